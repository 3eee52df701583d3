/*
 * Final holder that passes a ViewDataBinding straight to BindingViewHolder2 and adds nothing else.
 */
package app.databinding;

import android.databinding.ViewDataBinding;

public final class BindingHolder extends BindingViewHolder2 {
    public BindingHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
    }
}
