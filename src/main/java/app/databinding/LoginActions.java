/*
 * Actions the login screen can trigger: next, Facebook, Google and flow start.
 */
package app.databinding;

public interface LoginActions {
    void onNextTapped();
    void onFacebookTapped();
    void onGoogleTapped();
    void onLoginFlowStarted();
}
