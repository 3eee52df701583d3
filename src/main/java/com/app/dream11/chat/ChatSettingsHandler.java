/*
 * Receives the chat settings screen's push toggle; status carries the new value.
 */
package com.app.dream11.chat;

/**
 * Changes made on the chat settings screen.
 */
public interface ChatSettingsHandler {
    void onPushSettingChanged(boolean status);
}
