/*
 * Wraps a data-binding object as a list row holder; it adds no fields or behavior to
 * BindingViewHolder.
 */
package com.app.dream11.core.ui;

import android.databinding.ViewDataBinding;

import app.databinding.BindingViewHolder;

/**
 * Holder for the card security code row, built from its binding.
 */
public class CVCBindingViewHolder extends BindingViewHolder {
    public CVCBindingViewHolder(ViewDataBinding binding) {
        super(binding);
    }
}
