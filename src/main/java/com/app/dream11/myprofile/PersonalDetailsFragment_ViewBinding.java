/*
 * Connects PersonalDetailsFragment to its inflated layout. The constructor assigns every view
 * field and attaches click handlers that call the fragment's methods, and unbind clears all of it.
 * Display-only fields are looked up with findRequiredViewAsType. Views that also take a tap are
 * found with findRequiredView, cast into their field with castView, kept in a viewX field, and
 * given a DebouncedClickListener. unbind nulls the fragment's fields before it removes the
 * listeners, so it needs those viewX references to reach the views. Any missing id or wrong view
 * type throws during binding, and the message names the field or method.
 */
package com.app.dream11.myprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;
import app.databinding.DebouncedClickListener;
import app.databinding.FontButton;
import app.databinding.FontEditText;
import app.databinding.RelativeTimeTextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.dream11Pro.R;

/**
 * Binds the PersonalDetailsFragment views and click handlers from its layout.
 */
public class PersonalDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks this binding as spent.
   */
  private PersonalDetailsFragment target;
  /**
   * One reference per tapped view, including logout, which has no fragment field at all; unbind
   * uses these to remove each listener.
   */
  private View viewbalanceInfo;
  private View viewupdate;
  private View viewfemale_rel;
  private View viewmale_rel;
  private View viewteamName;
  private View viewlogout;
  private View viewactionSelfExclude;
  private View viewmobile;
  private View viewupdateMobile;

  @UiThread
  public PersonalDetailsFragment_ViewBinding(final PersonalDetailsFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into the matching viewX field
    // before the next lookup overwrites it.
    View view;
    // Descriptions such as "field 'toolbar'" only feed the error message thrown when the view is
    // missing or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", FontEditText.class);
    target.amtWon = Utils.findRequiredViewAsType(source, R.id.amtWon, "field 'amtWon'", RelativeTimeTextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", FontEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", FontEditText.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", FontEditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", FontEditText.class);
    target.pin = Utils.findRequiredViewAsType(source, R.id.pin, "field 'pin'", FontEditText.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", Spinner.class);
    target.profile_city = Utils.findRequiredViewAsType(source, R.id.profile_city, "field 'profile_city'", TextInputLayout.class);
    target.profile_pin = Utils.findRequiredViewAsType(source, R.id.profile_pin, "field 'profile_pin'", TextInputLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", FontEditText.class);
    target.profile_address = Utils.findRequiredViewAsType(source, R.id.profile_address, "field 'profile_address'", TextInputLayout.class);
    target.profile_name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profile_name'", TextInputLayout.class);
    target.profile_state = Utils.findRequiredViewAsType(source, R.id.profile_state, "field 'profile_state'", TextInputLayout.class);
    target.profile_dob = Utils.findRequiredViewAsType(source, R.id.profile_dob, "field 'profile_dob'", TextInputLayout.class);
    target.changePassword = Utils.findRequiredViewAsType(source, R.id.change_password, "field 'changePassword'", RelativeTimeTextView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", FontEditText.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.smsSwitch = Utils.findRequiredViewAsType(source, R.id.smsSwitch, "field 'smsSwitch'", Switch.class);
    target.female_icon = Utils.findRequiredViewAsType(source, R.id.female_icon, "field 'female_icon'", ImageView.class);
    target.male_icon = Utils.findRequiredViewAsType(source, R.id.male_icon, "field 'male_icon'", ImageView.class);
    target.leagueWonInfo = Utils.findRequiredViewAsType(source, R.id.leagueWonInfo, "field 'leagueWonInfo'", TableLayout.class);
    target.extraRel = Utils.findRequiredViewAsType(source, R.id.extra_rel, "field 'extraRel'", LinearLayout.class);
    // The description names both the field and the handler, so a missing balanceInfo view reports
    // which method could not be wired.
    view = Utils.findRequiredView(source, R.id.balanceInfo, "field 'balanceInfo' and method 'oncheckBalanceClick'");
    target.balanceInfo = Utils.castView(view, R.id.balanceInfo, "field 'balanceInfo'", RelativeLayout.class);
    viewbalanceInfo = view;
    // The listener captures target, so this view keeps the fragment reachable until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.oncheckBalanceClick();
      }
    });
    // update calls onUpdate with no argument.
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onUpdate'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", FontButton.class);
    viewupdate = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onUpdate();
      }
    });
    // The female and male rows pass the tapped view p0 to their handlers; most other handlers here
    // take no argument.
    view = Utils.findRequiredView(source, R.id.female_rel, "field 'female_rel' and method 'onFemaleClick'");
    target.female_rel = Utils.castView(view, R.id.female_rel, "field 'female_rel'", LinearLayout.class);
    viewfemale_rel = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onFemaleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.male_rel, "field 'male_rel' and method 'onMaleClick'");
    target.male_rel = Utils.castView(view, R.id.male_rel, "field 'male_rel'", LinearLayout.class);
    viewmale_rel = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onMaleClick(p0);
      }
    });
    // teamName is a text view that also acts as a button: taps go to onChangeTeamClick.
    view = Utils.findRequiredView(source, R.id.teamName, "field 'teamName' and method 'onChangeTeamClick'");
    target.teamName = Utils.castView(view, R.id.teamName, "field 'teamName'", RelativeTimeTextView.class);
    viewteamName = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onChangeTeamClick();
      }
    });
    // Only a listener is attached here; the fragment has no field for this view, so unbind has
    // nothing to null for it.
    view = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
    viewlogout = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionSelfExclude, "field 'actionSelfExclude' and method 'requestSelfExclude'");
    // Stored as a plain View with no cast, so a view of any type with this id is accepted.
    target.actionSelfExclude = view;
    viewactionSelfExclude = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.requestSelfExclude();
      }
    });
    // mobile is an edit field whose tap also runs enterMobileClick.
    view = Utils.findRequiredView(source, R.id.mobile, "field 'mobile' and method 'enterMobileClick'");
    target.mobile = Utils.castView(view, R.id.mobile, "field 'mobile'", FontEditText.class);
    viewmobile = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.enterMobileClick();
      }
    });
    // updateMobile is both a field and the name of the handler it calls, and the description
    // string names each.
    view = Utils.findRequiredView(source, R.id.updateMobile, "field 'updateMobile' and method 'updateMobile'");
    target.updateMobile = Utils.castView(view, R.id.updateMobile, "field 'updateMobile'", RelativeTimeTextView.class);
    viewupdateMobile = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.updateMobile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDetailsFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, 32 in all; the order differs from
    // the binding order, but nothing depends on it.
    target.toolbar = null;
    target.name = null;
    target.amtWon = null;
    target.email = null;
    target.teamName = null;
    target.password = null;
    target.dob = null;
    target.updateMobile = null;
    target.city = null;
    target.pin = null;
    target.state = null;
    target.profile_city = null;
    target.profile_pin = null;
    target.address = null;
    target.mobile = null;
    target.profile_address = null;
    target.profile_name = null;
    target.profile_state = null;
    target.profile_dob = null;
    target.changePassword = null;
    target.update = null;
    target.country = null;
    target.toolbar_title = null;
    target.smsSwitch = null;
    target.male_rel = null;
    target.female_rel = null;
    target.female_icon = null;
    target.male_icon = null;
    target.balanceInfo = null;
    target.leagueWonInfo = null;
    target.extraRel = null;
    target.actionSelfExclude = null;

    // Listeners are removed only after the fields are nulled, which is why the viewX references
    // exist; nulling each one afterwards lets this binding drop the views as well.
    viewbalanceInfo.setOnClickListener(null);
    viewbalanceInfo = null;
    viewupdate.setOnClickListener(null);
    viewupdate = null;
    viewfemale_rel.setOnClickListener(null);
    viewfemale_rel = null;
    viewmale_rel.setOnClickListener(null);
    viewmale_rel = null;
    viewteamName.setOnClickListener(null);
    viewteamName = null;
    // logout is cleared like the rest, even though it was never a fragment field.
    viewlogout.setOnClickListener(null);
    viewlogout = null;
    viewactionSelfExclude.setOnClickListener(null);
    viewactionSelfExclude = null;
    viewmobile.setOnClickListener(null);
    viewmobile = null;
    viewupdateMobile.setOnClickListener(null);
    viewupdateMobile = null;
  }
}
