package com.app.dream11.Dream11.messagepool;

/**
 * Kinds of notifications the request router keeps listeners for.
 */
public enum NotifyType {
}
