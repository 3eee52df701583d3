/*
 * Holds the verification repository and the login presenter handed to its constructor; it exposes
 * nothing else and keeps no other state.
 */
package app.databinding;

/**
 * Social login of a verification step; PresenterFactory builds it with the verification and login
 * features.
 */
public class SocialLoginPresenter {
    private final VerificationRepository verificationFeature;
    private final AuthPresenter loginFeature;

    public SocialLoginPresenter(VerificationRepository verificationFeature, AuthPresenter loginFeature) {
        this.verificationFeature = verificationFeature;
        this.loginFeature = loginFeature;
    }
}
