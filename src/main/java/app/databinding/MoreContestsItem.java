/*
 * A single-row footer that shows how many more contests a section holds and reports taps with its
 * LeagueType. setData must be called before binding, because onBindVH reads the section config to
 * build the label; a count of 5 gives "5 more contests".
 */
package app.databinding;

import com.app.dream11.Model.LeagueType;
import com.app.dream11.Model.SectionConfig;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class MoreContestsItem extends BaseItem {

    public interface OnMoreClickListener {
        void onMoreClick(LeagueType leagueType);
    }

    private String moreText;
    private SectionConfig sectionConfig;

    private LeagueType leagueType;


    public MoreContestsItem(int layout) {
        super(layout);
    }

    private OnMoreClickListener clickListener;

    @Override
    public int getCount() {
        return 1;
    }

    /**
     * Must be set before the row is tapped; it receives the leagueType passed to setData.
     */
    public void setClickListener(OnMoreClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder vh, int position) {
        super.onBindVH(vh, position);
        moreText  = sectionConfig.getMoreContestCount() + " more contests";
        ((SectionHeaderHolder)vh).headerView.setText(moreText);
        ((SectionHeaderHolder) vh).itemView.setOnClickListener(v -> clickListener.onMoreClick(leagueType));
    }

    public void setData(LeagueType leagueType, SectionConfig sectionConfig) {
        this.leagueType = leagueType;
        this.sectionConfig = sectionConfig;
    }
}
