package app.databinding;

import io.reactivex.functions.Consumer;

/**
 * Forwards a successful profile result to the view; any other type throws ClassCastException.
 */
final class ProfileSuccessConsumer implements Consumer {
    private final ProfilePresenter.ProfileView listener;

    private ProfileSuccessConsumer(ProfilePresenter.ProfileView listener) {
        this.listener = listener;
    }

    static Consumer create(ProfilePresenter.ProfileView listener) {
        return new ProfileSuccessConsumer(listener);
    }

    @Override
    public void accept(Object profile) {
        this.listener.showProfile((MyProfileViewModel) profile);
    }
}
