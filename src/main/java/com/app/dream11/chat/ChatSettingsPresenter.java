/*
 * Reads and changes the push-notification setting for one channel. After connecting it listens for
 * channel events and joins the channel. Once authorized, it fetches the current push status into
 * the view model. Switch changes arrive at onPushSettingChanged, which records an analytics event,
 * sends the new value and puts the switch back if the request fails. Requests run on the io
 * scheduler, deliver on the main thread and are held in compositeDisposable.
 */
package com.app.dream11.chat;

import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;
import com.sendbird.android.GroupChannel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChatSettingsPresenter extends BaseChatPresenter implements ChatSettingsHandler {

    private ChatSettingsVM viewModel;
    private ChatSettingsView view;
    // The setting a failed change puts back on the switch; the switch reports it back once, and
    // that report is not sent again.
    private Boolean rolledBackStatus;

    public ChatSettingsPresenter(ChatFeature chatFeature) {
        super(chatFeature);
    }

    public void init(int roundId, int contestId, String channelUrl, ChatSettingsView view) {
        super.init(roundId, contestId, channelUrl);
        this.view = view;
        // A new view model is built on every init, so getViewModel must be read after init.
        viewModel = new ChatSettingsVM(this);
    }

    public ChatSettingsVM getViewModel() {
        return viewModel;
    }

    @Override
    protected void onConnectSuccess() {
        // Unlike the chat screen, no push token is sent and no messages are marked read; it only
        // listens and joins.
        startListeningChannelEvents();
        chatFeature.joinGroupChannel(roundId, contestId, channelUrl);
    }

    @Override
    protected void onGroupAuthorized(GroupChannel channel) {
        getPushStatusFromSendbird();
    }

    public void getPushStatusFromSendbird() {
        // Loading turns on at subscription and is cleared in both the success and error paths.
        compositeDisposable.add(chatFeature.isPushEnabled(channelUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> viewModel.setLoading(true))
                .subscribe(pushEnabled -> {
                    viewModel.setLoading(false);
                    viewModel.setPushEnabled(pushEnabled);
                }, error -> {
                    viewModel.setLoading(false);
                    view.showError(error);
                }));
    }

    @Override
    public void onPushSettingChanged(boolean status) {
        // Example: the user switches on, the request fails, the switch is set back to false and
        // rolledBackStatus becomes false. The switch then reports false, which matches, so the
        // report is skipped and the field is cleared.
        if (rolledBackStatus != null && rolledBackStatus == status) {
            rolledBackStatus = null;
            return;
        }
        // The event is tracked before the request, so it records the click even when the change
        // fails.
        chatFeature.trackPushSettingChangeEvent(getEvent(status));
        compositeDisposable.add(chatFeature.setPushEnabled(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> viewModel.setLoading(true))
                .subscribe(res -> {
                    viewModel.setLoading(false);
                }, error -> {
                    // If the change fails, loading is cleared and the toggle is rolled back.
                    viewModel.setLoading(false);
                    rolledBackStatus = !status;
                    viewModel.setPushEnabled(!status);
                    view.showError(error);
                }, () -> viewModel.setLoading(false)));
    }

    private NewEvents getEvent(boolean status) {
        // The selection property is 1 for on and 0 for off.
        return new NewEvents("ChatPushNotificationOptinClicked",
                EventCategory.$UNKNOWN).addProperty("selection", status ? 1 : 0);
    }
}
