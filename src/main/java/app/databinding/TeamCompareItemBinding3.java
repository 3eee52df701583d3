/*
 * Binds a team-compare view model to a row that shows two teams side by side, each with a flag
 * image, a title built from name and id, points and a rank value, plus a badge view for the
 * selected item. The view model is local field 1. Its selected item is local field 0 and is
 * registered inside executeBindings, so the binding follows whichever item the model currently
 * reports. executeBindings walks the model's query data down to each team's TeamCompareMeta,
 * accepting a null at any level, and writes the derived strings and images to the views. Clicks on
 * either team container reach onItemClick by listener id, and it walks the same chain to report
 * that team's user id and name to the model's owner.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.Model.AccDetail;
import com.app.dream11.contest.TeamCompareItemVM;
import com.app.dream11.core.service.graphql.TeamCompareQuery;
import com.app.dream11.core.service.graphql.fragment.TeamCompareMeta;
import com.app.dream11Pro.R;

import java.util.List;

public class TeamCompareItemBinding3 extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.point is located by view id at binding index 12 rather than by tag, which is why
        // the constructor clears no tag for pointsLabel.
        sViewsWithIds.put(R.id.point, 12);
    }

    @NonNull
    public final RelativeTimeTextView pointsLabel;
    @NonNull
    public final ImageView teamOneFlag;
    @Nullable
    private final View.OnClickListener teamOneClickListener;
    @Nullable
    private final View.OnClickListener teamTwoClickListener;
    @NonNull
    private final LinearLayout teamOneContainer;
    @NonNull
    private final RelativeTimeTextView teamOneRank;
    @NonNull
    private final TeamCompareItemView cardBadge;
    @NonNull
    private final RelativeTimeTextView teamOneName;
    @NonNull
    private final RelativeTimeTextView teamOneSubtitle;
    @NonNull
    private final RelativeTimeTextView teamTwoSubtitle;
    @NonNull
    private final LinearLayout teamTwoContainer;
    @NonNull
    private final ImageView teamTwoFlag;
    @NonNull
    private final RelativeTimeTextView teamTwoName;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeTimeTextView teamTwoPoints;
    @Nullable
    private TeamCompareVM viewModel;
    /**
     * Bit 1 marks the selected item wholly changed or model field 297, bit 2 the model set or
     * wholly changed, bit 4 model field 54, and bit 8 a full invalidation. Bits 16 to 128 are set
     * only in the local copy during a pass.
     */
    private long mDirtyFlags = -1L;

    public TeamCompareItemBinding3(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // There are two observed local fields: 0 for the selected item and 1 for the view model.
        super(dataBindingComponent, view, 2);
        Object[] map = mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds);
        this.pointsLabel = (RelativeTimeTextView) map[12];
        this.teamOneFlag = (ImageView) map[2];
        this.teamOneFlag.setTag(null);
        this.teamOneContainer = (LinearLayout) map[1];
        this.teamOneContainer.setTag(null);
        this.teamOneRank = (RelativeTimeTextView) map[10];
        this.teamOneRank.setTag(null);
        this.cardBadge = (TeamCompareItemView) map[11];
        this.cardBadge.setTag(null);
        this.teamOneName = (RelativeTimeTextView) map[4];
        this.teamOneName.setTag(null);
        this.teamOneSubtitle = (RelativeTimeTextView) map[5];
        this.teamOneSubtitle.setTag(null);
        this.teamTwoSubtitle = (RelativeTimeTextView) map[6];
        this.teamTwoSubtitle.setTag(null);
        this.teamTwoContainer = (LinearLayout) map[7];
        this.teamTwoContainer.setTag(null);
        this.teamTwoFlag = (ImageView) map[8];
        this.teamTwoFlag.setTag(null);
        this.teamTwoName = (RelativeTimeTextView) map[9];
        this.teamTwoName.setTag(null);
        this.rootLayout = (LinearLayout) map[0];
        this.rootLayout.setTag(null);
        this.teamTwoPoints = (RelativeTimeTextView) map[3];
        this.teamTwoPoints.setTag(null);
        setRootTag(view);
        this.teamOneClickListener = new PositionClickListener(this, 1);
        // The ids 1 and 2 given to these listeners are the cases onItemClick switches on, one for
        // each team container.
        this.teamTwoClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls in every mask used in executeBindings (15, 11, 14 and 8), so the first
            // pass reads both the item and the data and attaches both click listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 336 is accepted, and the object is cast to TeamCompareVM.
        if (336 != i) {
            return false;
        }
        setViewModel((TeamCompareVM) obj);
        return true;
    }

    public void setViewModel(@Nullable TeamCompareVM teamCompareVM) {
        // Registering the model as local field 1 routes its property changes to onChangeViewModel.
        updateRegistration(1, teamCompareVM);
        this.viewModel = teamCompareVM;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(336);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeItemVm((TeamCompareItemVM) obj, i2);
            case 1:
                return onChangeViewModel((TeamCompareVM) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only whole-object changes of the selected item count; its other fields return false and
     * schedule no rebind.
     */
    private boolean onChangeItemVm(TeamCompareItemVM teamCompareItemVM, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 54 raises bit 4, which falls only in mask 14, so only the two team columns are
     * redrawn. Field 297 raises bit 1, which falls in mask 11 but not 14, so only the selected
     * item is re-read for the badge. Field 0 raises bit 2, which falls in both masks.
     */
    private boolean onChangeViewModel(TeamCompareVM teamCompareVM, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 54) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i != 297) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All locals start as null, false or 0, and those are the values the views receive for
        // anything the chain below cannot reach.
        String teamTwoTitle = null;
        String teamOneTitle = null;
        List<TeamCompareMeta.Artwork> teamOneArtworks = null;
        TeamCompareItemVM teamCompareItemVM = null;
        TeamCompareMeta.Artwork teamOneArtwork = null;
        TeamCompareQuery.Contest contest = null;
        TeamCompareMeta teamOneMeta = null;
        Double teamOnePointsValue = null;
        boolean hasTeamTwoArtwork = false;
        int teamTwoId = 0;
        String teamOneArtworkSrc = null;
        TeamCompareQuery.TeamTwo.Fragments teamTwoFragments = null;
        TeamCompareQuery.TeamOne teamOne = null;
        int teamOneId = 0;
        String teamTwoMetaName = null;
        String teamOnePointsText = null;
        Integer teamTwoRankValue = null;
        TeamCompareMeta.User teamOneUser = null;
        String teamTwoImageUrl = null;
        String teamTwoArtworkSrc = null;
        TeamCompareMeta.User teamTwoUser = null;
        Integer teamOneRankValue = null;
        TeamCompareQuery.Data data = null;
        String teamOneImageUrl = null;
        TeamCompareMeta.Artwork teamTwoArtwork = null;
        List<TeamCompareMeta.Artwork> teamTwoArtworks = null;
        TeamCompareMeta teamTwoMeta = null;
        boolean hasTeamOneArtwork = false;
        int teamOneRankInt = 0;
        Double teamTwoPointsValue = null;
        TeamCompareQuery.TeamOne.Fragments teamOneFragments = null;
        int teamTwoRankInt = 0;
        String teamOneMetaName = null;
        String teamTwoPointsText = null;
        TeamCompareVM teamCompareVM = this.viewModel;
        TeamCompareQuery.TeamTwo teamTwo = null;
        // The outer mask 15 skips the block only when no data bit is set; the inner masks 11 and
        // 14 decide which work is done.
        if ((15 & j) != 0) {
            if ((11 & j) != 0) {
                if (teamCompareVM != null) {
                    teamCompareItemVM = teamCompareVM.getSelectedItem();
                }
                // Re-registering on each pass moves the listener from the previously selected item
                // to the current one, or drops it when the model or its selection is null.
                updateRegistration(0, teamCompareItemVM);
            }
            if ((14 & j) != 0) {
                if (teamCompareVM != null) {
                    data = teamCompareVM.getData();
                }
                // Each step of the chain (data, contest, team, fragments, meta) is read only when
                // the step before it is non-null, so a missing level leaves the later locals at
                // their initial values.
                if (data != null) {
                    contest = data.contest();
                }
                if (contest != null) {
                    teamOne = contest.teamOne();
                    teamTwo = contest.teamTwo();
                }
                if (teamOne != null) {
                    teamOneFragments = teamOne.fragments();
                }
                if (teamTwo != null) {
                    teamTwoFragments = teamTwo.fragments();
                }
                if (teamOneFragments != null) {
                    teamOneMeta = teamOneFragments.teamCompareMeta();
                }
                if (teamTwoFragments != null) {
                    teamTwoMeta = teamTwoFragments.teamCompareMeta();
                }
                if (teamOneMeta != null) {
                    teamOnePointsValue = teamOneMeta.points();
                    teamOneId = teamOneMeta.id();
                    teamOneUser = teamOneMeta.user();
                    teamOneRankValue = teamOneMeta.rank();
                    teamOneMetaName = teamOneMeta.name();
                }
                if (teamTwoMeta != null) {
                    teamTwoId = teamTwoMeta.id();
                    teamTwoMetaName = teamTwoMeta.name();
                    teamTwoRankValue = teamTwoMeta.rank();
                    teamTwoUser = teamTwoMeta.user();
                    teamTwoPointsValue = teamTwoMeta.points();
                }
                // safeUnbox turns a null Double or Integer into 0, so a missing points or rank
                // value is shown as zero instead of throwing.
                double teamOnePointsUnboxed = ViewDataBinding.safeUnbox(teamOnePointsValue);
                teamOneRankInt = ViewDataBinding.safeUnbox(teamOneRankValue);
                // Worked case: name Alpha and id 7 become "Alpha (T", then "Alpha (T7", and
                // finally "Alpha (T7)" at the end of the block. A null meta gives "null (T0)",
                // because string concatenation prints null and the id stays 0.
                String teamOneTitlePrefix = teamOneMetaName + " (T";
                String teamTwoTitlePrefix = teamTwoMetaName + " (T";
                teamTwoRankInt = ViewDataBinding.safeUnbox(teamTwoRankValue);
                double teamTwoPointsUnboxed = ViewDataBinding.safeUnbox(teamTwoPointsValue);
                if (teamOneUser != null) {
                    teamOneArtworks = teamOneUser.artwork();
                }
                if (teamTwoUser != null) {
                    teamTwoArtworks = teamTwoUser.artwork();
                }
                teamOnePointsText = AppUtils.formatNumberPlain(teamOnePointsUnboxed);
                String teamOneTitleWithId = teamOneTitlePrefix + teamOneId;
                String teamTwoTitleWithId = teamTwoTitlePrefix + teamTwoId;
                teamTwoPointsText = AppUtils.formatNumberPlain(teamTwoPointsUnboxed);
                // The result of isNotEmptyCollection on each artwork list sets bit 128 for team
                // one or 32 for team two in the local flag copy. Only those bits let the blocks
                // below call get(0).
                hasTeamOneArtwork = AppUtils.isNotEmptyCollection(teamOneArtworks);
                hasTeamTwoArtwork = AppUtils.isNotEmptyCollection(teamTwoArtworks);
                if ((14 & j) != 0) {
                    if (hasTeamOneArtwork) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                if ((14 & j) != 0) {
                    if (hasTeamTwoArtwork) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
                teamOneTitle = teamOneTitleWithId + ")";
                teamTwoTitle = teamTwoTitleWithId + ")";
            }
        }
        // Only the first artwork in the list is used, and its src becomes the flag image URL.
        if ((128 & j) != 0) {
            if (teamOneArtworks != null) {
                teamOneArtwork = teamOneArtworks.get(0);
            }
            if (teamOneArtwork != null) {
                teamOneArtworkSrc = teamOneArtwork.src();
            }
        }
        if ((32 & j) != 0) {
            if (teamTwoArtworks != null) {
                teamTwoArtwork = teamTwoArtworks.get(0);
            }
            if (teamTwoArtwork != null) {
                teamTwoArtworkSrc = teamTwoArtwork.src();
            }
        }
        if ((14 & j) != 0) {
            // A team without artwork gets a null URL, and the loader then receives the
            // player_image drawable for both of its drawable arguments.
            teamTwoImageUrl = hasTeamTwoArtwork ? teamTwoArtworkSrc : null;
            teamOneImageUrl = hasTeamOneArtwork ? teamOneArtworkSrc : null;
        }
        if ((14 & j) != 0) {
            ImageLoader.loadImageOrFallback(this.teamOneFlag, teamOneImageUrl, getDrawableFromResource(this.teamOneFlag, R.drawable.player_image), getDrawableFromResource(this.teamOneFlag, R.drawable.player_image));
            // The rank integers go through AccDetail.setText, while the points strings and titles
            // go through setTextIfChanged with the strings built above.
            AccDetail.setText(this.teamOneRank, teamTwoRankInt);
            AccDetail.setText(this.teamOneName, teamOneRankInt);
            TextBindings.setTextIfChanged(this.teamOneSubtitle, teamOnePointsText);
            TextBindings.setTextIfChanged(this.teamTwoSubtitle, teamTwoPointsText);
            ImageLoader.loadImageOrFallback(this.teamTwoFlag, teamTwoImageUrl, getDrawableFromResource(this.teamTwoFlag, R.drawable.player_image), getDrawableFromResource(this.teamTwoFlag, R.drawable.player_image));
            TextBindings.setTextIfChanged(this.teamTwoName, teamTwoTitle);
            TextBindings.setTextIfChanged(this.teamTwoPoints, teamOneTitle);
        }
        if ((8 & j) != 0) {
            // The listeners are attached only on invalidation; later passes never set bit 8, so
            // they stay as set here.
            this.teamOneContainer.setOnClickListener(this.teamOneClickListener);
            this.teamTwoContainer.setOnClickListener(this.teamTwoClickListener);
        }
        if ((11 & j) != 0) {
            // The badge rebinds on bit 1, 2 or 8 with the selected item, which is null when the
            // model is null or has no selection.
            TeamCompareItemView.bindItem(this.cardBadge, teamCompareItemVM);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Clicks re-read the model at click time rather than using the values from the last pass;
        // a null from the model, its owner or any step of the data chain ends the click without a
        // call.
        switch (i) {
            case 1: {
                TeamCompareVM teamCompareVM = this.viewModel;
                if (teamCompareVM != null) {
                    StatusListener statusListener = teamCompareVM.getOwner();
                    if (statusListener != null) {
                        TeamCompareQuery.Data data = teamCompareVM.getData();
                        if (data != null) {
                            TeamCompareQuery.Contest contest = data.contest();
                            if (contest != null) {
                                TeamCompareQuery.TeamOne teamOne = contest.teamOne();
                                if (teamOne != null) {
                                    TeamCompareQuery.TeamOne.Fragments fragments = teamOne.fragments();
                                    if (fragments != null) {
                                        TeamCompareMeta teamCompareMeta = fragments.teamCompareMeta();
                                        if (teamCompareMeta != null) {
                                            TeamCompareMeta.User user = teamCompareMeta.user();
                                            if (user != null) {
                                                // Reports team one's user id and team name to the
                                                // owner.
                                                statusListener.onMessage(user.id(), teamCompareMeta.name());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                TeamCompareVM teamCompareVM = this.viewModel;
                if (teamCompareVM != null) {
                    StatusListener statusListener = teamCompareVM.getOwner();
                    if (statusListener != null) {
                        TeamCompareQuery.Data data = teamCompareVM.getData();
                        if (data != null) {
                            TeamCompareQuery.Contest contest = data.contest();
                            if (contest != null) {
                                TeamCompareQuery.TeamTwo teamTwo = contest.teamTwo();
                                if (teamTwo != null) {
                                    TeamCompareQuery.TeamTwo.Fragments fragments = teamTwo.fragments();
                                    if (fragments != null) {
                                        TeamCompareMeta teamCompareMeta = fragments.teamCompareMeta();
                                        if (teamCompareMeta != null) {
                                            TeamCompareMeta.User user = teamCompareMeta.user();
                                            if (user != null) {
                                                // Same walk through teamTwo, reporting that team's
                                                // user id and name.
                                                statusListener.onMessage(user.id(), teamCompareMeta.name());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            default:
                // Any other id is ignored.
                break;
        }
    }
}
