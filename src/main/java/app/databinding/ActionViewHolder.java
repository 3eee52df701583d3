/*
 * Routes taps on a list row to a LeagueActionListener2: the view with id button calls
 * onPrimaryAction and more_tv calls onSecondaryAction. The listener can be set or replaced at any
 * time with setListener.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class ActionViewHolder extends BaseAdapter.ViewHolder {
    LeagueActionListener2 listener;

    public ActionViewHolder(Context context, int layoutId, ViewGroup parent) {
        super(context, layoutId, parent);
        // The listener is read when the tap happens, not when the handler is attached, so taps go
        // to the current listener and are ignored while it is null. ItemAdapter2 sets a new
        // listener on every bind.
        getItemView().findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActionViewHolder.this.listener != null) {
                    ActionViewHolder.this.listener.onPrimaryAction();
                }
            }
        });
        getItemView().findViewById(R.id.more_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActionViewHolder.this.listener != null) {
                    ActionViewHolder.this.listener.onSecondaryAction();
                }
            }
        });
    }

    public void setListener(LeagueActionListener2 listener) {
        this.listener = listener;
    }
}
