/*
 * Wraps a failure as a channel event of kind ERROR; getException returns the Throwable unchanged.
 */
package com.app.dream11.chat;


/**
 * The ERROR channel event.
 */
public class ErrorEvent extends ChannelEvent {

    private final Throwable exception;

    public ErrorEvent(Throwable exception) {
        super(Event.ERROR);
        this.exception = exception;
    }

    public Throwable getException() {
        return exception;
    }
}
