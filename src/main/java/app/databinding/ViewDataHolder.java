package app.databinding;

import android.databinding.ViewDataBinding;

public final class ViewDataHolder extends BindingViewHolder2 {
    public ViewDataHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
        // The null check runs after the superclass constructor has already received the binding.
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewDataBinding, "viewDataBinding");
    }
}
