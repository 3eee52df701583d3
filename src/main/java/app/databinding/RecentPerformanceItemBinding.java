/*
 * Fills one recent-performance row from a RecentPerformanceItem. Round name, start time, scorecard
 * status and user name are shown as text, the two squad flags as images, and the user's and self
 * point totals side by side, with a marker on whichever side leads. Nothing inside the item is
 * observed, so the row changes only when setItem or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then reads every needed value in one pass, derives texts, visibilities
 * and a color from the two totals, and writes all views in one block. Bit 0x1 marks a new item and
 * 0x2 a full invalidate.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.myprofile.newprofile.model.RecentPerformanceItem;
import com.app.dream11.myprofile.newprofile.model.Scorecard;
import com.app.dream11.myprofile.newprofile.model.SelfPoints;
import com.app.dream11.myprofile.newprofile.model.Squad;
import com.app.dream11.myprofile.newprofile.model.UserPoints;

import java.util.List;

public class RecentPerformanceItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id lands in slot 14 and is stored as rootLayout. It is the only view
        // whose tag the constructor leaves alone.
        sViewsWithIds.put(R.id.view_flipper_logs, 14);
    }
    // views
    @NonNull
    public final RelativeTimeTextView includedSquadPoints;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final RelativeTimeTextView mboundView12;
    @NonNull
    private final RelativeTimeTextView mboundView13;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final RelativeTimeTextView mboundView3;
    @NonNull
    private final RelativeTimeTextView mboundView4;
    @NonNull
    private final RelativeTimeTextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final RelativeTimeTextView mboundView7;
    @NonNull
    private final RelativeTimeTextView mboundView8;
    @NonNull
    private final RelativeTimeTextView mboundView9;
    // variables
    @Nullable
    private RecentPerformanceItem item;

    public RecentPerformanceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0);
        // Fifteen slots, 0 to 14. The field names do not follow the slot numbers: for example,
        // mboundView1 is slot 0 and mboundView10 is slot 1. When the layout changes, match views
        // by index, not by name.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.includedSquadPoints = (RelativeTimeTextView) bindings[13];
        this.includedSquadPoints.setTag(null);
        this.rootLayout = (LinearLayout) bindings[14];
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[1];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[10];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeTimeTextView) bindings[11];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeTimeTextView) bindings[12];
        this.mboundView13.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeTimeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeTimeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeTimeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeTimeTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeTimeTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeTimeTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. Every block in executeBindings tests 0x3, so this
                // one bit redraws the whole row.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused with false.
        if (147 == variableId) {
            setItem((RecentPerformanceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RecentPerformanceItem item) {
        // Only the reference is stored. Later edits to the same item object are not seen until
        // setItem is called again or the binding is invalidated.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable inputs are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setItem during binding leaves its
        // bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userTeamText = null;
        String itemCompareMessage = null;
        List<Squad> itemSquads = null;
        double itemUserPointsPoints = 0.0;
        String formattedPointsUserPoints = null;
        int itemSelfPointsTeamId = 0;
        String itemScorecardStatus = null;
        UserPoints itemUserPoints = null;
        double itemSelfPointsPoints = 0.0;
        int compareMessageColor = 0;
        String selfTeamText = null;
        Squad firstSquad = null;
        Scorecard itemScorecard = null;
        int userPointsAheadVisibility = View.VISIBLE;
        String itemRoundName = null;
        int itemUserPointsTeamId = 0;
        int selfPointsAheadVisibility = View.VISIBLE;
        String firstSquadFlagUrl = null;
        String formattedPointsSelfPoints = null;
        String secondSquadFlagUrl = null;
        String itemUserName = null;
        int userTeamVisibility = View.VISIBLE;
        Squad secondSquad = null;
        SelfPoints itemSelfPoints = null;
        String itemRoundStartTime = null;
        RecentPerformanceItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every value keeps its default: texts and URLs null, points 0.0 and
            // team ids 0. Below, that hides both lead markers and the user team label.
            if (item != null) {
                // read item.compareMessage
                itemCompareMessage = item.getCompareMessage();
                // read item.squads
                itemSquads = item.getSquads();
                // read item.userPoints
                itemUserPoints = item.getUserPoints();
                // read item.scorecard
                itemScorecard = item.getScorecard();
                // read item.roundName
                itemRoundName = item.getRoundName();
                // read item.userName
                itemUserName = item.getUserName();
                // read item.selfPoints
                itemSelfPoints = item.getSelfPoints();
                // read item.roundStartTime
                itemRoundStartTime = item.getRoundStartTime();
            }

            // A non-null squad list must hold at least two entries, since List.get throws
            // IndexOutOfBoundsException for index 1 on a shorter list. A null list simply leaves
            // both flag URLs null.
            if (itemSquads != null) {
                // read item.squads[0]
                firstSquad = itemSquads.get(0);
                // read item.squads[1]
                secondSquad = itemSquads.get(1);
            }

            // Missing user points leave 0.0 and team id 0; missing self points do the same on
            // their side. The comparisons below treat such totals as ordinary zeros.
            if (itemUserPoints != null) {
                // read item.userPoints.points
                itemUserPointsPoints = itemUserPoints.getPoints();
                // read item.userPoints.teamId
                itemUserPointsTeamId = itemUserPoints.getTeamId();
            }

            if (itemScorecard != null) {
                // read item.scorecard.status
                itemScorecardStatus = itemScorecard.getStatus();
            }

            if (itemSelfPoints != null) {
                // read item.selfPoints.teamId
                itemSelfPointsTeamId = itemSelfPoints.getTeamId();
                // read item.selfPoints.points
                itemSelfPointsPoints = itemSelfPoints.getPoints();
            }

            if (firstSquad != null) {
                // read item.squads[0].squadFlagUrl
                firstSquadFlagUrl = firstSquad.getSquadFlagUrl();
            }

            if (secondSquad != null) {
                // read item.squads[1].squadFlagUrl
                secondSquadFlagUrl = secondSquad.getSquadFlagUrl();
            }


                // Both point texts and both team texts are built on every pass, even when a team
                // id is 0. Only the user team label is hidden in that case.
                formattedPointsUserPoints = AppUtils.formatNumberPlain(itemUserPointsPoints);
                // The team id is passed as a format argument to the string resource, so the same
                // resource builds both the user and the self team labels.
                userTeamText = this.mboundView13.getResources().getString(2131755866, itemUserPointsTeamId);
                // read (item.userPoints.teamId > 0)
                boolean itemUserPointsTeamIdGt0 = itemUserPointsTeamId > 0;
                selfTeamText = this.mboundView8.getResources().getString(2131755866, itemSelfPointsTeamId);
                // read (item.userPoints.points) > (item.selfPoints.points)
                boolean userPointsGtSelfPoints = itemUserPointsPoints > itemSelfPointsPoints;
                // Both point totals go through the same formatter, so the two columns are
                // formatted the same way.
                formattedPointsSelfPoints = AppUtils.formatNumberPlain(itemSelfPointsPoints);
                // read (item.selfPoints.points) > (item.userPoints.points)
                boolean selfPointsGtUserPoints = itemSelfPointsPoints > itemUserPointsPoints;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUserPointsTeamIdGt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userPointsGtSelfPoints) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selfPointsGtUserPoints) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Only the user team label depends on the team id. For example, teamId 3 shows
                // mboundView13, while 0 or a negative id hides it. The self team text in
                // mboundView8 has no such check.
                userTeamVisibility = ((itemUserPointsTeamIdGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the compare message takes the first color when the user leads
                compareMessageColor = AppUtils.chooseInt(userPointsGtSelfPoints, ViewDataBinding.getColorFromResource(this.includedSquadPoints, 2131034446), ViewDataBinding.getColorFromResource(this.includedSquadPoints, 2131034464));
                // The two comparisons are strict. For example, user 52.5 and self 48.0 make
                // mboundView11 VISIBLE and mboundView6 GONE, and swapping the totals flips them.
                // Equal totals such as 40.0 and 40.0 hide both markers and pick the second color.
                userPointsAheadVisibility = ((userPointsGtSelfPoints) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                selfPointsAheadVisibility = ((selfPointsGtUserPoints) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written under the same 0x3 test, so each view gets a value taken from
            // the current item or its default.
            TextBindings.setTextIfChanged(this.includedSquadPoints, itemCompareMessage);
            this.includedSquadPoints.setTextColor(compareMessageColor);
            // mboundView10 (slot 1) takes the first squad's flag URL and mboundView2 (slot 2) the
            // second's. A missing URL is passed on as null, along with two null arguments.
            ImageLoader.loadImageOrFallback(this.mboundView10, firstSquadFlagUrl, null, null);
            this.mboundView11.setVisibility(userPointsAheadVisibility);
            TextBindings.setTextIfChanged(this.mboundView12, formattedPointsUserPoints);
            TextBindings.setTextIfChanged(this.mboundView13, userTeamText);
            this.mboundView13.setVisibility(userTeamVisibility);
            ImageLoader.loadImageOrFallback(this.mboundView2, secondSquadFlagUrl, null, null);
            TextBindings.setTextIfChanged(this.mboundView3, itemRoundName);
            TextBindings.setTextIfChanged(this.mboundView4, itemRoundStartTime);
            TextBindings.setTextIfChanged(this.mboundView5, itemScorecardStatus);
            this.mboundView6.setVisibility(selfPointsAheadVisibility);
            TextBindings.setTextIfChanged(this.mboundView7, formattedPointsSelfPoints);
            TextBindings.setTextIfChanged(this.mboundView8, selfTeamText);
            TextBindings.setTextIfChanged(this.mboundView9, itemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
