/*
 * Lists the four reactions an error policy can name.
 */
package com.app.dream11.core;

/**
 * What the app does with an error.
 */
public enum ErrorActionEnum {
    SHOW_ERROR_MESSAGE,
    SHOW_LOGIN_ERROR_DIALOG,
    SHOW_LOGOUT,
    SHOW_DEVICE_VERIFIED;
}
