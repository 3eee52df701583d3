/*
 * Keeps the ProfileRepository passed at construction in a final field, fixed for the presenter's
 * whole lifetime.
 */
package app.databinding;

/**
 * Presenter of the feedback screen over the profile feature (PresenterFactory.createFeedbackPresenter).
 */
public class FeedbackPresenter {
    private final ProfileRepository profileRepository;

    public FeedbackPresenter(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }
}
