/*
 * Data-binding class for a player score card. One PlayerScoreCard variable fills the image, the
 * name, the dream-team icon, the selected-by, points and price texts, the playing and not-playing
 * views, and a RecyclerView of point items. Nothing is observed, so views change only when setCard
 * or invalidateAll sets a dirty bit and executeBindings runs. Later edits inside the same card
 * object do not show until setCard is called again.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.Model.PlayerPointsDetailItem;
import com.app.dream11.Model.PlayerScoreCard;
import com.app.dream11Pro.R;

import java.util.List;

public class PlayerScoreCardBinding3 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView playerImage;
    @Nullable
    private PlayerScoreCard card;
    /**
     * Bit 0x1 marks a new card and 0x2 a full rebind. executeBindings tests 0x3 for every
     * card-driven view and 0x2 alone for the list's layout manager.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final RelativeTimeTextView nameText;
    @NonNull
    private final ImageView dreamTeamIcon;
    @NonNull
    private final RelativeTimeTextView selectedByText;
    @NonNull
    private final RelativeTimeTextView totalPointsText;
    @NonNull
    public final LinearLayout pointsContainer;
    @NonNull
    private final LinearLayout playingContainer;
    @NonNull
    private final RelativeTimeTextView priceText;
    @NonNull
    private final RelativeTimeTextView notPlayingText;
    @NonNull
    public final RecyclerView pointsList;

    public PlayerScoreCardBinding3(@NonNull final DataBindingComponent bindingComponent1, @NonNull final View root1) {
        // Zero observable slots, which matches onFieldChange returning false for every
        // notification.
        super(bindingComponent1, root1, 0);
        // There are 11 binding slots. Slot 10 is filled by view id through sViewsWithIds rather
        // than by tag, which is why pointsContainer gets no setTag(null).
        final Object[] bindings = mapBindings(bindingComponent1, root1, 11, PlayerScoreCardBinding3.sIncludes, PlayerScoreCardBinding3.sViewsWithIds);
        this.playerImage = (ImageView)bindings[1];
        this.playerImage.setTag(null);
        this.pointsContainer = (LinearLayout)bindings[10];
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag(null);
        this.nameText = (RelativeTimeTextView)bindings[2];
        this.nameText.setTag(null);
        this.dreamTeamIcon = (ImageView)bindings[3];
        this.dreamTeamIcon.setTag(null);
        this.selectedByText = (RelativeTimeTextView)bindings[4];
        this.selectedByText.setTag(null);
        this.totalPointsText = (RelativeTimeTextView)bindings[5];
        this.totalPointsText.setTag(null);
        this.priceText = (RelativeTimeTextView)bindings[6];
        this.priceText.setTag(null);
        this.playingContainer = (LinearLayout)bindings[7];
        this.playingContainer.setTag(null);
        this.notPlayingText = (RelativeTimeTextView)bindings[9];
        this.notPlayingText.setTag(null);
        this.pointsList = (RecyclerView)bindings[8];
        this.pointsList.setTag(null);
        setRootTag(root1);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            this.setCard((PlayerScoreCard)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setCard(@Nullable final PlayerScoreCard Card) {
        // Stores the reference only, with no registration, so edits to the card's fields trigger
        // no rebind.
        this.card = Card;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String selectedByLabel = null;
        boolean inDreamTeam = false;
        List points = null;
        double totalPoint = 0.0;
        OnItemBind<PlayerPointsDetailItem> binding = null;
        int dreamTeamIconVisibility = View.VISIBLE;
        double playerPrice = 0.0;
        double selectedByPercent = 0.0;
        String priceLabel = null;
        int playingVisibility = View.VISIBLE;
        boolean isPlaying = false;
        String playerImg = null;
        String pointsText = null;
        final PlayerScoreCard playerScoreCard = this.card;
        int notPlayingVisibility = View.VISIBLE;
        String name = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // A null card keeps every default: not in the dream team, not playing, zero numbers
            // and null strings. The icon and the playing container are then hidden and the
            // not-playing text is shown.
            if (playerScoreCard != null) {
                inDreamTeam = playerScoreCard.isInDreamTeam();
                points = playerScoreCard.getPoints();
                totalPoint = playerScoreCard.getTotalPoint();
                binding = playerScoreCard.getItemBinding2();
                playerPrice = playerScoreCard.getPlayerPrice();
                selectedByPercent = playerScoreCard.getSelectedByPercent();
                isPlaying = playerScoreCard.isPlaying();
                playerImg = playerScoreCard.getPlayerImg();
                name = playerScoreCard.getName();
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (inDreamTeam) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (isPlaying) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            dreamTeamIconVisibility = inDreamTeam ? View.VISIBLE : View.GONE;
            // All three numbers go through the same formatter; the formatted selected-by value
            // then fills the argument of a string resource.
            pointsText = AppUtils.formatNumberPlain(totalPoint);
            priceLabel = AppUtils.formatNumberPlain(playerPrice);
            final String selectedBy = AppUtils.formatNumberPlain(selectedByPercent);
            playingVisibility = isPlaying ? View.VISIBLE : View.GONE;
            notPlayingVisibility = isPlaying ? View.GONE : View.VISIBLE;
            selectedByLabel = this.selectedByText.getResources().getString(2131755669, selectedBy);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ImageLoader.loadImageOrFallback(this.playerImage, playerImg, null, null);
            TextBindings.setTextIfChanged(this.nameText, name);
            this.dreamTeamIcon.setVisibility(dreamTeamIconVisibility);
            TextBindings.setTextIfChanged(this.selectedByText, selectedByLabel);
            TextBindings.setTextIfChanged(this.totalPointsText, pointsText);
            TextBindings.setTextIfChanged(this.priceText, priceLabel);
            this.playingContainer.setVisibility(playingVisibility);
            this.notPlayingText.setVisibility(notPlayingVisibility);
            // The adapter is set again from the card's item binding and points list on every card
            // change.
            BindingRecyclerViewAdapters.setAdapter(this.pointsList, ItemBinding.of(binding), points, null, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Runs only on a full rebind, including the first pass from the constructor, since a
            // new card does not need a new layout manager. Orientation 1 with false gives a
            // vertical, non-reversed linear layout.
            BindingRecyclerViewAdapters.setLayoutManager(this.pointsList, LayoutManagers.linear(1, false));
        }
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.points_container, 10);
    }
}
