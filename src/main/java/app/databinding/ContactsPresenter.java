/*
 * Holds three collaborators passed in when the presenter is built. They are kept in final fields,
 * so they never change for the presenter's lifetime.
 */
package app.databinding;

/**
 * Presenter of the contacts screen (PresenterFactory.createContactsPresenter).
 */
public class ContactsPresenter {
    private final VerificationRepository verificationRepository;
    private final DeepLinkManager deepLinkManager;
    private final AuthPresenter authFeature;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public ContactsPresenter(VerificationRepository verificationRepository, DeepLinkManager deepLinkManager,
            AuthPresenter authFeature) {
        this.verificationRepository = verificationRepository;
        this.deepLinkManager = deepLinkManager;
        this.authFeature = authFeature;
    }
}
