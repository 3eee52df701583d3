/*
 * List item that passes its LeagueActionListener2 to ActionViewHolder rows before the default
 * binding runs, so taps in those rows reach this item's listener. Other holder types get only the
 * default binding.
 */
package app.databinding;

import android.app.Activity;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public class ItemAdapter2 extends BaseItem {
    private Activity activity;
    LeagueActionListener2 listener;

    public ItemAdapter2(Activity activity, int itemId, LeagueActionListener2 listener) {
        super(itemId);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder vh, int position) {
        if (vh instanceof ActionViewHolder) {
            ((ActionViewHolder) vh).setListener(this.listener);
        }
        super.onBindVH(vh, position);
    }
}
