/*
 * Passes the row binding to BindingViewHolder2, from which the chat adapter takes it back to bind
 * each message.
 */
package com.app.dream11.chat;

import android.databinding.ViewDataBinding;

import app.databinding.BindingViewHolder2;

/**
 * Holder for one chat message row, built from its binding.
 */
public class ChatMessageViewHolder extends BindingViewHolder2 {
    public ChatMessageViewHolder(ViewDataBinding binding) {
        super(binding);
    }
}
