/*
 * Binds the header row of a contest leaderboard. bind writes the league's current size, formatted
 * by AppUtils.formatIndianInt and followed by " Teams", into the R.id.title view.
 */
package app.databinding;

import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11.Model.ViewModel.LeagueMemberResponseVM;
import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

/**
 * Sticky header row of a contest leaderboard (LeagueMemberAdapter): how many teams joined the
 * contest, "N Teams" as the PDF row writes it.
 */
public class LeagueMemberViewHolder extends BaseAdapter.ViewHolder {

    public LeagueMemberViewHolder(ViewGroup parent, int layoutId) {
        super(parent.getContext(), layoutId, parent);
    }

    public void bind(LeagueMemberResponseVM member) {
        TextView title = (TextView) getViewById(R.id.title);
        // When the member or its league info is missing, the title is set to empty text, so no
        // earlier text stays in the view.
        if (member != null && member.getLeagueInfo() != null) {
            title.setText(AppUtils.formatIndianInt(member.getLeagueInfo().getCurrentSize()) + " Teams");
        } else {
            title.setText("");
        }
    }
}
