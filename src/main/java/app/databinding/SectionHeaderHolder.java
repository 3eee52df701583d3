package app.databinding;

import android.content.Context;
import android.view.ViewGroup;

import com.app.dream11.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class SectionHeaderHolder extends BaseAdapter.ViewHolder{

    RelativeTimeTextView headerView ;
    public SectionHeaderHolder(Context context, int layout, ViewGroup parent) {
        super(context, layout, parent);
        // The layout must contain textview_contest_type, and that view must be an RelativeTimeTextView, or
        // the cast fails.
        headerView = (RelativeTimeTextView) getItemView().findViewById(R.id.textview_contest_type);
    }
}
