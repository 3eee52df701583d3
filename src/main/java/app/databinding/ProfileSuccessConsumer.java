/*
 * Raw Rx Consumer that casts each emitted item to MyProfileViewModel and hands it to the profile
 * view's showProfile. It is built through create(), since the constructor is private.
 */
package app.databinding;

import io.reactivex.functions.Consumer;

final class ProfileSuccessConsumer implements Consumer {
    private final MyProfilePresenter.ProfileView listener;

    private ProfileSuccessConsumer(MyProfilePresenter.ProfileView listener) {
        this.listener = listener;
    }

    static Consumer create(MyProfilePresenter.ProfileView listener) {
        return new ProfileSuccessConsumer(listener);
    }

    @Override
    public void accept(Object profile) {
        this.listener.showProfile((MyProfileViewModel) profile);
    }
}
