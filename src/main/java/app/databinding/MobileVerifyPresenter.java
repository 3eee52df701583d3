/*
 * Keeps the AuthPresenter it is built with in a final field and has no other members.
 */
package app.databinding;

/**
 * Mobile verification of a logged-in user; PresenterFactory builds it with the login feature.
 */
public class MobileVerifyPresenter {
    private final AuthPresenter loginFeature;

    public MobileVerifyPresenter(AuthPresenter loginFeature) {
        this.loginFeature = loginFeature;
    }
}
