/*
 * Hands its binding unchanged to BindingViewHolder2; the class adds no fields or behaviour of its
 * own.
 */
package app.databinding;

import android.databinding.ViewDataBinding;

/**
 * Holder for a binding inflated with the list as its parent.
 */
public class GroupBindingViewHolder extends BindingViewHolder2 {
    public GroupBindingViewHolder(ViewDataBinding binding) {
        super(binding);
    }
}
