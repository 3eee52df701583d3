/*
 * Wires EligibilityCheckFragment's four view fields and three click handlers to its layout, and
 * undoes this in unbind. Clicks on dob, locations and save pass through DebouncedClickListener to
 * click, locationSave and saveClick. The three clickable views are kept here so unbind can remove
 * their listeners after nulling the fragment's fields. A second unbind throws because target is
 * already null.
 */
package com.app.dream11.QuickCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.app.dream11Pro.R;

import app.databinding.DebouncedClickListener;
import butterknife.internal.Utils;

import app.databinding.RelativeTimeTextView;

public class EligibilityCheckFragment_ViewBinding implements Unbinder {
  private EligibilityCheckFragment target;

  private View dobView;

  private View locationsView;

  private View saveView;

  @UiThread
  public EligibilityCheckFragment_ViewBinding(final EligibilityCheckFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing-view error says what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.dob, "field 'dob' and method 'click'");
    target.dob = Utils.castView(view, R.id.dob, "field 'dob'", RelativeTimeTextView.class);
    dobView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.click(v);
      }
    });
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.locations, "field 'locations' and method 'locationSave'");
    target.locations = Utils.castView(view, R.id.locations, "field 'locations'", ImageView.class);
    locationsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.locationSave();
      }
    });
    target.banInfo = Utils.findRequiredViewAsType(source, R.id.banInfo, "field 'banInfo'", RelativeTimeTextView.class);
    // Only the click is bound here, so the fragment needs no save field, but the layout must still
    // contain R.id.save or the lookup fails.
    view = Utils.findRequiredView(source, R.id.save, "method 'saveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.saveClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EligibilityCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dob = null;
    target.state = null;
    target.locations = null;
    target.banInfo = null;

    dobView.setOnClickListener(null);
    dobView = null;
    locationsView.setOnClickListener(null);
    locationsView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
