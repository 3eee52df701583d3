/*
 * Shows a prize breakup, one row for each entry in the response's getMultiple list. Each row shows
 * the rank, or a range of ranks, and the prize amount with the rupee symbol in front.
 */
package app.databinding;

import android.content.Context;

import com.app.dream11.Model.BreakUp;
import com.app.dream11.Model.WinnerBreakUpResponse;
import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class WinnerBreakUpAdapter extends BaseAdapter {
    WinnerBreakUpResponse response;
private Context context;
     public WinnerBreakUpAdapter(Context context,WinnerBreakUpResponse response){
         this.response=response;
         this.context=context;
     }

    @Override
    public int getItemLayoutType(int viewType) {
        return R.layout.winner_break_up_layout;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Equal start and end ranks give one rank, such as "Rank: 1"; otherwise a range such as
        // "Rank: 2 - 10". The test compares strings ignoring case, not numbers.
        BreakUp item = response.getMultiple().get(position);
        if (item.getStartRank().equalsIgnoreCase(item.getEndRank())) {
            ((WinnerBreakUpViewHolder) holder).subtitleView.setText("Rank: " + AppUtils.formatIndianString(item.getStartRank()));
        } else {
            ((WinnerBreakUpViewHolder) holder).subtitleView.setText("Rank: " + AppUtils.formatIndianString(item.getStartRank()) + " - " + AppUtils.formatIndianString(item.getEndRank()));
        }
        ((WinnerBreakUpViewHolder) holder).titleView.setText(context.getString(R.string.rupee) + " " + AppUtils.formatNumberPlain(item.getAmount()));

    }

    @Override
    public int getCount() {
        // The count comes from the same list that onBindVH reads, so every position has an entry.
        return response.getMultiple().size();
    }
}
