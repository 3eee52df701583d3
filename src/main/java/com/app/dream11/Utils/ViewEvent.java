/*
 * Lists the events a presenter can post to its screen; the only one defined is the completion of
 * OTP verification.
 */
package com.app.dream11.Utils;

/**
 * Events a presenter posts to its screen.
 */
public enum ViewEvent {
    ACTION_VERIFY_OTP_COMPLETED
}
