package app.databinding;

import android.databinding.ViewDataBinding;

import com.dream11.androidhelpers.adapters.BaseAdapter;

/**
 *  Basic class for keeping data binding with relative view holder
 */
public class BindingViewHolder extends BaseAdapter.ViewHolder {
    /**
     * Kept so the adapter can set variables on the binding of this holder's root view.
     */
    ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
