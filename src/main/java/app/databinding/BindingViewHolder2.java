/*
 * View holder that wraps a data binding: the binding's root becomes the item view, and
 * SafeBindingAdapter reads the binding back to rebind rows.
 */
package app.databinding;

import android.databinding.ViewDataBinding;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public class BindingViewHolder2 extends BaseAdapter.ViewHolder {
    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    private ViewDataBinding viewDataBinding;

    public BindingViewHolder2(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }

}
