/*
 * View holder that adds nothing of its own and passes context, layout type and parent to the base
 * holder.
 */
package app.databinding;

import android.content.Context;
import android.view.ViewGroup;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public class SimpleViewHolder extends BaseAdapter.ViewHolder {

	public SimpleViewHolder(Context context, int layoutType, ViewGroup parent) {
		super(context, layoutType, parent);
	}
}
