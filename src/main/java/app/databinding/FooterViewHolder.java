/*
 * Passes the footer's binding straight to BindingViewHolder2 and adds no state or behaviour of its
 * own.
 */
package app.databinding;

import android.databinding.ViewDataBinding;

/**
 * Holder for a list footer built from its binding.
 */
public class FooterViewHolder extends BindingViewHolder2 {
    public FooterViewHolder(ViewDataBinding binding) {
        super(binding);
    }
}
