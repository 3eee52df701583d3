/*
 * Base list item that gives subclasses the item's data binding, then runs the base bind and an
 * optional post-bind hook.
 */
package app.databinding;

import android.databinding.ViewDataBinding;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public abstract class BindingItemAdapter extends BaseItem {
    public BindingItemAdapter(int layoutRes) {
        super(layoutRes);
    }

    protected abstract void bindItem(ViewDataBinding binding);

    protected void onPostBind(BaseAdapter.ViewHolder vh, int position) {

    }

    @Override
    public final void onBindVH(BaseAdapter.ViewHolder vh, int position) {
        // The holder must be a BindingViewHolder or this cast throws; bindItem runs before the
        // base bind, and onPostBind runs last.
        BindingViewHolder holder = (BindingViewHolder) vh;
        bindItem(holder.binding);

        super.onBindVH(vh, position);

        onPostBind(vh, position);
    }
}
