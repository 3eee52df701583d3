/*
 * Connects AddCardFragment's annotated fields and both onClick methods to the views inside a given
 * root view, and undoes this in unbind. Each findRequired call fails when the view is missing or
 * has the wrong type. The description string names the field or method in that failure message.
 * Clicks pass through DebouncedClickListener before reaching the fragment. The constructor must
 * run on the UI thread, and unbind may run only once per instance.
 */
package com.app.dream11.Payment;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import in.dortarix.godel.R;

import app.databinding.DebouncedClickListener;
import app.databinding.FontButton;
import app.databinding.FontEditText;
import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class AddCardFragment_ViewBinding implements Unbinder {
  private AddCardFragment target;

  /**
   * Kept so unbind can remove the click listener after the target's field is nulled.
   */
  private View addCardView;

  /**
   * The info view sets no field on the fragment; it is stored only so unbind can clear its
   * listener.
   */
  private View infoView;

  @UiThread
  public AddCardFragment_ViewBinding(final AddCardFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the addCard field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, 2131230798, "field 'addCard' and method 'onClick'");
    target.addCard = Utils.castView(view, 2131230798, "field 'addCard'", FontButton.class);
    addCardView = view;
    // Routes debounced clicks to the no-argument onClick, which submits the form.
    addCardView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clicked) {
        target.onClick();
      }
    });
    target.validityNumber = Utils.findRequiredViewAsType(source, 2131232349, "field 'validityNumber'", FontEditText.class);
    target.validityLayout = Utils.findRequiredViewAsType(source, 2131232348, "field 'validityLayout'", TextInputLayout.class);
    target.cvvLayout = Utils.findRequiredViewAsType(source, 2131231053, "field 'cvvLayout'", TextInputLayout.class);
    target.cvvNumber = Utils.findRequiredViewAsType(source, 2131231054, "field 'cvvNumber'", FontEditText.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, 2131230933, "field 'cardNumber'", FontEditText.class);
    target.cardNumberLayout = Utils.findRequiredViewAsType(source, 2131230934, "field 'cardNumberLayout'", TextInputLayout.class);
    target.numberInfo = Utils.findRequiredViewAsType(source, 2131231620, "field 'numberInfo'", RelativeTimeTextView.class);
    target.stampRel = Utils.findRequiredViewAsType(source, 2131231979, "field 'stampRel'", RelativeLayout.class);
    target.cvvRel = Utils.findRequiredViewAsType(source, 2131231055, "field 'cvvRel'", RelativeLayout.class);
    target.cRel = Utils.findRequiredViewAsType(source, 2131230917, "field 'cRel'", RelativeLayout.class);
    // The clicked view is passed to onClick(View), which shows the dialog.
    view = Utils.findRequiredView(source, R.id.info, "method 'onClick'");
    infoView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddCardFragment target = this.target;
    // A second unbind finds target already null and throws rather than acting on the cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCard = null;
    target.validityNumber = null;
    target.validityLayout = null;
    target.cvvLayout = null;
    target.cvvNumber = null;
    target.cardNumber = null;
    target.cardNumberLayout = null;
    target.numberInfo = null;
    target.stampRel = null;
    target.cvvRel = null;
    target.cRel = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    addCardView.setOnClickListener(null);
    addCardView = null;
    infoView.setOnClickListener(null);
    infoView = null;
  }
}
