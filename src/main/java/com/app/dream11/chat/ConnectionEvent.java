/*
 * Connection lifecycle states: start, success, failure, rejected token, and the reconnect start
 * and success.
 */
package com.app.dream11.chat;

/**
 * States of the chat service connection, as RxConnectionHandler reports them.
 */
public enum ConnectionEvent {
    CONNECTION_STARTED,
    CONNECTION_SUCCESS,
    CONNECTION_ERROR,
    INVALID_TOKEN,
    RECONNECTION_STARTED,
    RECONNECTION_SUCCESS
}
