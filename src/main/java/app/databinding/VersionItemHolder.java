/*
 * View holder that inflates the given layout and keeps the RelativeTimeTextView found under the
 * appTextView id for later binding.
 */
package app.databinding;

import android.content.Context;
import android.view.ViewGroup;

import com.app.dream11.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class VersionItemHolder extends BaseAdapter.ViewHolder {
    RelativeTimeTextView contentView;

    public VersionItemHolder(Context context, int layoutId, ViewGroup parent) {
        super(context, layoutId, parent);
        contentView = (RelativeTimeTextView) getItemView().findViewById(R.id.appTextView);
    }
}
