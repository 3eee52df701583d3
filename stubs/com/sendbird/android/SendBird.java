// Stand-in for the SendBird chat client: an in-memory chat service in this process; handlers are called back on the main thread.
package com.sendbird.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class SendBird {
    private static final Map<String, ConnectionHandler> connectionHandlers = new LinkedHashMap<>();
    private static final Map<String, ChannelHandler> channelHandlers = new LinkedHashMap<>();
    private static final Map<String, Set<String>> pushTokens = new LinkedHashMap<>();
    private static final Map<String, String> nicknames = new LinkedHashMap<>();
    private static String appId;
    private static User currentUser;
    private static long lastMessageId;

    /**
     * The context is ignored and nothing is checked: the call always returns true and only records
     * the id that connect requires.
     */
    public static synchronized boolean init(String applicationId, Context context) {
        appId = applicationId;
        return true;
    }

    /**
     * The access token is never checked, whereas SendBird rejects a connection whose token does
     * not match when the app requires tokens.
     */
    public static void connect(String userId, String accessToken, final ConnectHandler handler) {
        final User user;
        final SendBirdException error;
        synchronized (SendBird.class) {
            if (appId == null) {
                user = null;
                error = new SendBirdException("App ID is not valid.", 800100);
            } else if (userId == null || userId.isEmpty()) {
                user = null;
                error = new SendBirdException("Invalid user id.", 400100);
            } else {
                String nickname = nicknames.get(userId);
                currentUser = new User(userId, nickname == null ? userId : nickname);
                user = currentUser;
                error = null;
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.onConnected(user, error);
                }
            }
        });
    }

    public static void disconnect(final DisconnectHandler handler) {
        synchronized (SendBird.class) {
            currentUser = null;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.onDisconnected();
                }
            }
        });
    }

    /**
     * The chat service's own side, which the app's server calls when it issues a user's chat token: the
     * user and the nickname shown beside their messages.
     */
    public static synchronized void createUser(String userId, String nickname) {
        nicknames.put(userId, nickname);
    }

    public static synchronized User getCurrentUser() {
        return currentUser;
    }

    /**
     * No reconnect ever happens here, so these handlers are stored but never called.
     */
    public static synchronized void addConnectionHandler(String identifier, ConnectionHandler handler) {
        connectionHandlers.put(identifier, handler);
    }

    /**
     * Only onTypingStatusUpdated ever reaches these handlers, and onMessageReceived is never
     * called, whereas SendBird calls it when another member's message arrives.
     */
    public static synchronized void addChannelHandler(String identifier, ChannelHandler handler) {
        channelHandlers.put(identifier, handler);
    }

    /** Without a connection the token waits for one, as SendBird reports with PENDING. */
    public static void registerPushTokenForCurrentUser(String token, boolean unique, final RegisterPushTokenWithStatusHandler handler) {
        final PushTokenRegistrationStatus status;
        synchronized (SendBird.class) {
            if (currentUser == null) {
                status = PushTokenRegistrationStatus.PENDING;
            } else {
                Set<String> tokens = pushTokens.get(currentUser.getUserId());
                if (tokens == null || unique) {
                    tokens = new HashSet<>();
                    pushTokens.put(currentUser.getUserId(), tokens);
                }
                tokens.add(token);
                status = PushTokenRegistrationStatus.SUCCESS;
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                handler.onRegistered(status, null);
            }
        });
    }

    public static void unregisterPushTokenForCurrentUser(String token, final UnregisterPushTokenHandler handler) {
        final SendBirdException error;
        synchronized (SendBird.class) {
            if (currentUser == null) {
                error = notConnected();
            } else {
                Set<String> tokens = pushTokens.get(currentUser.getUserId());
                if (tokens != null) {
                    tokens.remove(token);
                }
                error = null;
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                handler.onUnregistered(error);
            }
        });
    }

    static void typingStatusUpdated(final GroupChannel channel) {
        final ChannelHandler[] handlers;
        synchronized (SendBird.class) {
            handlers = channelHandlers.values().toArray(new ChannelHandler[0]);
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (ChannelHandler handler : handlers) {
                    handler.onTypingStatusUpdated(channel);
                }
            }
        });
    }

    static synchronized long nextMessageId() {
        return ++lastMessageId;
    }

    static SendBirdException notConnected() {
        return new SendBirdException("Connection must be made before you send any request.", 800101);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public enum PushTokenRegistrationStatus {
        SUCCESS, PENDING, ERROR
    }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onTypingStatusUpdated(GroupChannel channel) {
        }
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }
}
