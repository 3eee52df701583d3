/*
 * The settings screen shows a failure the presenter passes as a Throwable.
 */
package com.app.dream11.chat;

/**
 * What the chat settings presenter asks of its screen.
 */
public interface ChatSettingsView {

    void showError(Throwable error);
}
