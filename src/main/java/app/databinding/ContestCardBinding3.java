/*
 * Binds a match card built from a CardVm: team names, colour bands and flags, tour name, title
 * text, joined-contest count, a countdown timer or status text, and a click target. Each setter
 * stores its variable, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears those bits, but it re-reads the CardVm and updates views only when the
 * CardVm bit (4) or the full-invalidate bit (16) is set. The league start value, listener and
 * index never drive view updates. onItemClick reads them together with the CardVm when the click
 * target is tapped, through the PositionClickListener created in the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.AccDetail;
import com.app.dream11.NewMyContests.Model.CardVm;
import com.app.dream11.core.service.graphql.fragment.MatchData;
import com.app.dream11.core.service.graphql.type.MatchStatus;
import com.segment.analytics.android.integrations.appsflyer.R;

import java.util.Date;
import java.util.List;

public class ContestCardBinding3 extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private AppConstants.LEAGUE_START_VALUE leagueStartValue;
    @Nullable
    private CardVm.CardClickListener listener;
    @Nullable
    private Integer index;
    @Nullable
    private CardVm cardVm;
    /**
     * Bits are 1 league start value, 2 listener, 4 CardVm, 8 index and 16 full invalidation.
     * Higher bits (0x20 to 0x40000) are set only on the local copy inside executeBindings to
     * record which branch of each condition was taken. The constructor's invalidateAll overwrites
     * the initial -1 with 16.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeTimeTextView joinedCountText;
    @NonNull
    public final RelativeLayout joinedContainer;
    @NonNull
    public final RelativeLayout section2;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RelativeTimeTextView titleText;
    @NonNull
    private final FrameLayout frame;
    @NonNull
    private final RelativeLayout clickTarget;
    @NonNull
    private final RelativeLayout teamTwoColorLayout;
    @NonNull
    private final ImageView teamTwoFlag;
    @NonNull
    private final RelativeLayout upcomingLayout;
    @NonNull
    private final RelativeTimeTextView tourText;
    @NonNull
    private final RelativeLayout teamOneColorLayout;
    @NonNull
    private final ImageView teamOneFlag;
    @NonNull
    public final RelativeLayout middleLayout;
    @NonNull
    public final RelativeLayout section;
    @NonNull
    public final RelativeTimeTextView joinedContestsText;
    @NonNull
    public final RelativeTimeTextView teamOneNameText;
    @NonNull
    public final RelativeLayout highlightLayout;
    @NonNull
    public final LinearLayout scoreLayout;
    @NonNull
    public final RelativeTimeTextView teamTwoNameText;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final LinearLayout footerItems;
    @NonNull
    public final CountDownView timerView;
    @NonNull
    public final RelativeTimeTextView statusText;
    @Nullable
    private final View.OnClickListener clickListener;

    static {
        sViewsWithIds.put(2131231539, 16);
        sViewsWithIds.put(2131231794, 17);
        sViewsWithIds.put(2131231537, 18);
        sViewsWithIds.put(2131232020, 19);
        sViewsWithIds.put(R.id.middle, 20);
        sViewsWithIds.put(2131232022, 21);
        sViewsWithIds.put(2131232030, 22);
        sViewsWithIds.put(2131232028, 23);
        sViewsWithIds.put(2131230869, 24);
    }

    public ContestCardBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 25 slots: 16 tagged views plus the 9 id-matched views from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[24];
        this.joinedCountText = (RelativeTimeTextView) bindings[13];
        // Clears the tag that mapBindings used to locate this view; every tagged view gets the
        // same treatment.
        this.joinedCountText.setTag(null);
        this.joinedContainer = (RelativeLayout) bindings[12];
        this.joinedContainer.setTag(null);
        this.section2 = (RelativeLayout) bindings[18];
        this.cardView = (CardView) bindings[16];
        this.titleText = (RelativeTimeTextView) bindings[3];
        this.titleText.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.clickTarget = (RelativeLayout) bindings[1];
        this.clickTarget.setTag(null);
        this.teamTwoColorLayout = (RelativeLayout) bindings[10];
        this.teamTwoColorLayout.setTag(null);
        this.teamTwoFlag = (ImageView) bindings[11];
        this.teamTwoFlag.setTag(null);
        this.upcomingLayout = (RelativeLayout) bindings[15];
        this.upcomingLayout.setTag(null);
        this.tourText = (RelativeTimeTextView) bindings[2];
        this.tourText.setTag(null);
        this.teamOneColorLayout = (RelativeLayout) bindings[4];
        this.teamOneColorLayout.setTag(null);
        this.teamOneFlag = (ImageView) bindings[5];
        this.teamOneFlag.setTag(null);
        this.middleLayout = (RelativeLayout) bindings[20];
        this.section = (RelativeLayout) bindings[17];
        this.joinedContestsText = (RelativeTimeTextView) bindings[14];
        this.joinedContestsText.setTag(null);
        this.teamOneNameText = (RelativeTimeTextView) bindings[6];
        this.teamOneNameText.setTag(null);
        this.highlightLayout = (RelativeLayout) bindings[19];
        this.scoreLayout = (LinearLayout) bindings[21];
        this.teamTwoNameText = (RelativeTimeTextView) bindings[9];
        this.teamTwoNameText.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[23];
        this.footerItems = (LinearLayout) bindings[22];
        this.timerView = (CountDownView) bindings[7];
        this.timerView.setTag(null);
        this.statusText = (RelativeTimeTextView) bindings[8];
        this.statusText.setTag(null);
        setRootTag(root);
        // The id 1 comes back as the position argument of onItemClick; this single listener is
        // attached to clickTarget in executeBindings.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set. Because 16 is inside the 0x14 mask, executeBindings rebuilds
            // every card view, and it also attaches the click listener, which is tied to bit 16
            // alone.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // The variable ids are checked in turn: 281, 85, 21 and 204 each route to their setter and
        // return true, and any other id returns false. For example, setVariable(204, 3) ends up
        // calling setIndex(3).
        if (281 == variableId) {
            setLeagueStartValue((AppConstants.LEAGUE_START_VALUE) variable);
            variableSet = true;
        } else if (85 == variableId) {
            setListener((CardVm.CardClickListener) variable);
            variableSet = true;
        } else if (21 == variableId) {
            setCardVm((CardVm) variable);
            variableSet = true;
        } else if (204 != variableId) {
            variableSet = false;
        } else {
            setIndex((Integer) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setLeagueStartValue(@Nullable AppConstants.LEAGUE_START_VALUE leagueStartValue) {
        this.leagueStartValue = leagueStartValue;
        synchronized (this) {
            // Bit 1 is never tested in executeBindings, so a new league start value triggers a
            // rebind pass that changes no views; the value is read only on click.
            this.mDirtyFlags |= 1;
        }
        // Announces the change under the same id that setVariable accepts for this property.
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    /**
     * Like the league start value and the index, the listener sets a bit outside the 0x14 mask, so
     * it is read at click time rather than rendered.
     */
    public void setListener(@Nullable CardVm.CardClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setCardVm(@Nullable CardVm cardVm) {
        this.cardVm = cardVm;
        synchronized (this) {
            // Bit 4 is inside the 0x14 mask, so assigning a CardVm, including null, redraws all
            // card views.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setIndex(@Nullable Integer index) {
        this.index = index;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing under the lock means a setter that runs during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int statusTextVisibility = View.VISIBLE;
        boolean showLineUpText = false;
        String defaultHighlightColor = null;
        MatchData.Squad teamOne = null;
        String teamTwoColorPalette = null;
        String joinedContestsString = null;
        String teamOneShortName = null;
        int timerVisibility = View.VISIBLE;
        AppConstants.LEAGUE_START_VALUE leagueStartValue = this.leagueStartValue;
        MatchData.Tour tour = null;
        int joinedContestsCount = 0;
        CardVm.CardClickListener listener = this.listener;
        MatchData.MatchHighlight highlight = null;
        boolean showTextView = false;
        Date startTime = null;
        List<MatchData.Squad> squads = null;
        MatchStatus status = null;
        CardVm cardVm = this.cardVm;
        int upcomingVisibility = View.VISIBLE;
        int titleTextVisibility = View.VISIBLE;
        String typeface = null;
        int highlightTextColor = 0;
        boolean shouldJoinedContestsCount = false;
        MatchData highlightMatch = null;
        boolean showTimer = false;
        MatchData.Squad teamTwo = null;
        String teamOneColorPalette = null;
        int highlightColor = 0;
        Integer index = this.index;
        String tourName = null;
        int joinedContainerVisibility = View.VISIBLE;
        String highlightText = null;
        String teamTwoShortName = null;
        MatchData match = null;
        // The mask 0x14 is 0x10 | 0x4, so this block runs on full invalidation or on a CardVm
        // change. With a null CardVm every flag stays false, the count stays 0 and match stays
        // null. The texts then become null, the title, joined container and timer are hidden, and
        // the status text is shown.
        if ((0x14L & dirtyFlags) != 0) {
            if (cardVm != null) {
                showLineUpText = cardVm.shouldShowLineUpText();
                joinedContestsCount = cardVm.getjoinedContestsCount();
                showTextView = cardVm.shouldShowTextView();
                shouldJoinedContestsCount = cardVm.isShouldJoinedContestsCount();
                showTimer = cardVm.shouldShowTimer();
                highlightText = cardVm.getMatchHighlightText();
                match = cardVm.getMatch();
            }
            if ((0x14L & dirtyFlags) != 0) {
                // Of all the branch bits recorded in this block, only 0x10000 (line-up text shown)
                // is tested later, to decide whether the highlight colour gets resolved.
                if (showLineUpText) {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                }
            }
            if ((0x14L & dirtyFlags) != 0) {
                if (showTextView) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((0x14L & dirtyFlags) != 0) {
                if (shouldJoinedContestsCount) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((0x14L & dirtyFlags) != 0) {
                if (showTimer) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                }
            }
            // The typeface name comes from one of two string resources, chosen by showLineUpText,
            // and is passed to RelativeTimeTextView.setTypeface.
            typeface = showLineUpText ? titleText.getResources().getString(2131755019) : titleText.getResources().getString(2131755018);
            joinedContestsText.getResources().getQuantityString(2131623938, joinedContestsCount, Integer.valueOf(joinedContestsCount));
            // getQuantityString picks the plural form by the count and also substitutes it. For
            // example, a count of 3 selects the form for 3 with 3 inserted.
            joinedContestsString = joinedContestsText.getResources().getQuantityString(2131623938, joinedContestsCount, Integer.valueOf(joinedContestsCount));
            titleTextVisibility = showTextView ? View.VISIBLE : View.GONE;
            joinedContainerVisibility = shouldJoinedContestsCount ? View.VISIBLE : View.GONE;
            // The timer and the status text are mutually exclusive: showTimer true shows the timer
            // and hides the status, and false does the reverse.
            statusTextVisibility = showTimer ? View.GONE : View.VISIBLE;
            timerVisibility = showTimer ? View.VISIBLE : View.GONE;
            if (match != null) {
                tour = match.tour();
                startTime = match.startTime();
                squads = match.squads();
                status = match.status();
            }
            if (tour != null) {
                tourName = tour.name();
            }
            // A null status counts as not upcoming, which hides the upcoming layout.
            boolean upcoming = status == MatchStatus.UP_COMING;
            if ((0x14L & dirtyFlags) != 0) {
                if (upcoming) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // The first two squads become team one and team two. Their short names and colour
            // palettes feed the name texts and colour bands, and each squad object is passed whole
            // to the flag loader.
            if (squads != null) {
                teamOne = squads.get(0);
                teamTwo = squads.get(1);
            }
            upcomingVisibility = upcoming ? View.VISIBLE : View.GONE;
            if (teamOne != null) {
                teamOneShortName = teamOne.shortName();
                teamOneColorPalette = teamOne.squadColorPalette();
            }
            if (teamTwo != null) {
                teamTwoColorPalette = teamTwo.squadColorPalette();
                teamTwoShortName = teamTwo.shortName();
            }
        }
        // The highlight colour is only resolved when the line-up text is shown
        if ((0x10000L & dirtyFlags) != 0) {
            if (cardVm != null) {
                highlightMatch = cardVm.getMatch();
            }
            if (highlightMatch != null) {
                highlight = highlightMatch.matchHighlight();
            }
            // When the match has no highlight, defaultHighlightColor, still null at this point, is
            // parsed instead.
            highlightColor = AppUtils.parseColorSafe(highlight != null ? highlight.color() : defaultHighlightColor);
        }
        if ((0x14L & dirtyFlags) != 0) {
            // highlightColor is non-zero only after bit 0x10000 was set, which happens exactly
            // when showLineUpText is true, so this choice and the earlier resolution agree.
            // Otherwise a fixed colour resource is used.
            highlightTextColor = showLineUpText ? highlightColor : getColorFromResource(titleText, 2131034154);
        }
        if ((0x14L & dirtyFlags) != 0) {
            AccDetail.setText(joinedCountText, joinedContestsCount);
            joinedContainer.setVisibility(joinedContainerVisibility);
            TextBindings.setTextIfChanged(titleText, highlightText);
            titleText.setTextColor(highlightTextColor);
            titleText.setVisibility(titleTextVisibility);
            RelativeTimeTextView.setTypeface(titleText, typeface);
            ViewBindings2.setBackgroundColorSafe(teamTwoColorLayout, teamTwoColorPalette);
            // The same default flag drawable is passed for both fallback arguments of
            // loadFlagImage.
            ViewBindings2.loadFlagImage(teamTwoFlag, teamTwo, getDrawableFromResource(teamTwoFlag, com.app.dream11Pro.R.drawable.new_flag_default),
                    getDrawableFromResource(teamTwoFlag, com.app.dream11Pro.R.drawable.new_flag_default));
            upcomingLayout.setVisibility(upcomingVisibility);
            TextBindings.setTextIfChanged(tourText, tourName);
            ViewBindings2.setBackgroundColorSafe(teamOneColorLayout, teamOneColorPalette);
            ViewBindings2.loadFlagImage(teamOneFlag, teamOne, getDrawableFromResource(teamOneFlag, com.app.dream11Pro.R.drawable.new_flag_default),
                    getDrawableFromResource(teamOneFlag, com.app.dream11Pro.R.drawable.new_flag_default));
            TextBindings.setTextIfChanged(joinedContestsText, joinedContestsString);
            TextBindings.setTextIfChanged(teamOneNameText, teamOneShortName);
            TextBindings.setTextIfChanged(teamTwoNameText, teamTwoShortName);
            timerView.setVisibility(timerVisibility);
            // Only the match start time drives the countdown; the other two timer arguments are
            // null.
            CountDownView.setTimer(timerView, startTime, null, null);
            statusText.setVisibility(statusTextVisibility);
        }
        // Bit 16 is set only by invalidateAll, so the listener is attached on the first bind and
        // after each full invalidation, not on variable changes.
        if ((16 & dirtyFlags) != 0) {
            clickTarget.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The fields are copied to locals, so the null checks and the call see the same objects
        // even if a setter runs in between.
        CardVm.CardClickListener listener1 = this.listener;
        CardVm match1 = this.cardVm;
        Integer index = this.index;
        AppConstants.LEAGUE_START_VALUE leagueStartValue1 = this.leagueStartValue;
        // Nothing happens unless both a listener and a CardVm are set. The league start value and
        // the index may be null and are passed as they are.
        if ((listener1 != null ? 1 : 0) != 0 && match1 != null) {
            listener1.onCardClicked(match1.getMatch(), leagueStartValue1, index);
        }
    }
}
