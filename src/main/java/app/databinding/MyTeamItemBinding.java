/*
 * Binds one team row. It takes a MyTeamItem view model, fills the team name, id, points and rank
 * labels and the rank-change icon, and uses the winner and live flags to show or hide the
 * result-text label and the icon. Taps on the row are passed to the item's listener. setViewModel
 * and invalidateAll set bits in dirtyFlags and ask for a rebind, and executeBindings later takes
 * and clears those bits under the lock and recomputes every bound value when bit 1 (new view
 * model) or bit 2 (full invalidation) is set. Field changes inside the item are not observed, so a
 * changed item only shows after setViewModel or invalidateAll is called again.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.core.service.graphql.ContestsJoinedAfterRoundLockQuery;
import com.app.dream11.core.service.graphql.type.RankChange;

public class MyTeamItemBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout teamBadgeLayout;
    @NonNull
    public final RelativeTimeTextView teamNameLabel;
    @NonNull
    public final RelativeTimeTextView idLabel;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeTimeTextView nameLabel;
    @NonNull
    private final RelativeTimeTextView pointsLabel;
    @NonNull
    private final RelativeTimeTextView rankLabel;
    @NonNull
    private final ImageView rankChangeIcon;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; the -1 start value is replaced
     * by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    @Nullable
    private final View.OnClickListener callback;
    @Nullable
    private MyTeamItem viewModel;

    static {
        // Maps one view id to slot 7 of the bindings array, so mapBindings finds that view by id
        // rather than by a binding tag; the constructor reads slot 7 as teamBadgeLayout.
        sViewsWithIds.put(2131231788, 7);
    }

    public MyTeamItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable local fields this binding registers, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // mapBindings collects 8 views into slots 0 to 7; slots 0 to 6 carry binding tags, which
        // the setTag(null) calls below clear, while slot 7 comes from sViewsWithIds and keeps its
        // tag.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLabel = (RelativeTimeTextView) bindings[3];
        this.nameLabel.setTag(null);
        this.pointsLabel = (RelativeTimeTextView) bindings[4];
        this.pointsLabel.setTag(null);
        this.rankLabel = (RelativeTimeTextView) bindings[5];
        this.rankLabel.setTag(null);
        this.rankChangeIcon = (ImageView) bindings[6];
        this.rankChangeIcon.setTag(null);
        this.teamBadgeLayout = (LinearLayout) bindings[7];
        this.teamNameLabel = (RelativeTimeTextView) bindings[1];
        this.teamNameLabel.setTag(null);
        this.idLabel = (RelativeTimeTextView) bindings[2];
        this.idLabel.setTag(null);
        setRootTag(root);
        // A single PositionClickListener with source id 1 serves the row, and onItemClick ignores
        // the id because the row is the only clickable view.
        this.callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by bit 2; because mask 3 in
     * executeBindings includes bit 2, all values are still recomputed, and the click listener is
     * attached again as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 147 is accepted; any other id returns false so the caller can offer it
        // elsewhere.
        if (147 != variableId) {
            return false;
        }
        setViewModel((MyTeamItem) variable);
        return true;
    }

    /**
     * Stores the item, sets bit 1 under the lock and requests a rebind; the item is not registered
     * for observation, so later changes inside it need another call here.
     */
    public void setViewModel(@Nullable MyTeamItem MyTeamItem) {
        this.viewModel = MyTeamItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // binding sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsLive = false;
        int nameLabelVisibility = View.VISIBLE;
        Integer viewModelMyTeamRank = null;
        int viewModelMyTeamId = 0;
        ContestsJoinedAfterRoundLockQuery.MyTeam viewModelMyTeam = null;
        int rankChangeIconVisibility = View.VISIBLE;
        RankChange viewModelMyTeamRankChange = null;
        Double viewModelMyTeamPoints = null;
        boolean viewModelIsWinner = false;
        String idLabelTeamId = null;
        String rankLabelRank = null;
        String pointsLabelPoints = null;
        String viewModelStatus = null;
        String viewModelMyTeamName = null;
        MyTeamItem viewModel = this.viewModel;
        Drawable rankChangeIconRankChange = null;
        // Mask 3 covers bit 1 and bit 2. A null view model leaves isLive and isWinner false, which
        // hides both the result-text label and the rank-change icon, and leaves the team null so
        // its fields keep their defaults.
        if ((3 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelIsLive = viewModel.isLive();
                viewModelMyTeam = viewModel.getMyTeam();
                viewModelIsWinner = viewModel.isWinner();
                viewModelStatus = viewModel.getResultText();
            }
            if ((3 & dirtyFlags) != 0) {
                if (viewModelIsLive) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((3 & dirtyFlags) != 0) {
                if (viewModelIsWinner) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (viewModelIsLive) {
                rankChangeIconVisibility = View.VISIBLE;
            } else {
                rankChangeIconVisibility = View.GONE;
            }
            if (viewModelIsWinner) {
                nameLabelVisibility = View.VISIBLE;
            } else {
                nameLabelVisibility = View.GONE;
            }
            if (viewModelMyTeam != null) {
                viewModelMyTeamRank = viewModelMyTeam.rank();
                viewModelMyTeamId = viewModelMyTeam.id();
                viewModelMyTeamRankChange = viewModelMyTeam.rankChange();
                viewModelMyTeamPoints = viewModelMyTeam.points();
                viewModelMyTeamName = viewModelMyTeam.name();
            }
            // safeUnbox turns a null rank into 0 and null points into 0.0, so a team without a
            // rank shows a formatted 0 rather than failing; the id, 0 by default, is put into a
            // string resource for the id label.
            int rank = ViewDataBinding.safeUnbox(viewModelMyTeamRank);
            idLabelTeamId = this.idLabel.getResources().getString(2131755867, Integer.valueOf(viewModelMyTeamId));
            rankChangeIconRankChange = MatchUtils.getRankChangeIcon(viewModelMyTeamRankChange);
            double points = ViewDataBinding.safeUnbox(viewModelMyTeamPoints);
            rankLabelRank = AppUtils.formatIndianInt(rank);
            pointsLabelPoints = AppUtils.formatNumberPlain(points);
        }
        // The click listener is attached only on a full invalidation (bit 2), not on each view
        // model change, because the listener object never changes.
        if ((2 & dirtyFlags) != 0) {
            this.rootLayout.setOnClickListener(this.callback);
        }
        if ((3 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.nameLabel, viewModelStatus);
            this.nameLabel.setVisibility(nameLabelVisibility);
            TextBindings.setTextIfChanged(this.pointsLabel, pointsLabelPoints);
            TextBindings.setTextIfChanged(this.rankLabel, rankLabelRank);
            ImageBindingAdapter.setImage(this.rankChangeIcon, rankChangeIconRankChange);
            this.rankChangeIcon.setVisibility(rankChangeIconVisibility);
            TextBindings.setTextIfChanged(this.teamNameLabel, viewModelMyTeamName);
            TextBindings.setTextIfChanged(this.idLabel, idLabelTeamId);
        }
    }

    /**
     * Reads the view model when the tap arrives, so the item set most recently is used even before
     * a rebind has run; a null item or a null listener makes the tap do nothing.
     */
    @Override
    public final void onItemClick(int _sourceId, View _view) {
        MyTeamItem myTeamItem = this.viewModel;
        boolean flag = myTeamItem != null;
        if (flag) {
            MyTeamItem.TeamClickListener listener = myTeamItem.getListener();
            if (listener != null) {
                listener.onTeamClicked();
            }
        }
    }
}
