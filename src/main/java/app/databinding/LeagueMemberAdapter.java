/*
 * Single-item adapter that binds one league member view model into its row and marks that row as a
 * level-one sticky header. setMember stores the member and calls onDataUpdate so the row is bound
 * again.
 */
package app.databinding;

import com.app.dream11.Model.ViewModel.LeagueMemberResponseVM;
import com.dream11.androidhelpers.adapters.BaseAdapter;

/**
 * The type League member adapter.
 */
public class LeagueMemberAdapter extends SingleItemAdapter2 {

    private LeagueMemberResponseVM member;

    public LeagueMemberAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder vh, int pos) {
        // The cast needs the holder built for layoutId to be a LeagueMemberViewHolder; member is
        // null until setMember runs.
        super.onBindVH(vh, pos);
        ((LeagueMemberViewHolder) vh).bind(member);
    }

    public void setMember(LeagueMemberResponseVM member) {
        this.member = member;
        onDataUpdate();
    }

    @Override
    public BaseAdapter.StickyLevel getStickyLevel(int position) {
        return BaseAdapter.StickyLevel.LEVEL_1;
    }

    @Override
    public boolean shouldShowSticky(int position) {
        return true;
    }
}
