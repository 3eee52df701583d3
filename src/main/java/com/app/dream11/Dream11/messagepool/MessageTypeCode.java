/*
 * Declares the kinds of pooled message; REQUEST is the only one.
 */
package com.app.dream11.Dream11.messagepool;

/**
 * Kind of a pooled message.
 */
public enum MessageTypeCode {
    REQUEST
}
