/*
 * Creates a view holder for a parent view group and a layout type.
 */
package app.databinding;

import android.view.ViewGroup;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public interface ViewHolderFactory2 {
    BaseAdapter.ViewHolder createViewHolder(ViewGroup parent, int layoutType);
}
