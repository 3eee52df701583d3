package com.app.dream11.chat;

import android.text.TextUtils;

import com.app.dream11.Model.ChatServiceCredentials;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.core.service.graphql.ChatAuthParamsQuery;
import com.app.dream11.core.service.graphql.JoinChannelMutation;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;

import app.databinding.CharCipher;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.databinding.BasePrefs;
import app.databinding.ApiResponse3;
import app.databinding.RequestBroker;
import app.databinding.AppSession;
import app.databinding.ServiceProvider;

public class ChatFeature extends AppSession {

  public static final int RESULT_SIZE = 50;
  private static char cipherWidth = '\u0004';
  private static char[] cipherAlphabet = {};
  private final String CHANNEL_IDENTIFIER = "com.app.dream11.chat.CHANNEL_IDENTIFIER";
  private final String CONNECTION_IDENTIFIER = "com.app.dream11.chat.CONNECTION_IDENTIFIER";
  private final boolean REVERSE = false;
  private final boolean IS_INCLUSIVE = false;
  private final boolean INCLUDE_META_ARRAY = false;
  private GroupChannel currentGroupChannel;
  private RxChannelHandler rxChannelHandler = new RxChannelHandler();
  private RxConnectionHandler rxConnectionHandler = new RxConnectionHandler();
  private CompositeDisposable compositeDisposable = new CompositeDisposable();
  private BasePrefs sharedPrefTable;

  public ChatFeature(IAppDataProvider devicePref, ServiceProvider serviceProvider,
      RequestBroker requestBroker) {
    super(devicePref, serviceProvider, requestBroker);
    sharedPrefTable = devicePref.getDevice().getStorage().getCache();

    /*create an sendbird instance with the sendbird app id*/
    SendBird
        .init(devicePref.getDevice().getStoredValue(decodeString(new char[]{}, (byte) 24, 15).intern())
            .toUpperCase(), devicePref.getDevice()
            .getContext());
  }

  /*add sendbird's in memory handlers*/
  public void addSendbirdHandlers() {
    SendBird.addConnectionHandler(CONNECTION_IDENTIFIER, rxConnectionHandler.getConnectionHandler());
    SendBird.addChannelHandler(CHANNEL_IDENTIFIER, rxChannelHandler.getChannelHandler());
  }

  /*to connect to sendbird's Servers with user credentials and notify on all connection events*/
  public Observable<ConnectionEvent> connectAndNotifyEvents() {
    rxConnectionHandler.notifyConnectionStart();
    return getChatServiceCredentials().observeOn(AndroidSchedulers.mainThread()).subscribeOn(
        Schedulers.io()).switchMap(
        (Function<ChatServiceCredentials, ObservableSource<ConnectionEvent>>) credentials -> connectEvents(
            credentials.getUserId(), credentials.getAccessToken()))
        .switchMap((Function<ConnectionEvent, Observable<ConnectionEvent>>) connectionEvent -> {
          if (connectionEvent == ConnectionEvent.INVALID_TOKEN) {
            return renewChatServiceCredentials().switchMap(
                (Function<ChatServiceCredentials, ObservableSource<ConnectionEvent>>) credentials -> connectEvents(
                    credentials.getUserId(), credentials.getAccessToken()));
          } else {
            return Observable.just(connectionEvent);
          }
        });
  }

  public Observable<ChannelEvent> getChannelEventObservable() {
    return rxChannelHandler.getChannelObservable();
  }

  /*to connect to sendbird's Servers*/
  @SuppressWarnings("WeakerAccess") private Observable<Boolean> connectWithoutNotifyEvents(
      String userId, String accessToken) {
    return Observable.create((ObservableEmitter<Boolean> emitter) -> {
      SendBird.connect(userId, accessToken, (user, e) -> {
        if (e != null) {
          emitter.onError(e);
        }
        if (!emitter.isDisposed()) {
          emitter.onNext(true);
          emitter.onComplete();
        }
      });
    });
  }

  /*connect to sendbird's Servers and return events*/
  @SuppressWarnings("WeakerAccess")
  private Observable<ConnectionEvent> connectEvents(String userId, String accessToken) {
    return rxConnectionHandler.getConnectionObservable().doOnSubscribe(
        disposable -> SendBird.connect(userId, accessToken, rxConnectionHandler.getConnectHandler()));
  }

  /*connect to sendbird's Servers and renew the token on invalid token error*/
  @SuppressWarnings("WeakerAccess")
  private Observable<Boolean> connectAndRenewTokenOnFail() {
    return getChatServiceCredentials().observeOn(AndroidSchedulers.mainThread()).subscribeOn(
        Schedulers.io()).flatMap(credentials -> connectWithoutNotifyEvents(credentials.getUserId(),
        credentials.getAccessToken()).onErrorResumeNext(
        renewChatServiceCredentials().switchMap(credentials1 -> connectWithoutNotifyEvents(
            credentials1.getUserId(), credentials1.getAccessToken()))));
  }

  /*if credentials are saved locally fetch them else renew credentials from our backend*/
  @SuppressWarnings("WeakerAccess")
  private Observable<ChatServiceCredentials> getChatServiceCredentials() {
    if (hasUserJoinedChat()) {
      return Observable.just(new ChatServiceCredentials(sharedPrefTable.getSbUserId(),
          sharedPrefTable.getSbUserToken()));
    } else {
      return renewChatServiceCredentials();
    }
  }

  /*make an api call to fetch the credentials from our backend*/
  @SuppressWarnings("WeakerAccess")
  public Observable<ChatServiceCredentials> renewChatServiceCredentials() {
    return serviceProvider.getServiceLocator()
        .getApiService()
        .getChatAuthParams()
        .doOnNext(
            (ApiResponse3<ChatAuthParamsQuery.Data> response) -> saveChatAuthParams(
                response.getData().me().sendBirdToken().userId(),
                response.getData().me().sendBirdToken().token()))
        .map((ApiResponse3<ChatAuthParamsQuery.Data> response) -> new ChatServiceCredentials(
            response.getData().me().sendBirdToken().userId(),
            response.getData().me().sendBirdToken().token()));
  }

  /*return true if credentials are saved locally*/
  @SuppressWarnings("WeakerAccess") private boolean hasUserJoinedChat() {
    return sharedPrefTable.getSbUserId() != null && !sharedPrefTable.getSbUserId().isEmpty() && sharedPrefTable
        .getSbUserToken() != null && !sharedPrefTable.getSbUserToken().isEmpty();
  }

  /*save the credentials locally*/
  @SuppressWarnings("WeakerAccess")
  private void saveChatAuthParams(String sendBirdUserId, String sendBirdUserToken) {
    sharedPrefTable.setSbUserId(sendBirdUserId);
    sharedPrefTable.setSbUserToken(sendBirdUserToken);
  }

  /*open the channel, inviting the user to it on the backend first if it cannot be fetched*/
  public void joinGroupChannel(int contestId, int teamUserId, String channelUrl) {
    if (currentGroupChannel != null && channelUrl.equals(currentGroupChannel.getUrl())) {
      rxChannelHandler.emitEvent(EventFactory.createGroupAuthorizedEvent(currentGroupChannel));
    }
    compositeDisposable.add(getChannel(channelUrl).subscribeOn(Schedulers.io()).observeOn(
        AndroidSchedulers.mainThread()).onErrorResumeNext(
        inviteToContestChat(contestId, teamUserId, channelUrl).switchMap(
            (Function<Boolean, ObservableSource<GroupChannel>>) aBoolean -> getChannel(
                channelUrl))).subscribe(groupChannel -> {
      setCurrentChannel(groupChannel);
      rxChannelHandler.emitEvent(EventFactory.createGroupAuthorizedEvent(currentGroupChannel));
    }, e -> rxChannelHandler.emitEvent(EventFactory.createErrorEvent(e))));
  }

  /*inviting a user to a contest and team in our backend*/
  private Observable<Boolean> inviteToContestChat(int contestId, int teamUserId,
      String channelUrl) {
    return serviceProvider
        .getServiceLocator()
        .getApiService()
        .joinChannel(contestId, teamUserId, channelUrl)
        .map((ApiResponse3<JoinChannelMutation.Data> response) -> response
            .getData()
            .joinContestChat()
            .success());
  }

  private void setCurrentChannel(GroupChannel groupChannel) {
    currentGroupChannel = groupChannel;
  }

  public void markMessagesAsRead() {
    if (currentGroupChannel != null) {
      currentGroupChannel.markAsRead();
    }
  }

  public void sendChatMessage(String message) {
    currentGroupChannel.sendUserMessage(message, rxChannelHandler.getMessageHandler());
  }

  /*getting the most recent live chat history according to the time stamp*/
  public void getHistoryByTime(long time) {
    currentGroupChannel.getPreviousMessagesByTimestamp(time, false, RESULT_SIZE, REVERSE, BaseChannel.MessageTypeFilter.ALL, "", null, INCLUDE_META_ARRAY, rxChannelHandler.getHistoryMessageHandler());
  }

  /*getting next history according to the time stamp*/
  public void getNextMessagesByTimestamp(long time) {
    currentGroupChannel.getNextMessagesByTimestamp(time, REVERSE, RESULT_SIZE, IS_INCLUSIVE, BaseChannel.MessageTypeFilter.ALL, "", null, INCLUDE_META_ARRAY, rxChannelHandler.getHistoryMessageHandler());
  }

  /*fetch the requested channel's info from the Sendbird's server and return a stream*/
  public Observable<GroupChannel> getChannel(String channelUrl) {
    return Observable.create((ObservableEmitter<GroupChannel> emitter) -> GroupChannel.getChannel(
        channelUrl, (groupChannel, e) -> {
          if (e != null) {
            emitter.onError(e);
          } else {
            if (!emitter.isDisposed()) {
              emitter.onNext(groupChannel);
              emitter.onComplete();
            }
          }
        }));
  }

  /*check if unread indicator has to be shown*/
  public Observable<Boolean> shouldShowUnreadIndicator(String channelUrl) {
    if (TextUtils.isEmpty(channelUrl)) {
      return Observable.just(false);
    } else if (!hasUserJoinedChat()) {
      return Observable.just(true);
    }

    return connectAndRenewTokenOnFail().flatMap(
        (Function<Boolean, ObservableSource<Boolean>>) connectSuccess -> getChannel(
            channelUrl).map(
            groupChannel -> groupChannel.getUnreadMessageCount() > 0));
  }

  /*check for sendbird's push notifications state*/
  public Single<Boolean> isPushEnabled(String channelUrl) {
    return new Single<Boolean>() {
      @Override public void subscribeActual(SingleObserver<? super Boolean> observer) {
        observer.onSubscribe(new CompositeDisposable());
        GroupChannel.getChannel(channelUrl, (channel, e) -> {
          if (e != null) {
            observer.onError(e);
          } else {
            observer.onSuccess(channel.isPushEnabled());
          }
        });
      }
    };
  }

  /*enable and disable sendbird's push notifications*/
  public Observable<Boolean> setPushEnabled(boolean enabled) {
    return new Observable<Boolean>() {
      @Override public void subscribeActual(Observer<? super Boolean> observer) {
        observer.onSubscribe(new CompositeDisposable());
        currentGroupChannel.setPushPreference(enabled, e -> {
          if (e != null) {
            observer.onError(e);
          } else {
            observer.onNext(true);
          }
        });
      }
    };
  }

  /*register a device to use sendbird's push notifications*/
  public Observable<Boolean> registerPushToken(String token) {
    return Observable.create((ObservableEmitter<Boolean> emitter) -> SendBird
        .registerPushTokenForCurrentUser(token, false,
            (status, e) -> {
              if (e != null) {
                emitter.onError(e);
                return;
              }
              switch (status) {
                case SUCCESS:
                  emitter.onNext(true);
                  break;
                default:
                  emitter.onError(new IllegalStateException());
              }
            }));
  }

  /*unregister devices from using sendbird's push notifications*/
  public Observable<Boolean> unregisterForPush() {
    if (!hasUserJoinedChat()) {
      return Observable.just(true);
    }
    Observable<String> firebaseToken = FirebaseTokenHelper.getToken();
    return connectAndRenewTokenOnFail().flatMap(
        (Function<Boolean, ObservableSource<String>>) aBoolean -> firebaseToken)
        .flatMap((Function<String, Observable<Boolean>>) this::unregisterPushObservable)
        .take(1)
        .onErrorReturnItem(false)
        .doOnComplete(this::disconnect);
  }

  /*unregister device from using sendbird's token based push notifications*/
  @SuppressWarnings("WeakerAccess")
  private Observable<Boolean> unregisterPushObservable(String token) {
    return Observable.create((ObservableEmitter<Boolean> emitter) -> SendBird
        .unregisterPushTokenForCurrentUser(token, e -> {
          if (e != null) {
            if (!emitter.isDisposed()) {
              emitter.onNext(false);
            }
          } else if (!emitter.isDisposed()) {
            emitter.onNext(true);
          }
          if (!emitter.isDisposed()) {
            emitter.onComplete();
          }
        }));
  }

  public void sendFirebaseTokenForPush() {
    compositeDisposable.add(FirebaseTokenHelper.getToken()
        .switchMap(this::registerPushToken)
        .onErrorReturnItem(false)
        .subscribe());
  }

  public String getCurrentChannelUrl() {
    return currentGroupChannel == null ? "" : currentGroupChannel.getUrl();
  }

  /*send start typing event to the sendbird server*/
  public void sendStartTypingEvent() {
    if (currentGroupChannel != null) currentGroupChannel.startTyping();
  }

  /*send stop typing event to the sendbird server*/
  public void sendStopTypingEvent() {
    if (currentGroupChannel != null) currentGroupChannel.endTyping();
  }

  public void trackPushSettingChangeEvent(NewEvents newEvent) {
    trackEvent(newEvent);
  }

  /*call when user disconnects from a chat room*/
  public void disconnect() {
    currentGroupChannel = null;
    SendBird.disconnect(() -> {
    });
    compositeDisposable.clear();
  }

  /*decode a string stored as character pairs substituted through a square grid of cipherAlphabet*/
  private static String decodeString(char[] encoded, byte shift, int length) {
    // The encoded text was emptied: nothing to decode.
    if (encoded.length < length) return "";
    char[] alphabet = cipherAlphabet;
    char width = cipherWidth;
    char[] decoded = new char[length];
    if (length % 2 != 0) {
      length--;
      decoded[length] = (char) (encoded[length] - shift);
    }
    if (length > 1) {
      for (int i = 0; i < length; i += 2) {
        char first = encoded[i];
        char second = encoded[i + 1];
        if (first == second) {
          decoded[i] = (char) (first - shift);
          decoded[i + 1] = (char) (second - shift);
          continue;
        }
        int firstRow = CharCipher.rowOf(first, width);
        int firstColumn = CharCipher.columnOf(first, width);
        int secondRow = CharCipher.rowOf(second, width);
        int secondColumn = CharCipher.columnOf(second, width);
        if (firstColumn == secondColumn) {
          int nextFirstRow = CharCipher.advance(firstRow, width);
          int nextSecondRow = CharCipher.advance(secondRow, width);
          decoded[i] = alphabet[CharCipher.indexAt(nextFirstRow, firstColumn, width)];
          decoded[i + 1] = alphabet[CharCipher.indexAt(nextSecondRow, secondColumn, width)];
        } else if (firstRow == secondRow) {
          int nextFirstColumn = CharCipher.advance(firstColumn, width);
          int nextSecondColumn = CharCipher.advance(secondColumn, width);
          decoded[i] = alphabet[CharCipher.indexAt(firstRow, nextFirstColumn, width)];
          decoded[i + 1] = alphabet[CharCipher.indexAt(secondRow, nextSecondColumn, width)];
        } else {
          decoded[i] = alphabet[CharCipher.indexAt(firstRow, secondColumn, width)];
          decoded[i + 1] = alphabet[CharCipher.indexAt(secondRow, firstColumn, width)];
        }
      }
    }
    return new String(decoded);
  }
}
