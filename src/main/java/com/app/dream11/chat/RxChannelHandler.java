/*
 * Bridges SendBird callbacks into one RxJava stream. Incoming messages, typing updates, send
 * results and history-query results each become a ChannelEvent from EventFactory, pushed into a
 * PublishSubject. One instance serves as channel handler, send handler and history handler through
 * its getters. emitEvent lets other code push events into the same stream.
 */
package com.app.dream11.chat;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.UserMessage;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class RxChannelHandler extends SendBird.ChannelHandler implements BaseChannel.SendUserMessageHandler,
        BaseChannel.GetMessagesHandler {

    /**
     * A PublishSubject does not replay, so events raised before a subscriber attaches are lost to
     * it.
     */
    private PublishSubject<ChannelEvent> subject;

    public RxChannelHandler() {
        subject = PublishSubject.create();
    }

    SendBird.ChannelHandler getChannelHandler() {
        return this;
    }

    BaseChannel.SendUserMessageHandler getMessageHandler() {
        return this;
    }

    BaseChannel.GetMessagesHandler getHistoryMessageHandler() {
        return this;
    }

    public Observable<ChannelEvent> getChannelObservable() {
        return subject;
    }

    public void emitEvent(ChannelEvent event) {
        subject.onNext(event);
    }

    @Override
    public void onMessageReceived(BaseChannel channel, BaseMessage message) {
        subject.onNext(EventFactory.createMessageReceivedEvent(channel, message));
    }

    @Override
    public void onTypingStatusUpdated(GroupChannel channel) {
        subject.onNext(EventFactory.createTypingStatusUpdatedEvent(channel));
    }

    @Override
    public void onSent(UserMessage message, SendBirdException sendBirdException) {
        // A failed send becomes an error event instead of terminating the subject, so the stream
        // keeps running.
        if (sendBirdException != null) {
            subject.onNext(EventFactory.createErrorEvent(sendBirdException));
        } else {
            subject.onNext(EventFactory.createMessageSentEvent(message));
        }
    }

    @Override
    public void onResult(List<BaseMessage> messages, SendBirdException e) {
        if (e != null) {
            subject.onNext(EventFactory.createErrorEvent(e));
        } else {
            List<UserMessage> userMessages = new ArrayList<>();
            // Only UserMessage items are kept and other message types are dropped, so the emitted
            // list can be shorter than the one received.
            for (BaseMessage message : messages) {
                if (message instanceof UserMessage) {
                    userMessages.add((UserMessage) message);
                }
            }
            subject.onNext(EventFactory.createMessageHistoryReceivedEvent(userMessages));
        }
    }

}
