/*
 * Holds the login feature handed to its constructor and exposes nothing else.
 */
package app.databinding;

/**
 * Presenter of the wallet screens over the login feature (PresenterFactory.createWalletPresenter).
 */
public class WalletPresenter {
    private final AuthPresenter authFeature;

    public WalletPresenter(AuthPresenter authFeature) {
        this.authFeature = authFeature;
    }
}
