/*
 * Adapter that binds a list of league-member view models into rowview_member rows. Each row gets
 * the member, the leaderboard click handler and the current filter text as binding variables.
 * updateMembers swaps the list and filter together and reports the old and new counts to the base
 * adapter, which updates the rows from them.
 */
package app.databinding;

import android.widget.TextView;

import com.app.dream11.LeagueListing.LeagueDetailsFragment;
import com.app.dream11.Model.ViewModel.LeagueMemberVM;
import com.app.dream11.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.List;

public class LeagueMembersAdapter extends BaseAdapter {

    private List<LeagueMemberVM> members;
    private LeagueListingViewModel presenter;
    private String filterText;
    LeagueDetailsFragment.LeaderboardInteractionHandler clickListener;
    /**
     * Multiplied by a text ratio in onBindVH to cap the team-name width.
     */
    private float widthRatio;

    public LeagueMembersAdapter(LeagueListingViewModel presenter,
                                LeagueDetailsFragment.LeaderboardInteractionHandler clickListener, String filterText, float widthRatio) {
        this.presenter = presenter;
        this.clickListener = clickListener;
        this.filterText = filterText;
        this.widthRatio = widthRatio;
    }

    public void updateMembers(List<LeagueMemberVM> updatedMembers, String filterText) {
        // The old count must be read before members is replaced, so that updateData gets both
        // sizes.
        int previousCount = getCount();
        this.members = updatedMembers;
        this.filterText = filterText;
        updateData(previousCount, getCount());
    }


    @Override
    public int getItemLayoutType(int position) {
        return R.layout.rowview_member;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder vh, int position) {
        // members must have been set through updateMembers first. Until then getCount reports 0,
        // so no row asks for it.
        LeagueMemberVM member = members.get(position);
        BindingViewHolder memberRowViewHolder = (BindingViewHolder) vh;
        // The team name gets less width when the win amount is shown. With widthRatio 1000, the
        // cap is 350 without the win amount and 270 with it.
        double textRatio = !member.isShowWinAmount() ? 0.35 : 0.270;
        int textViewMaxWidth = (int) (this.widthRatio * textRatio);
        TextView teamView = (TextView) memberRowViewHolder.binding.getRoot().findViewById(R.id.tvteamName);
        teamView.setMaxWidth(textViewMaxWidth);
        // data-binding variable ids: member, click listener, filter text
        memberRowViewHolder.binding.setVariable(114, member);
        memberRowViewHolder.binding.setVariable(86, clickListener);
        memberRowViewHolder.binding.setVariable(127, filterText);
        // Binding at once keeps a reused row from briefly showing the previous member.
        memberRowViewHolder.binding.executePendingBindings();
    }

    @Override
    public int getCount() {
        return members != null ? members.size() : 0;
    }


}
