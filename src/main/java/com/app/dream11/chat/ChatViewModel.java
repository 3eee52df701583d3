/*
 * Data-binding state for the chat screen: the draft text, connection flag, typing indicator text,
 * frozen flag and loading flag. Each setter stores the value and notifies observers with a fixed
 * property id. The Handler interface carries send clicks and text changes back to the presenter.
 */
package com.app.dream11.chat;

import android.databinding.BaseObservable;

public class ChatViewModel extends BaseObservable {

    /**
     * Starts as "" so the draft is never null before the first edit.
     */
    private String chatMessage = "";
    private boolean connectedToSendBird = false;
    /**
     * Stays null until the first typing update sets it.
     */
    private String typingIndicatorText;
    private boolean chatFrozen = false;
    private boolean loading = false;
    /**
     * Public so the layout can bind its methods directly.
     */
    public Handler handler;

    public ChatViewModel(Handler handler) {
        this.handler = handler;
    }

    public String getChatMessage() {
        return chatMessage;
    }

    public void setChatMessage(String chatMessage) {
        this.chatMessage = chatMessage;
        notifyPropertyChanged(26);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(121);
    }

    public boolean isConnectedToSendbird() {
        return connectedToSendBird;
    }

    public void setConnectedToSendBird(boolean connectedToSendBird) {
        this.connectedToSendBird = connectedToSendBird;
        notifyPropertyChanged(37);
    }

    public String getTypingIndicatorText() {
        return typingIndicatorText;
    }

    public void setTypingIndicatorText(String typingIndicatorText) {
        this.typingIndicatorText = typingIndicatorText;
        notifyPropertyChanged(325);
    }

    public boolean isChatFrozen() {
        return chatFrozen;
    }

    public void setChatFrozen(boolean chatFrozen) {
        this.chatFrozen = chatFrozen;
        notifyPropertyChanged(25);
    }

    /**
     * Callbacks from the bound layout; ChatPresenter implements them.
     */
    public interface Handler {
        void onMessageSendClicked();

        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
