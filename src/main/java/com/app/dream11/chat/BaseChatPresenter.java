/*
 * Base for chat presenters: it subscribes to a ChatFeature's connection and channel streams and
 * turns each event into a call on an empty hook method that subclasses override. A subclass calls
 * init first, which stores the round, contest and channel and creates the CompositeDisposable that
 * every subscription is added to; dispose clears those subscriptions. Events are observed on the
 * main thread. Errors from either stream, an ERROR channel event and a CONNECTION_ERROR event all
 * end in onConnectError.
 */
package com.app.dream11.chat;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11Pro.R;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import app.databinding.ErrorHandler;

public class BaseChatPresenter {

  protected CompositeDisposable compositeDisposable;
  protected ChatFeature chatFeature;
  protected int roundId;
  protected int contestId;
  protected String channelUrl;

  public BaseChatPresenter(ChatFeature chatFeature) {
    this.chatFeature = chatFeature;
  }

  /**
   * Must run before either startListening method, since both add to compositeDisposable and would
   * throw a NullPointerException while it is still null.
   */
  protected void init(int roundId, int contestId, String channelUrl) {
    this.roundId = roundId;
    this.contestId = contestId;
    this.channelUrl = channelUrl;
    // An old container is disposed and replaced, because a disposed CompositeDisposable also
    // disposes anything added to it later.
    if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
      compositeDisposable.dispose();
    }
    compositeDisposable = new CompositeDisposable();
  }

  /**
   * clear disposes the current subscriptions but leaves the container usable, so listening can
   * start again without a new init.
   */
  protected void dispose() {
    if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
      compositeDisposable.clear();
    }
  }

  protected void connectToChatService() {
    startListeningForConnectionEvents();
    chatFeature.connectAndNotifyEvents();
  }

  /**
   * doOnSubscribe calls onConnectionStart as soon as this subscription starts, and a
   * CONNECTION_STARTED event calls it again, so the hook can run more than once.
   */
  protected void startListeningForConnectionEvents() {
    compositeDisposable.add(
      chatFeature.connectAndNotifyEvents()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> onConnectionStart())
        .subscribe(
          connectionEvent -> onNewConnectionEvent(connectionEvent),
          e -> onConnectError(ErrorHandler.getInstance().toErrorModel(e))
        )
    );
  }

  /**
   * Subscribes at once, so that an event the channel sends right after (its authorization on a
   * join) is not missed; events are delivered on the main thread.
   */
  protected void startListeningChannelEvents() {
    compositeDisposable.add(
      chatFeature.getChannelEventObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          channelEvent -> onNewChannelEvent(channelEvent),
          e -> onConnectError(ErrorHandler.getInstance().toErrorModel(e))
        )
    );

  }

  private void onNewChannelEvent(ChannelEvent channelEvent) {
    // Each event is cast to the class that matches its type, and event types not listed here are
    // ignored.
    switch (channelEvent.getEvent()) {
      case MESSAGE_RECEIVED:
        MessageReceivedEvent event = (MessageReceivedEvent) channelEvent;
        onMessageReceived(event.getBaseChannel(), (UserMessage) event.getBaseMessage());
        break;
      case MESSAGE_SENT:
        MessageSentEvent messageSentEvent = (MessageSentEvent) channelEvent;
        onMessageSent(messageSentEvent.getSentMessage());
        break;
      case MESSAGE_HISTORY_RECEIVED:
        MessageHistoryEvent messageHistoryEvent = (MessageHistoryEvent) channelEvent;
        onMessageHistoryReceived(messageHistoryEvent.getUserMessageList());
        break;
      case GROUP_AUTHORIZED:
        GroupAuthorizedEvent groupAuthorizedEvent = (GroupAuthorizedEvent) channelEvent;
        onGroupAuthorized(groupAuthorizedEvent.getGroupChannel());
        break;
      case TYPING_STATUS_UPDATED:
        TypingStatusUpdatedEvent typingStatusUpdatedEvent = (TypingStatusUpdatedEvent) channelEvent;
        onTypingStatusUpdated(typingStatusUpdatedEvent.getGroupChannel());
        break;
      case ERROR:
        ErrorEvent errorEvent = (ErrorEvent) channelEvent;
        onConnectError(ErrorHandler.getInstance().toErrorModel(errorEvent.getException()));
        break;
    }
  }

  private void onNewConnectionEvent(ConnectionEvent connectionEvent) {
    // Each connection state goes to its own hook, and states not listed here are ignored.
    switch (connectionEvent) {
      case CONNECTION_STARTED:
        onConnectionStart();
        break;
      case CONNECTION_SUCCESS:
        onConnectSuccess();
        break;
      case RECONNECTION_STARTED:
        onReconnectStart();
        break;
      case RECONNECTION_SUCCESS:
        onReconnectSuccess();
        break;
      case CONNECTION_ERROR:
        // A connection error event carries no exception, so the hook gets an ErrorModel with an
        // empty first argument and the default error string.
        onConnectError(new ErrorModel("", DreamApplication.getInstance().getString(R.string.error_message_default_error)));
        break;
    }
  }

  protected void onConnectionStart() {
  }

  protected void onConnectSuccess() {
  }

  protected void onReconnectStart() {
  }

  protected void onReconnectSuccess() {
  }

  protected void onConnectError(ErrorModel errorModel) {
  }

  protected void onMessageReceived(BaseChannel baseChannel, UserMessage userMessage) {
  }

  protected void onMessageSent(UserMessage userMessage) {
  }

  protected void onMessageHistoryReceived(List<UserMessage> userMessageList) {
  }

  protected void onGroupAuthorized(GroupChannel groupChannel) {
  }

  protected void onTypingStatusUpdated(GroupChannel groupChannel) {

  }
}
