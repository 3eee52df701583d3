/*
 * Runs a contest chat screen by turning the base presenter's connection, channel, typing and
 * message callbacks into state on a ChatViewModel and calls on IChatView. User actions reach it
 * through the view model's Handler and go out through ChatFeature. init must run before
 * connecting, because the callbacks read chatView and the round, contest and channel ids. Once
 * connected, the presenter joins the group channel. Authorization then adds handlers, marks
 * messages read and starts the stop-typing debounce. Sent and received messages are appended as
 * latest, history pages are prepended as previous, and date headers mark each change of day;
 * previousMessageTimestamp links these paths.
 */
package com.app.dream11.chat;

import android.text.TextUtils;
import android.util.Log;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.ErrorModel;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.UserMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.databinding.DateTimeUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChatPresenter extends BaseChatPresenter implements ChatViewModel.Handler {
    /**
     * Debounce window in milliseconds: a stop-typing event goes out this long after the last text
     * change.
     */
    public static final int STOP_TYPING_THROTTLE = 3000;

    private ChatViewModel chatViewModel;
    /**
     * Becomes true when a history page comes back empty and false again on any non-empty page.
     */
    private boolean messageHistoryCompleted = false;
    /**
     * Time of the newest date header added so far. At 0, the first message with a positive time
     * always gets a header, because it is on a later day than the epoch.
     */
    private long previousMessageTimestamp = 0;
    private Observable<Boolean> typingObservable;
    /**
     * Filled in when the typing observable is subscribed. Each text change is pushed here, which
     * restarts the debounce.
     */
    private ObservableEmitter<Boolean> stoppedTypingEmitter;
    private IChatView chatView;

    public ChatPresenter(ChatFeature chatFeature) {
        super(chatFeature);
        // The view model's handler is this presenter, so send clicks and text changes come back to
        // onMessageSendClicked and onTextChanged.
        chatViewModel = new ChatViewModel(this);
    }

    public void init(int roundId, int contestId, String channelUrl, boolean chatFrozen, IChatView chatView) {
        super.init(roundId, contestId, channelUrl);
        this.chatView = chatView;
        // The frozen flag is only stored on the view model; this class does not check it anywhere.
        chatViewModel.setChatFrozen(chatFrozen);
    }

    public ChatViewModel getChatViewModel() {
        return chatViewModel;
    }

    @Override
    protected void onConnectionStart() {
        // The connection flag stays false until onConnectSuccess, so sendChatMessage refuses to
        // send and shows an error in between.
        showProgress();
        setConnectedToSendBird(false);
    }

    @Override
    protected void onConnectSuccess() {
        // Progress is not hidden here; it stays on until onMessageHistoryReceived or
        // onConnectError clears it.
        setConnectedToSendBird(true);
        startListeningChannelEvents();
        chatFeature.sendFirebaseTokenForPush();
        chatFeature.joinGroupChannel(roundId, contestId, channelUrl);
    }

    @Override
    protected void onReconnectStart() {
        setConnectedToSendBird(false);
        // Passes false, so errors already on screen stay while reconnecting; the success snackbar
        // below passes true to clear them.
        showSnackbar(DreamApplication.getInstance().getString(2131755113), false);
    }

    @Override
    protected void onReconnectSuccess() {
        setConnectedToSendBird(true);
        showSnackbar(DreamApplication.getInstance().getString(2131755725), true);
    }

    @Override
    protected void onConnectError(ErrorModel errorModel) {
        setConnectedToSendBird(false);
        // Progress is hidden here because no history page will arrive to clear it.
        hideProgress();
        showError(errorModel);
    }

    @Override
    protected void onGroupAuthorized(GroupChannel channel) {
        chatFeature.addSendbirdHandlers();
        chatFeature.markMessagesAsRead();
        chatView.onGroupAuthorized();
        // The stop-typing subscription starts only after authorization. Until then
        // stoppedTypingEmitter is null, and onTextChanged skips the debounce.
        subscribeForStopTypingEvent();
    }

    @Override
    protected void onTypingStatusUpdated(GroupChannel channel) {
        // Typing updates from other channels are ignored; only the open channel drives the
        // indicator.
        if (chatFeature.getCurrentChannelUrl()
                .equals(channel.getUrl())) {
            List<Member> typingMembers = channel.getTypingMembers();
            // Example: typers [A] give "A", [A, B] give "A & B", and three or more use a fixed
            // resource string. Each result is then placed into a formatted resource string. An
            // empty list clears the indicator to "".
            if (typingMembers.size() > 0) {
                String typingIndicatorText = getTypingIndicatorText(typingMembers);
                chatViewModel.setTypingIndicatorText(
                        DreamApplication.getInstance().getString(2131755941, typingIndicatorText));
            } else {
                chatViewModel.setTypingIndicatorText("");
            }
        }
    }

    /**
     * Callers pass a non-empty list; an empty one would fall into the three-or-more branch.
     */
    private String getTypingIndicatorText(List<Member> typingMembers) {
        String typingIndicatorText;
        if (typingMembers.size() == 1) {
            typingIndicatorText = typingMembers.get(0)
                    .getNickname();
        } else if (typingMembers.size() == 2) {
            typingIndicatorText = typingMembers.get(0)
                    .getNickname()
                    .concat(" & ")
                    .concat(typingMembers.get(1)
                            .getNickname());
        } else {
            typingIndicatorText = DreamApplication.getInstance().getString(2131755647);
        }
        return typingIndicatorText;
    }

    /**
     * View calls here are skipped while chatView is null, which it is until init runs.
     */
    private void showSnackbar(String message, boolean clearAllErrors) {
        if (chatView != null) {
            chatView.showSnackbar(message, clearAllErrors);
        }
    }

    private void showError(ErrorModel errorModel) {
        if (chatView != null) {
            chatView.showError(errorModel);
        }
    }

    private void notifyMessageReceived(UserMessage message) {
        if (chatView != null) {
            chatView.addMessageAsLatest(getVMFromMessage(message));
        }
    }

    @Override
    protected void onMessageSent(UserMessage message) {
        long currentTimestamp = message.getCreatedAt();
        // The header is added before the message so that it sits above it.
        // previousMessageTimestamp moves only when a header is added, so later messages on the
        // same day get none.
        if (shouldAddDateHeader(previousMessageTimestamp, currentTimestamp)) {
            chatView.addMessageAsLatest(getChatMessageVmForDateHeader(message));
            previousMessageTimestamp = currentTimestamp;
        }
        if (chatView != null) {
            chatView.addMessageAsLatest(getVMFromMessage(message));
        }
    }

    @Override
    protected void onMessageReceived(BaseChannel channel, UserMessage message) {
        // A message for the open channel is appended and marked read. Any other channel's message
        // becomes a notification with the sender's nickname, the text, and the channel name and
        // URL.
        if (channel.getUrl()
                .equals(chatFeature.getCurrentChannelUrl())) {
            notifyMessageReceived(message);
            chatFeature.markMessagesAsRead();
        } else {
            chatView.showNotification(message.getSender()
                              .getNickname(),
                      message.getMessage(),
                      channel.getName(),
                      channel.getUrl());
        }
    }

    public void sendChatMessage() {
        String message = chatViewModel.getChatMessage();
        // A null or empty draft does nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (!chatViewModel.isConnectedToSendbird()) {
            // While disconnected the draft is kept and an error is shown.
            showError(new ErrorModel("", DreamApplication.getInstance().getString(2131755955)));
            return;
        }
        chatFeature.sendChatMessage(message);
        // The input is cleared as soon as the message is handed off, without waiting for the send
        // result; the sent message is added later through onMessageSent.
        resetChatMessage();
    }

    private void resetChatMessage() {
        chatViewModel.setChatMessage("");
    }

    public boolean isMessageHistoryCompleted() {
        return messageHistoryCompleted;
    }

    /**
     * Results come back through onMessageHistoryReceived, not a return value. Exceptions thrown
     * while starting the request are logged at debug level and dropped.
     */
    public void getMessagesBeforeTime(long timestamp) {
        try {
            chatFeature.getHistoryByTime(timestamp);
        } catch (Exception e) {
            Log.d(DreamApplication.getTag(), "Exception occurred", e);
        }
    }

    public void getNextMessagesByTimestamp(long timestamp) {
        try {
            chatFeature.getNextMessagesByTimestamp(timestamp);
        } catch (Exception e) {
            Log.d(this.getClass()
                          .getCanonicalName(),
                    "Exception occurred",
                    e);
        }
    }

    public void disconnectFromContestChat() {
        // Disconnects first, then disposes compositeDisposable, which also ends the stop-typing
        // subscription.
        chatFeature.disconnect();
        dispose();
    }

    private void setConnectedToSendBird(boolean connectedToSendBird) {
        chatViewModel.setConnectedToSendBird(connectedToSendBird);
    }

    private void showProgress() {
        chatViewModel.setLoading(true);
    }

    private void hideProgress() {
        chatViewModel.setLoading(false);
    }

    @Override
    public void onMessageSendClicked() {
        // Stop-typing is sent before the message so the indicator clears for others when the
        // message goes out.
        setTypingStatus(false);
        sendChatMessage();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A start-typing event is sent on every non-empty change. A change that empties the field
        // sends none but still restarts the debounce, so stop-typing follows 3000 ms after the
        // last change.
        if (s.length() > 0) {
            setTypingStatus(true);
        }
        if (stoppedTypingEmitter != null) {
            stoppedTypingEmitter.onNext(true);
        }
    }

    private void setTypingStatus(boolean enabled) {
        if (enabled) {
            chatFeature.sendStartTypingEvent();
        } else {
            chatFeature.sendStopTypingEvent();
        }
    }

    @Override
    public void onMessageHistoryReceived(List<UserMessage> messages) {
        messageHistoryCompleted = messages.size() == 0;
        List<ChatMessageVM> vms = new ArrayList<>();
        // Starts at 0 so the first message of every page gets a header. Example: a page at day1
        // 10:00, day1 11:00, day2 09:00 yields header, msg, msg, header, msg, with pageTimestamp
        // ending at day2 09:00. A header is added only for a later time on a new day, so the
        // messages are taken in ascending time order.
        long pageTimestamp = 0;
        for (int i = 0, messagesSize = messages.size(); i < messagesSize; i++) {
            UserMessage message = messages.get(i);
            long currentTimestamp = messages.get(i)
                    .getCreatedAt();
            if (shouldAddDateHeader(pageTimestamp, currentTimestamp)) {
                vms.add(getChatMessageVmForDateHeader(message));
                pageTimestamp = currentTimestamp;
            }
            vms.add(getVMFromMessage(message));
        }
        // Keeps the newest header time, so a message sent later the same day gets no duplicate
        // header; max stops an older page from moving it back.
        previousMessageTimestamp = Math.max(previousMessageTimestamp, pageTimestamp);
        hideProgress();
        // The whole page, headers included, is prepended in one call.
        chatView.addMessagesAsPrevious(vms);
    }

    private boolean shouldAddDateHeader(long previousTimestamp, long currentTimestamp) {
        // True only for a strictly later time on a different day; an earlier time or the same day
        // gives false.
        return !DateTimeUtils.isSameDay(previousTimestamp, currentTimestamp) && currentTimestamp > previousTimestamp;
    }

    private ChatMessageVM getChatMessageVmForDateHeader(UserMessage message) {
        // A header item carries only the flag and the message time; it has no id, text or sender.
        ChatMessageVM dateVM = new ChatMessageVM();
        dateVM.setIsDateHeader(true);
        dateVM.setTimeInMillis(message.getCreatedAt());
        return dateVM;
    }

    private ChatMessageVM getVMFromMessage(UserMessage message) {
        ChatMessageVM vm = new ChatMessageVM();
        vm.setId(message.getMessageId());
        vm.setMessage(message.getMessage());
        vm.setReadableTime(DateTimeUtils.formatTimeOfDay(message.getCreatedAt()));
        vm.setTimeInMillis(message.getCreatedAt());
        // The message counts as the user's own when the sender id equals the current user id
        // converted to a string.
        vm.setSelf(message.getSender()
                           .getUserId()
                           .equals(String.valueOf(chatFeature.getUserId())));
        vm.setSenderName(message.getSender()
                                 .getNickname());
        return vm;
    }

    private void subscribeForStopTypingEvent() {

        // Held in compositeDisposable so dispose() stops it; each debounced emission sends a
        // stop-typing event.
        compositeDisposable.add(getStoppedTypingObservable(STOP_TYPING_THROTTLE).subscribe(stopped -> setTypingStatus(
                false)));
    }

    // Emits once no text change has arrived for the given number of milliseconds
    private Observable<Boolean> getStoppedTypingObservable(int millis) {
        if (typingObservable == null) {
            // The emitter is captured when the observable is subscribed. Debounced values are
            // delivered on the main thread, where setTypingStatus runs.
            typingObservable = Observable.<Boolean>create(emitter -> stoppedTypingEmitter = emitter)
                    .debounce(millis, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return typingObservable;
    }
}
