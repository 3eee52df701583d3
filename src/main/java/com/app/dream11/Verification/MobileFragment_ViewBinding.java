/*
 * Connects a MobileFragment to its layout. The email, mobile and OTP input layouts are stored in
 * the fragment, and the two login views get debounced click listeners that call onFbClick and
 * onGoogleClick. Those two views are kept here so that unbind can remove their listeners; unbind
 * runs once and throws if repeated.
 */
package com.app.dream11.Verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.RelativeLayout;
import app.databinding.DebouncedClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.dream11.R;

/**
 * Binds the MobileFragment views and click handlers from its layout.
 */
public class MobileFragment_ViewBinding implements Unbinder {
  private MobileFragment target;
  private View viewfblogin;
  private View viewgooglelogin;

  @UiThread
  public MobileFragment_ViewBinding(final MobileFragment target, View source) {
    this.target = target;

    View view;
    target.email_input = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'email_input'", TextInputLayout.class);
    target.mobile_input = Utils.findRequiredViewAsType(source, R.id.mobile_input, "field 'mobile_input'", TextInputLayout.class);
    target.otp_input = Utils.findRequiredViewAsType(source, R.id.otp_input, "field 'otp_input'", TextInputLayout.class);
    // The same view becomes the fblogin field and the click target; the handler takes no view
    // argument, so p0 is dropped.
    view = Utils.findRequiredView(source, R.id.fblogin, "field 'fblogin' and method 'onFbClick'");
    target.fblogin = Utils.castView(view, R.id.fblogin, "field 'fblogin'", RelativeLayout.class);
    viewfblogin = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        // Same pattern for googlelogin below, calling onGoogleClick with no argument.
        target.onFbClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.googlelogin, "field 'googlelogin' and method 'onGoogleClick'");
    target.googlelogin = Utils.castView(view, R.id.googlelogin, "field 'googlelogin'", RelativeLayout.class);
    viewgooglelogin = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onGoogleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email_input = null;
    target.mobile_input = null;
    target.otp_input = null;
    target.fblogin = null;
    target.googlelogin = null;

    // Removing the listeners releases the anonymous classes, which hold the fragment through the
    // final target.
    viewfblogin.setOnClickListener(null);
    viewfblogin = null;

    viewgooglelogin.setOnClickListener(null);
    viewgooglelogin = null;
  }
}
