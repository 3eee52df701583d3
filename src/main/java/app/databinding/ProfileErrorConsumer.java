/*
 * Raw Rx Consumer that casts each error it receives to Throwable and forwards it to the profile
 * view's showError. Instances come only from create().
 */
package app.databinding;

import io.reactivex.functions.Consumer;

final class ProfileErrorConsumer implements Consumer {
    private final MyProfilePresenter.ProfileView listener;

    private ProfileErrorConsumer(MyProfilePresenter.ProfileView listener) {
        this.listener = listener;
    }

    static Consumer create(MyProfilePresenter.ProfileView listener) {
        return new ProfileErrorConsumer(listener);
    }

    @Override
    public void accept(Object error) {
        this.listener.showError((Throwable) error);
    }
}
