/*
 * Turns SendBird connection callbacks into a stream of ConnectionEvent values. The SDK calls this
 * object as both its connect handler and its connection handler, and each callback pushes one
 * event into a shared PublishSubject. Callers subscribe through getConnectionObservable(); being a
 * PublishSubject, it gives late subscribers only the events emitted after they subscribed.
 */
package com.app.dream11.chat;

import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxConnectionHandler implements SendBird.ConnectionHandler, SendBird.ConnectHandler {
    /**
     * Shared by every callback and by getConnectionObservable(), so all events go out on one
     * stream.
     */
    private PublishSubject<ConnectionEvent> subject;

    public RxConnectionHandler() {
        subject = PublishSubject.create();
    }

    @Override
    public void onConnected(User user, SendBirdException e) {
        // A non-null exception means the connect failed; error code 400302 is reported as
        // INVALID_TOKEN and any other code as CONNECTION_ERROR.
        if (e != null) {
            if (e.getCode() == 400302) {
                emitEvent(ConnectionEvent.INVALID_TOKEN);
            } else {
                emitEvent(ConnectionEvent.CONNECTION_ERROR);
            }
        } else {
            emitEvent(ConnectionEvent.CONNECTION_SUCCESS);
        }
    }

    public void emitEvent(ConnectionEvent connectionEvent) {
        subject.onNext(connectionEvent);
    }

    // ----------------- Connection Listeners-------------------------

    public void notifyConnectionStart() {
        emitEvent(ConnectionEvent.CONNECTION_STARTED);
    }

    @Override
    public void onReconnectStarted() {
        emitEvent(ConnectionEvent.RECONNECTION_STARTED);
    }

    @Override
    public void onReconnectSucceeded() {
        emitEvent(ConnectionEvent.RECONNECTION_SUCCESS);
    }

    @Override
    public void onReconnectFailed() {
        // A failed reconnect gives the same event as a failed first connect.
        emitEvent(ConnectionEvent.CONNECTION_ERROR);
    }

    public Observable<ConnectionEvent> getConnectionObservable() {
        return subject;
    }

    public SendBird.ConnectionHandler getConnectionHandler() {
        return this;
    }

    public SendBird.ConnectHandler getConnectHandler() {
        return this;
    }
}
