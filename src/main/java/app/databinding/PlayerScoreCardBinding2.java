/*
 * Binds a PlayerScoreCard to a score-card screen: name, price, total points, selected-by value,
 * image, two RecyclerViews and an included footer binding. setPlayerScoreCard sets dirty bit 1 and
 * invalidateAll sets bit 2, also invalidating the footer. executeBindings snapshots the bits and,
 * when either is set, reads every getter at once, derives visibilities, alpha and formatted
 * strings, then pushes them all to the views. Layout managers are installed only on bit 2, and the
 * footer's own pending work is run at the end of every pass.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.Model.PlayerPointsDetailItem;
import com.app.dream11.Model.PlayerScoreCard;

import in.dortarix.godel.R;

import java.util.List;

public class PlayerScoreCardBinding2 extends ViewDataBinding {
    /**
     * Holds a single included layout entry; the static block fills it in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View separator;
    @Nullable
    private PlayerScoreCard playerScoreCard;
    @NonNull
    private final PercentRelativeLayout rootLayout;
    @NonNull
    private final LinearLayout summaryLayout;
    @NonNull
    private final RecyclerView selectedTeamsList;
    @NonNull
    private final RelativeTimeTextView pointsLayout;
    /**
     * Binding of the included footer layout, stored at index 13 by the include table; this class
     * drives it only through setVisible.
     */
    @Nullable
    private final BooleanVisibilityBinding footerBinding;
    @NonNull
    private final RelativeTimeTextView nameText;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final RelativeTimeTextView selectedPercentText;
    @NonNull
    private final RelativeTimeTextView totalPointsText;
    @NonNull
    private final RelativeTimeTextView priceText;
    @NonNull
    private final ImageView dreamTeamIcon;
    @NonNull
    public final RecyclerView pointsList;
    @NonNull
    public final RelativeTimeTextView pointsView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeTimeTextView titleText;
    @NonNull
    public final ImageView playerImage;
    @NonNull
    public final LinearLayout container;
    /**
     * Bit 1 means a new score card and bit 2 a full refresh; the initial -1 is replaced by 2 in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public PlayerScoreCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Views at indices 14 to 17 are located through the id table in the static block, and
        // unlike the views below they are not reset with setTag(null).
        this.separator = (View) bindings[14];
        this.pointsView = (RelativeTimeTextView) bindings[16];
        this.toolbar = (Toolbar) bindings[15];
        this.playerImage = (ImageView) bindings[3];
        this.playerImage.setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryLayout = (LinearLayout) bindings[1];
        this.summaryLayout.setTag(null);
        this.selectedTeamsList = (RecyclerView) bindings[10];
        this.selectedTeamsList.setTag(null);
        this.pointsLayout = (RelativeTimeTextView) bindings[11];
        this.pointsLayout.setTag(null);
        this.footerBinding = (BooleanVisibilityBinding) bindings[13];
        // Registers the footer as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.footerBinding);
        this.nameText = (RelativeTimeTextView) bindings[4];
        this.nameText.setTag(null);
        this.statusIcon = (ImageView) bindings[5];
        this.statusIcon.setTag(null);
        this.selectedPercentText = (RelativeTimeTextView) bindings[6];
        this.selectedPercentText.setTag(null);
        this.totalPointsText = (RelativeTimeTextView) bindings[7];
        this.totalPointsText.setTag(null);
        this.priceText = (RelativeTimeTextView) bindings[8];
        this.priceText.setTag(null);
        this.dreamTeamIcon = (ImageView) bindings[9];
        this.dreamTeamIcon.setTag(null);
        this.pointsList = (RecyclerView) bindings[12];
        this.pointsList.setTag(null);
        this.titleText = (RelativeTimeTextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The include inside the view at index 1 inflates "player_points_footer", whose binding
        // takes index 13.
        sIncludes.setIncludes(1, new String[]{"player_points_footer"}, new int[]{13}, new int[]{2131427701});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to the index the constructor casts from.
        sViewsWithIds.put(2131230861, 14);
        sViewsWithIds.put(2131231238, 15);
        sViewsWithIds.put(2131230976, 16);
        sViewsWithIds.put(R.id.title, 17);
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Cascades the full refresh into the footer so both layouts rebind together.
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work when only the footer has bits set, so callers waiting on this
        // binding also wait for the footer.
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 147:
                this.setPlayerScoreCard((PlayerScoreCard)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setPlayerScoreCard(@Nullable PlayerScoreCard playerScoreCard) {
        this.playerScoreCard = playerScoreCard;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults apply when playerScoreCard is null: null lists and strings, zero numbers,
        // not in the dream team and dream team disabled.
        List playerScoreCardSelectedInTeams = null;
        boolean playerAONDream = false;
        List pointsListItems = null;
        double playerScoreCardTotalPoint = 0.0D;
        OnItemBind<PlayerPointsDetailItem> adapterFactoryItemBindingItemBinding = null;
        OnItemBind<Integer> adapterFactoryItemBindingItemBinding1 = null;
        String stringValueOfFloatPlayerScoreCardGetPlayerPricePlayerPricePlayerPricePlayerPrice = null;
        String playerScoreCardGetName = null;
        int noSelectedTeams = 0;
        String playerScoreCardGetPlayerPriceValueAndroidStringRupee = null;
        double playerScoreCardGetPlayerPrice = 0.0D;
        double playerPriceFloatValue = 0.0D;
        float playerScoreCardDreamTeamIconAndroidAttrAlpha = 0.0F;
        boolean playerScoreCardDreamTeamEnabled = false;
        int isDreamTeamIcon = View.VISIBLE;
        int pointsLayoutAndroidViewViewVisible = View.VISIBLE;
        int selectedTeamsList1 = View.VISIBLE;
        String playerScoreCardGetPlayerImg = null;
        PlayerScoreCard playerScoreCard = this.playerScoreCard;
        String stringSelectedInTeamsList = null;
        // Mask 3 means a new card or a full refresh; either one recomputes every derived value
        // from scratch.
        if ((dirtyFlags & 3L) != 0L) {
            if (playerScoreCard != null) {
                playerScoreCardSelectedInTeams = playerScoreCard.getSelectedInTeams();
                playerAONDream = playerScoreCard.isInDreamTeam();
                pointsListItems = playerScoreCard.getPoints();
                playerScoreCardTotalPoint = playerScoreCard.getTotalPoint();
                adapterFactoryItemBindingItemBinding = playerScoreCard.getItemBinding2();
                playerScoreCardGetPlayerPrice = playerScoreCard.getPlayerPrice();
                playerPriceFloatValue = playerScoreCard.getSelectedByPercent();
                playerScoreCardDreamTeamEnabled = playerScoreCard.isDreamTeamEnabled();
                adapterFactoryItemBindingItemBinding1 = playerScoreCard.getItemBinding();
                playerScoreCardGetPlayerImg = playerScoreCard.getPlayerImg();
                stringSelectedInTeamsList = playerScoreCard.getName();
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (playerAONDream) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // One check drives three views: a non-empty list shows selectedTeamsList, hides
            // pointsLayout and gives dreamTeamIcon alpha 1.0; otherwise the list is GONE,
            // pointsLayout VISIBLE and the icon dimmed to 0.2. For example an empty
            // selectedInTeams gives noSelectedTeams 1, so pointsLayout becomes VISIBLE.
            boolean isNotNullAndNotEmptyPlayerScoreCardSelectedInTeams = AppUtils.isNotEmptyCollection(playerScoreCardSelectedInTeams);
            // statusIcon, not dreamTeamIcon, follows isInDreamTeam: VISIBLE when true, GONE
            // otherwise.
            isDreamTeamIcon = playerAONDream ? View.VISIBLE : View.GONE;
            // Total points and price go to their views as plain formatted numbers; only the
            // selected-by value is wrapped in a format string below.
            stringValueOfFloatPlayerScoreCardGetPlayerPricePlayerPricePlayerPricePlayerPrice = AppUtils.formatIndianDouble(playerScoreCardTotalPoint);
            playerScoreCardGetPlayerPriceValueAndroidStringRupee = AppUtils.formatIndianDouble(playerScoreCardGetPlayerPrice);
            String stringValueOfFloatPlayerScoreCardGetSelectedByPercentSelectedByPercentSelectedByPercentSelectedByPercent = AppUtils.formatIndianDouble(playerPriceFloatValue);
            if ((dirtyFlags & 3L) != 0L) {
                if (isNotNullAndNotEmptyPlayerScoreCardSelectedInTeams) {
                    dirtyFlags |= 128L | 512L;
                } else {
                    dirtyFlags |= 64L | 256L;
                }
            }

            selectedTeamsList1 = isNotNullAndNotEmptyPlayerScoreCardSelectedInTeams ? View.VISIBLE : View.GONE;
            noSelectedTeams = !isNotNullAndNotEmptyPlayerScoreCardSelectedInTeams ? 1 : 0;
            playerScoreCardDreamTeamIconAndroidAttrAlpha = isNotNullAndNotEmptyPlayerScoreCardSelectedInTeams ? 1.0F : 0.2F;
            // Despite its local name, this holds the formatted getSelectedByPercent value placed
            // into a format string, and it is shown in selectedPercentText.
            playerScoreCardGetName = this.selectedPercentText.getResources().getString(2131755669, stringValueOfFloatPlayerScoreCardGetSelectedByPercentSelectedByPercentSelectedByPercentSelectedByPercent);
            if ((dirtyFlags & 3L) != 0L) {
                if (noSelectedTeams != 0) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // pointsLayout mirrors selectedTeamsList, so exactly one of the two is VISIBLE after
            // each pass.
            pointsLayoutAndroidViewViewVisible = noSelectedTeams != 0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageLoader.loadImageOrFallback(this.playerImage, playerScoreCardGetPlayerImg, null, null);
            this.selectedTeamsList.setVisibility(selectedTeamsList1);
            // selectedTeamsList uses the card's getItemBinding callback for Integer items, while
            // pointsList below uses getItemBinding2 for PlayerPointsDetailItem rows;
            // ItemBinding.of wraps each callback so it chooses the layout per item.
            BindingRecyclerViewAdapters.setAdapter(this.selectedTeamsList, ItemBinding.of(adapterFactoryItemBindingItemBinding1), playerScoreCardSelectedInTeams, null, null, null);
            this.pointsLayout.setVisibility(pointsLayoutAndroidViewViewVisible);
            // The footer's visibility comes from isDreamTeamEnabled; with a null card it receives
            // false.
            this.footerBinding.setVisible(Boolean.valueOf(playerScoreCardDreamTeamEnabled));
            // nameText gets getName(), held in a local whose name suggests otherwise.
            TextBindings.setTextIfChanged(this.nameText, stringSelectedInTeamsList);
            this.statusIcon.setVisibility(isDreamTeamIcon);
            TextBindings.setTextIfChanged(this.selectedPercentText, playerScoreCardGetName);
            TextBindings.setTextIfChanged(this.totalPointsText, stringValueOfFloatPlayerScoreCardGetPlayerPricePlayerPricePlayerPricePlayerPrice);
            TextBindings.setTextIfChanged(this.priceText, playerScoreCardGetPlayerPriceValueAndroidStringRupee);
            BindingRecyclerViewAdapters.setAdapter(this.pointsList, ItemBinding.of(adapterFactoryItemBindingItemBinding), pointsListItems, null, null, null);
            // View.setAlpha exists only from API level 11, so on older builds the dimming is
            // skipped.
            if (getBuildSdkInt() >= 11) {
                this.dreamTeamIcon.setAlpha(playerScoreCardDreamTeamIconAndroidAttrAlpha);
            }
        }

        // selectedTeamsList scrolls horizontally (orientation 0) and pointsList vertically
        // (orientation 1); a new card alone does not replace them.
        if ((dirtyFlags & 2L) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.selectedTeamsList, LayoutManagers.linear(0, false));
            BindingRecyclerViewAdapters.setLayoutManager(this.pointsList, LayoutManagers.linear(1, false));
        }

        // Runs the footer's pending bindings on every pass, after setVisible above has handed it
        // the current value.
        executeBindingsOn(this.footerBinding);
    }
}
