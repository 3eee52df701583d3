/*
 * Binds a ListViewModel and the ContestItem2 it returns from getSelectedLeague to a stats row of
 * name, score, total, count text, loading badge and selected-item list. mDirtyFlags uses bit 1 for
 * stats-side changes, bit 2 for a new or wholly changed view model and bit 4 for a full refresh.
 * executeBindings splits its work by mask: the position, timestamp and score texts update only
 * under bits 2 or 4, while the count, badge and item list update under any bit.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * Watches two observables: slot 1 is the ListViewModel and slot 0 is its ContestItem2 stats.
 * A change to either one triggers a partial rebind.
 */
public class PlayerStatsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeTimeTextView pointsText;
    @NonNull
    public final LinearLayout statsLayout;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeTimeTextView nameText;
    @NonNull
    private final RelativeTimeTextView scoreText;
    @NonNull
    private final RelativeTimeTextView totalText;
    @NonNull
    private final RelativeTimeTextView countText;
    @NonNull
    private final RelativeTimeTextView badgeView;
    @NonNull
    private final SelectedItemsBinding selectedList;
    @NonNull
    public final LinearLayout footerLayout;
    @Nullable
    private ListViewModel playerInfo;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public PlayerStatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves the two observer slots, 0 and 1, that updateRegistration
        // uses.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.pointsText = (RelativeTimeTextView) bindings[8];
        this.statsLayout = (LinearLayout) bindings[7];
        this.detailsLayout = (LinearLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (RelativeTimeTextView) bindings[1];
        this.nameText.setTag(null);
        this.scoreText = (RelativeTimeTextView) bindings[2];
        this.scoreText.setTag(null);
        this.totalText = (RelativeTimeTextView) bindings[3];
        this.totalText.setTag(null);
        this.countText = (RelativeTimeTextView) bindings[4];
        this.countText.setTag(null);
        this.badgeView = (RelativeTimeTextView) bindings[5];
        this.badgeView.setTag(null);
        this.selectedList = (SelectedItemsBinding) bindings[6];
        this.selectedList.setTag(null);
        this.footerLayout = (LinearLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The views at indices 7 to 10 are located by these ids and are never written by
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231184, 7);
        sViewsWithIds.put(2131231026, 8);
        sViewsWithIds.put(2131231526, 9);
        sViewsWithIds.put(2131231922, 10);
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is enough, since both masks 7 and 6 include it and every bound view is
            // refreshed.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 147:
                this.setPlayerInfo((ListViewModel)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setPlayerInfo(@Nullable ListViewModel playerInfo) {
        // Registered before the field is set, so the previous model stops reporting to this
        // binding and changes from the new one reach onChangePlayerInfo.
        this.updateRegistration(1, playerInfo);
        this.playerInfo = playerInfo;
        synchronized(this) {
            // Bit 2 falls in both masks, so a new model rewrites every bound view.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeStats((ContestItem2)object, fieldId);
            case 1:
                return this.onChangePlayerInfo((ListViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStats(ContestItem2 ContestItem2, int fieldId) {
        // Field id 0 means every property changed; any other property id from the ContestItem2 is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePlayerInfo(ListViewModel ListViewModel, int fieldId) {
        // Field 0 marks the whole model dirty, while field 241 sets only bit 1. For example a 241
        // notification gives flags 1: 1 & 7 is non-zero so the stats views update and
        // getSelectedLeague is re-read, but 1 & 6 is zero so the three score texts are left as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            if (fieldId == 241) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            }

            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        List<AmountSummary> statsItemsValue = null;
        int statsHasBadgeValue = 0;
        int statsCountValue = 0;
        String stringStatsCountValueStatsCountValueStatsCountValueStatsCountValue = null;
        String stringStatsCountValueStatsCountValueStatsCountValueStatsCountValue1 = null;
        String stringValueOfFloatScoreSScoreSScoreSScoreS = null;
        String stringValueOfFloatTotalForStatsCountTotalForStatsCountTotalForStatsCountTotalForStatsCount = null;
        double playerStatsScore = 0.0D;
        long playerStatsPosition1 = 0L;
        int playerStatsCount = 0;
        String stringValueOfLongPositionPositionPositionPosition = null;
        String stringValueOfIntCountCountCountCount = null;
        String stringValueOfLongUpdatedOnUpdatedOnUpdatedOnUpdatedOn = null;
        boolean statsHasBadgeValueInt0 = false;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ListViewModel playerInfoValue = this.playerInfo;
        // Mask 7 is any bit; the inner mask 6 leaves out bit 1, so a stats-only change skips the
        // timestamp, position and score strings.
        if ((dirtyFlags & 7L) != 0L) {
            ContestItem2 statsValue = null;
            if ((dirtyFlags & 6L) != 0L) {
                if (playerInfoValue != null) {
                    // playerStatsPosition1 holds getTimestamp and playerStatsCount holds
                    // getPosition; with a null model all three values stay zero.
                    playerStatsPosition1 = playerInfoValue.getTimestamp();
                    playerStatsCount = playerInfoValue.getPosition();
                    playerStatsScore = playerInfoValue.getScore();
                }

                stringValueOfLongPositionPositionPositionPosition = AppUtils.formatIndianDouble(playerStatsPosition1);
                stringValueOfIntCountCountCountCount = AppUtils.formatIndianInt(playerStatsCount);
                stringValueOfLongUpdatedOnUpdatedOnUpdatedOnUpdatedOn = AppUtils.formatIndianDouble(playerStatsScore);
                // scoreText and totalText share one format resource, filled with the formatted
                // timestamp and score respectively; the long timestamp is widened to double for
                // formatIndianDouble.
                stringValueOfFloatScoreSScoreSScoreSScoreS = this.scoreText.getResources().getString(2131755026, stringValueOfLongPositionPositionPositionPosition);
                stringValueOfFloatTotalForStatsCountTotalForStatsCountTotalForStatsCountTotalForStatsCount = this.totalText.getResources().getString(2131755026, stringValueOfLongUpdatedOnUpdatedOnUpdatedOnUpdatedOn);
            }

            if (playerInfoValue != null) {
                // Read on every pass with any bit set, so the registration below always follows
                // the current return value.
                statsValue = playerInfoValue.getSelectedLeague();
            }

            // Moves the slot-0 observer to the current ContestItem2; a null model or league leaves
            // slot 0 observing nothing.
            this.updateRegistration(0, statsValue);
            if (statsValue != null) {
                statsCountValue = statsValue.getPageCount();
                // isLoading is stored as 1 or 0; with no league it stays 0.
                statsHasBadgeValue = statsValue.isLoading() ? 1 : 0;
                statsItemsValue = statsValue.getItems();
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (statsHasBadgeValue != 0) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // the first result is not used
            stringStatsCountValueStatsCountValueStatsCountValueStatsCountValue = this.countText.getResources().getQuantityString(2131623940, statsCountValue, statsCountValue);
            // The page count both picks the plural form and fills the number into it; with no
            // league it is 0.
            stringStatsCountValueStatsCountValueStatsCountValueStatsCountValue1 = this.countText.getResources().getQuantityString(2131623940, statsCountValue, statsCountValue);
            statsHasBadgeValueInt0 = statsHasBadgeValue == 0;
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextBindings.setTextIfChanged(this.countText, stringStatsCountValueStatsCountValueStatsCountValueStatsCountValue1);
            // badgeView is VISIBLE while isLoading is true and INVISIBLE otherwise, so it keeps
            // its space in the layout either way.
            this.badgeView.setVisibility(statsHasBadgeValueInt0 ? View.INVISIBLE : View.VISIBLE);
            SelectedItemsBinding.setItems(this.selectedList, statsItemsValue);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // nameText shows the position through the integer formatter, unlike the two texts
            // below that use the double formatter.
            TextBindings.setTextIfChanged(this.nameText, stringValueOfIntCountCountCountCount);
            TextBindings.setTextIfChanged(this.scoreText, stringValueOfFloatScoreSScoreSScoreSScoreS);
            TextBindings.setTextIfChanged(this.totalText, stringValueOfFloatTotalForStatsCountTotalForStatsCountTotalForStatsCountTotalForStatsCount);
        }

    }
}
