/*
 * Binds ForgotPasswordFragment's views from an inflated root and routes clicks on four of them to
 * its handlers through DebouncedClickListener. The constructor looks up each view by id, and
 * ButterKnife's Utils fails with an exception naming the field when a required view is missing.
 * The clickable views are also kept in fields of this class, so unbind can remove their listeners
 * after the fragment's own fields are nulled.
 */
package com.app.dream11.Login;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.DebouncedClickListener;
import app.databinding.FontEditText;
import butterknife.internal.Utils;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private ForgotPasswordFragment target;

  private View resetPwdButtonView;

  private View fbLoginView;

  private View googleLoginView;

  private View resendPwdAnywayView;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.sectionEmail = Utils.findRequiredViewAsType(source, R.id.section_email, "field 'sectionEmail'", TextInputLayout.class);
    target.forgotPwdEmail = Utils.findRequiredViewAsType(source, R.id.forgot_pwd_email, "field 'forgotPwdEmail'", FontEditText.class);
    // The description string appears only in the failure message, naming both the field and the
    // click method that need this view.
    view = Utils.findRequiredView(source, R.id.reset_pwd_button, "field 'resetPwdButton' and method 'onResetClick'");
    target.resetPwdButton = Utils.castView(view, R.id.reset_pwd_button, "field 'resetPwdButton'", Button.class);
    resetPwdButtonView = view;
    // onDebouncedClick forwards to the fragment's handler; the same pattern is used for all four
    // clickable views.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onResetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_login, "field 'fbLogin' and method 'onFbLogin'");
    // This is the only place fbLogin is assigned, since the fragment has no @BindView on it.
    target.fbLogin = view;
    fbLoginView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onFbLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.google_login, "field 'googleLogin' and method 'onGoogleLogin'");
    target.googleLogin = view;
    googleLoginView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onGoogleLogin();
      }
    });
    target.forgotPwdCardView = Utils.findRequiredViewAsType(source, R.id.forgot_pwd_card_view, "field 'forgotPwdCardView'", CardView.class);
    // Assigned as a plain View without a cast, matching the fragment field's type.
    target.fogotPwdSocialView = Utils.findRequiredView(source, R.id.fogot_pwd_social_view, "field 'fogotPwdSocialView'");
    target.socialHintView = Utils.findRequiredViewAsType(source, R.id.social_hint_view, "field 'socialHintView'", TextView.class);
    target.successView = Utils.findRequiredViewAsType(source, R.id.success_view, "field 'successView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resend_pwd_anyway, "field 'resendPwdAnyway' and method 'onResendPwdAnywayClick'");
    target.resendPwdAnyway = Utils.castView(view, R.id.resend_pwd_anyway, "field 'resendPwdAnyway'", TextView.class);
    resendPwdAnywayView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onResendPwdAnywayClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // target is cleared before anything else, so a second call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionEmail = null;
    target.forgotPwdEmail = null;
    target.resetPwdButton = null;
    target.fbLogin = null;
    target.googleLogin = null;
    target.forgotPwdCardView = null;
    target.fogotPwdSocialView = null;
    target.socialHintView = null;
    target.successView = null;
    target.resendPwdAnyway = null;

    // Listeners are removed through the views held here, because the fragment's fields were nulled
    // just above.
    resetPwdButtonView.setOnClickListener(null);
    resetPwdButtonView = null;
    fbLoginView.setOnClickListener(null);
    fbLoginView = null;
    googleLoginView.setOnClickListener(null);
    googleLoginView = null;
    resendPwdAnywayView.setOnClickListener(null);
    resendPwdAnywayView = null;
  }
}
