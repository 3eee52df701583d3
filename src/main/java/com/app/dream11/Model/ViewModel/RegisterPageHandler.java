/*
 * Callback contract the registration layout calls on each button tap and when the invite-code
 * field gains or loses focus.
 */
package com.app.dream11.Model.ViewModel;

/**
 * The buttons of the registration page.
 */
public interface RegisterPageHandler {
    void onRegisterClick();

    void onLoginClick();

    void onFacebookClick();

    void onGoogleClick();

    void onInviteClick();

    void onTermsAndConditionClick();

    void onInviteCodeFocusChange(boolean hasFocus);
}
