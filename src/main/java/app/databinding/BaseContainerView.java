package app.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public class BaseContainerView extends BaseAdapter.ViewHolder {
    public BaseContainerView(Context context, int itemLayoutId, ViewGroup parent) {
        // Inflating against the parent, unattached, keeps the layout root's layout_ attributes.
        this(LayoutInflater.from(context).inflate(itemLayoutId, parent, false));
    }

    public BaseContainerView(View v) {
        super(v);
    }
}
