/*
 * Binds one leaderboard team row to a LeaderboardTeamViewModel using the same dirty-bit scheme.
 * setViewModel and property changes set bits in mDirtyFlags, and executeBindings refreshes each
 * view group whose mask matches. Bit 0x1 stands for a new or wholly changed view model and 0x20
 * for a full refresh. The four property bits 0x2, 0x4, 0x8 and 0x10 feed only the row background,
 * the score bar alpha and the score bar background. Images, texts and visibilities drawn from team
 * data are recomputed only for 0x1 or 0x20. Three click handlers report back through onItemClick,
 * which passes the view model to its TeamActionListener.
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

import com.app.dream11.core.service.graphql.fragment.LeaderboardUserTeam;
import com.app.dream11.core.service.graphql.type.MatchStatus;
import com.app.dream11.core.service.graphql.type.RankChange;
import com.app.dream11Pro.R;

import java.util.List;

/**
 * Implements OnItemClickCallback so the three PositionClickListener instances can call onItemClick
 * with source ids 1 to 3.
 */
public class LeaderboardTeamBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds is null, so every one of the 11 views is found by tag and the constructor
        // clears each of those tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final BorderedView selectionCheck;
    @NonNull
    private final ImageView playerImage;
    @NonNull
    private final RelativeTimeTextView teamNameText;
    @NonNull
    private final RelativeTimeTextView pointsText;
    @NonNull
    private final LinearLayout pointsContainer;
    @NonNull
    private final RelativeTimeTextView rankLabel;
    @NonNull
    private final ImageView rankIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout scoreBar;
    @NonNull
    public final RelativeTimeTextView userNameText;
    @NonNull
    public final RelativeTimeTextView teamIdText;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    @Nullable
    private LeaderboardTeamViewModel mViewModel;

    /**
     * The 1 passed to super means only the view model, at local field id 0, is observed.
     */
    public LeaderboardTeamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills an 11-slot array, with slot 0 being rootLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.selectionCheck = (BorderedView) bindings[2];
        this.selectionCheck.setTag(null);
        this.playerImage = (android.widget.ImageView) bindings[10];
        this.playerImage.setTag(null);
        this.teamNameText = (RelativeTimeTextView) bindings[5];
        this.teamNameText.setTag(null);
        this.pointsText = (RelativeTimeTextView) bindings[6];
        this.pointsText.setTag(null);
        this.pointsContainer = (android.widget.LinearLayout) bindings[7];
        this.pointsContainer.setTag(null);
        this.rankLabel = (RelativeTimeTextView) bindings[8];
        this.rankLabel.setTag(null);
        this.rankIcon = (android.widget.ImageView) bindings[9];
        this.rankIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreBar = (android.widget.LinearLayout) bindings[1];
        this.scoreBar.setTag(null);
        this.userNameText = (RelativeTimeTextView) bindings[3];
        this.userNameText.setTag(null);
        this.teamIdText = (RelativeTimeTextView) bindings[4];
        this.teamIdText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Overwrites the all-ones starting value with 0x20, which is part of every mask used in
        // executeBindings (0x21, 0x37, 0x27, 0x33 and 0x29).
        invalidateAll();
    }

    /**
     * Overwrites instead of ORing; pending property bits are not needed, since 0x20 alone
     * refreshes every group.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits, from construction until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 147 is accepted and other ids return false. An object of another class
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((LeaderboardTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LeaderboardTeamViewModel viewModel) {
        // Registering first routes later property changes from this view model to onFieldChange.
        // With null, each view falls back to the defaults in executeBindings.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LeaderboardTeamViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids 94, 61, 10 and 250 give 0x2, 0x4, 0x8 and 0x10. 0x2 is the only one in both the
     * 0x27 and 0x33 masks, so it refreshes both backgrounds, while 0x8 touches only the score bar
     * alpha.
     */
    private boolean onChangeViewModel(LeaderboardTeamViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving during binding set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at the value used when the view model or its team is null.
        LeaderboardUserTeam.Artwork firstArtwork = null;
        boolean notExpanded = false;
        boolean rankChangeVisible = false;
        int liveTextVisibility = View.VISIBLE;
        boolean viewModelIsSelected = false;
        String artworkUrl = null;
        Integer viewModelTeamRank = null;
        int viewModelTeamId = 0;
        int playerImageVisibility = View.VISIBLE;
        boolean viewModelIsShareable = false;
        String artworkSrc = null;
        LeaderboardUserTeam.User viewModelTeamUser = null;
        int rootBackgroundColor = 0;
        LeaderboardUserTeam viewModelTeam = null;
        List<LeaderboardUserTeam.Artwork> viewModelTeamUserArtwork = null;
        int rankIconVisibility = View.VISIBLE;
        RankChange viewModelTeamRankChange = null;
        Double viewModelTeamPoints = null;
        boolean viewModelIsWinner = false;
        boolean viewModelIsLive = false;
        boolean hasArtwork = false;
        String teamIdLabel = null;
        boolean viewModelIsExpanded = false;
        String rankText = null;
        String formattedPoints = null;
        String viewModelLiveText = null;
        MatchStatus viewModelStatus = null;
        String viewModelTeamName = null;
        int matchStartedVisibility = View.VISIBLE;
        float viewModelAlpha = 0.0F;
        int scoreBarBackgroundColor = 0;
        LeaderboardTeamViewModel viewModel = mViewModel;
        Drawable rankChangeIcon = null;
        // Example: a change to property 250 alone gives 0x10, which misses 0x21, 0x27 and 0x29 but
        // hits 0x37 and 0x33. So isExpanded is read and, when the row is not expanded, isWinner
        // decides the score bar background, while the rest of the row is untouched.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                    // rankChangeVisible and viewModelIsLive both come from isLive, so rankIcon and
                    // teamNameText share one visibility.
                    rankChangeVisible = viewModel.isLive();
                    viewModelIsShareable = viewModel.isShareable();
                    viewModelTeam = viewModel.getTeam();
                    viewModelIsLive = viewModel.isLive();
                    viewModelLiveText = viewModel.getResultText();
                    viewModelStatus = viewModel.getStatus();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (rankChangeVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (viewModelIsShareable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (viewModelIsLive) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                rankIconVisibility = rankChangeVisible ? View.VISIBLE : View.GONE;
                playerImageVisibility = viewModelIsShareable ? View.VISIBLE : View.GONE;
                liveTextVisibility = viewModelIsLive ? View.VISIBLE : View.GONE;
                // The status may be null here when the view model is null; MatchUtils receives it
                // as is.
                boolean matchStarted = MatchUtils.hasMatchStarted(viewModelStatus);
                if ((dirtyFlags & 0x21L) != 0) {
                    if (matchStarted) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // With no team, rank and points stay null and the id stays 0.
                if (viewModelTeam != null) {
                    viewModelTeamRank = viewModelTeam.rank();
                    viewModelTeamId = viewModelTeam.id();
                    viewModelTeamUser = viewModelTeam.user();
                    viewModelTeamRankChange = viewModelTeam.rankChange();
                    viewModelTeamPoints = viewModelTeam.points();
                    viewModelTeamName = viewModelTeam.name();
                }
                if (matchStarted) {
                    matchStartedVisibility = View.VISIBLE;
                }
                else {
                    matchStartedVisibility = View.GONE;
                }
                // safeUnbox turns a null rank into 0 and null points into 0.0, so a missing team
                // shows rank 0 and zero points.
                int rankValue = ViewDataBinding.safeUnbox(viewModelTeamRank);
                // The team id is the single argument of a format string resource looked up through
                // teamIdText's resources.
                teamIdLabel = this.teamIdText.getResources().getString(2131755867, Integer.valueOf(viewModelTeamId));
                rankChangeIcon = MatchUtils.getRankChangeIcon(viewModelTeamRankChange);
                double pointsValue = ViewDataBinding.safeUnbox(viewModelTeamPoints);
                if (viewModelTeamUser != null) {
                    viewModelTeamUserArtwork = viewModelTeamUser.artwork();
                }
                rankText = AppUtils.formatIndianDouble(rankValue);
                formattedPoints = AppUtils.formatNumberPlain(pointsValue);
                // hasArtwork decides bit 0x800, and only that bit lets get(0) run on the artwork
                // list.
                hasArtwork = AppUtils.isNotEmptyCollection(viewModelTeamUserArtwork);
                if ((dirtyFlags & 0x21L) != 0) {
                    if (hasArtwork) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // isExpanded is read whenever 0x1, 0x2, 0x4, 0x10 or 0x20 is set, since both
            // backgrounds depend on it.
            if ((dirtyFlags & 0x37L) != 0) {
                if (viewModel != null) {
                    viewModelIsExpanded = viewModel.isExpanded();
                }
                if ((dirtyFlags & 0x27L) != 0) {
                    if (viewModelIsExpanded) {
                            // Bit 0x80 marks the expanded case, and isSelected is read only then.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    // notExpanded is set only under the 0x33 mask; bit 0x800000 marks it true, and
                    // isWinner is read only then.
                    notExpanded = !viewModelIsExpanded;
                    if ((dirtyFlags & 0x33L) != 0) {
                        if (notExpanded) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                // With no view model, the alpha stays 0.0F.
                viewModelAlpha = viewModel.getAlpha();
            }
        }
        // the first artwork is only read when the list is not empty
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModelTeamUserArtwork != null) {
                firstArtwork = viewModelTeamUserArtwork.get(0);
            }
            if (firstArtwork != null) {
                artworkSrc = firstArtwork.src();
            }
        }
        if ((dirtyFlags & 0x80L) != 0 && viewModel != null) {
            viewModelIsSelected = viewModel.isSelected();
        }
        if ((dirtyFlags & 0x800000L) != 0 && viewModel != null) {
            viewModelIsWinner = viewModel.isWinner();
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // Selection counts only while expanded. Expanded and selected gives the first color
            // resource; collapsed and selected gives the second.
            if (!viewModelIsExpanded) {
                viewModelIsSelected = false;
            }
            if ((dirtyFlags & 0x27L) != 0) {
                if (viewModelIsSelected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            rootBackgroundColor = viewModelIsSelected ? getColorFromResource(this.rootLayout, 2131034169) : getColorFromResource(this.rootLayout, 2131034491);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // With no artwork, the url passed to ImageLoader is null.
            artworkUrl = hasArtwork ? artworkSrc : null;
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Winner counts only while not expanded, the reverse of the selection rule. An
            // expanded winner gets the second color resource.
            if (!notExpanded) {
                viewModelIsWinner = false;
            }
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewModelIsWinner) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            scoreBarBackgroundColor = viewModelIsWinner ? getColorFromResource(this.scoreBar, 2131034487) : getColorFromResource(this.scoreBar, 2131034483);
        }
        // bits 0x20 and up are only set by invalidateAll
        if ((dirtyFlags & 0x20L) != 0) {
            this.selectionCheck.setOnClickListener(mCallback2);
            BorderedView.applyBorderWidth(this.selectionCheck, 0);
            this.playerImage.setOnClickListener(mCallback3);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ImageLoader.loadImageOrFallback(this.selectionCheck, artworkUrl, getDrawableFromResource(this.selectionCheck, R.drawable.player_image), null);
            this.playerImage.setVisibility(playerImageVisibility);
            TextBindings.setTextIfChanged(this.teamNameText, viewModelLiveText);
            this.teamNameText.setVisibility(liveTextVisibility);
            TextBindings.setTextIfChanged(this.pointsText, formattedPoints);
            // Points and their container share the match-started visibility, so points appear only
            // after MatchUtils reports the match has started.
            this.pointsText.setVisibility(matchStartedVisibility);
            this.pointsContainer.setVisibility(matchStartedVisibility);
            TextBindings.setTextIfChanged(this.rankLabel, rankText);
            ImageBindingAdapter.setImage(this.rankIcon, rankChangeIcon);
            this.rankIcon.setVisibility(rankIconVisibility);
            TextBindings.setTextIfChanged(this.userNameText, viewModelTeamName);
            TextBindings.setTextIfChanged(this.teamIdText, teamIdLabel);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            ViewBindings.setBackground(this.rootLayout, ViewBindings.convertColorToDrawable(rootBackgroundColor));
        }
        // View.setAlpha needs API level 11, so older devices skip the alpha.
        if ((dirtyFlags & 0x29L) != 0 && getBuildSdkInt() >= 11) {
            this.scoreBar.setAlpha(viewModelAlpha);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            ViewBindings.setBackground(this.scoreBar, ViewBindings.convertColorToDrawable(scoreBarBackgroundColor));
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Source id 1 is wired to rootLayout, 2 to selectionCheck and 3 to playerImage in
        // executeBindings. Each case reads the view model and listener at tap time and passes the
        // view model itself; other ids are ignored.
        switch (sourceId) {
            case 1: {
                LeaderboardTeamViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LeaderboardTeamViewModel.TeamActionListener viewModelListener = viewModel.getListener();
                    if (viewModelListener != null) {
                        // Source id 1 is the whole row, which opens the team (or compares it).
                        viewModelListener.onTeamTapped(viewModel);
                    }
                }
                break;
            }
            case 2: {
                LeaderboardTeamViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LeaderboardTeamViewModel.TeamActionListener viewModelListener = viewModel.getListener();
                    if (viewModelListener != null) {
                        // Source id 2 is the user's picture, which opens the user's profile.
                        viewModelListener.onTeamShared(viewModel);
                    }
                }
                break;
            }
            case 3: {
                LeaderboardTeamViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LeaderboardTeamViewModel.TeamActionListener viewModelListener = viewModel.getListener();
                    if (viewModelListener != null) {
                        // Source id 3 is the image shown on the user's own teams before the lock,
                        // which switches the team.
                        viewModelListener.onTeamDetails(viewModel);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
