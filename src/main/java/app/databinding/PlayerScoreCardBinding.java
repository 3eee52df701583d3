/*
 * Binds one player score row: setters store a selected flag, a click listener and a
 * PlayerScoreCard, mark a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and writes only the views whose inputs changed. The card
 * supplies the name, image, points, selection percentage and both icon alphas, while the selected
 * flag alone drives the status icon's visibility. A tap on the clickable container goes through a
 * PositionClickListener into onItemClick, which hands the current card to the listener.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.Model.PlayerScoreCard;
import com.app.dream11Pro.R;

import java.util.List;

/**
 * Implements OnItemClickCallback so the PositionClickListener built in the constructor can route
 * taps back to onItemClick.
 */
public class PlayerScoreCardBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final RelativeTimeTextView nameText;

  @NonNull
  public final RelativeTimeTextView pointsText;
  @NonNull
  private final LinearLayout container;

  @NonNull
  private final LinearLayout clickableContainer;

  @NonNull
  private final ImageView playerImage;

  @NonNull
  private final ImageView leftIcon;

  @NonNull
  private final ImageView statusIcon;

  @NonNull
  private final RelativeTimeTextView selectedPercentText;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  @Nullable
  private Boolean mselected;
  @Nullable
  private PlayerPointsItemVM.PlayerPointsItemListener mlistener;
  @Nullable
  private PlayerScoreCard mcard;
  // Bits 0x1, 0x2 and 0x4 mark the selected flag, the listener and the card as changed; 0x8 rebinds everything
  private long mDirtyFlags = -1L;

  /**
   * mapBindings finds the 8 tagged views of the root, indexed 0 to 7, and each tag is cleared once
   * its view is taken; the 0 given to super means no observable fields are watched, and
   * invalidateAll at the end schedules the first full bind.
   */
  public PlayerScoreCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.clickableContainer = (LinearLayout) bindings[1];
    this.clickableContainer.setTag(null);
    this.playerImage = (ImageView) bindings[2];
    this.playerImage.setTag(null);
    this.leftIcon = (ImageView) bindings[4];
    this.leftIcon.setTag(null);
    this.statusIcon = (ImageView) bindings[5];
    this.statusIcon.setTag(null);
    this.selectedPercentText = (RelativeTimeTextView) bindings[6];
    this.selectedPercentText.setTag(null);
    this.nameText = (RelativeTimeTextView) bindings[3];
    this.nameText.setTag(null);
    this.pointsText = (RelativeTimeTextView) bindings[7];
    this.pointsText.setTag(null);
    setRootTag(root);
    // Source id 1 comes back through onItemClick; this class has only one click
    // target, so the id is not checked there.
    this.mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Sets the flags to exactly 0x8, which lies inside every mask executeBindings tests (0x9, 0xc,
   * 0x8), so the next pass recomputes every view and attaches the click listener.
   */
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  /**
   * Stays true until executeBindings zeroes the flags at the start of a pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Routes by binding id: 103 selected, 85 listener, 147 card; any other id stores nothing and
   * returns false, and a value of the wrong type for a known id fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (103 == variableId) {
          setSelected((Boolean) variable);
      } else if (85 == variableId) {
          setListener((PlayerPointsItemVM.PlayerPointsItemListener) variable);
      } else if (147 == variableId) {
          setCard((PlayerScoreCard) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

    /**
     * Bit 0x1 is set under the lock so it cannot be lost while executeBindings is reading and
     * clearing the flags; a null flag is allowed and is later unboxed as false.
     */
    public void setSelected(@Nullable Boolean selected) {
        this.mselected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings includes 0x2, so a new listener changes no view and is simply
     * read on the next tap.
     */
    public void setListener(@Nullable PlayerPointsItemVM.PlayerPointsItemListener listener) {
        this.mlistener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Bit 0x4 falls inside mask 0xc, so a new card refreshes the image, the three texts and both
     * icon alphas; null is allowed and binds the default values.
     */
    public void setCard(@Nullable PlayerScoreCard card) {
        this.mcard = card;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

  /**
   * No observable fields are registered, so every call returns false and triggers no rebind.
   */
  @Override
  public boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  /**
   * Copying and clearing the flags in one locked step means a setter running during the pass sets
   * fresh bits and causes another pass instead of being missed.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
          List<Integer> cardSelectedTeams = null;
          boolean cardIsInDreamTeam = false;
          double cardTotalPoint = 0.0;
          Boolean selected = mselected;
          double cardSelectedByPercent = 0.0;
          PlayerPointsItemVM.PlayerPointsItemListener listener = mlistener;
          int statusIconVisibility = View.VISIBLE;
          String selectedPercentString = null;
          String cardPlayerImg = null;
          String formattedTotalPoint = null;
          float leftIconAlpha = 0f;
          PlayerScoreCard card = mcard;
          String cardName = null;
          float statusIconAlpha = 0f;

          // Mask 0x9 is the selected bit or a full rebind; safeUnbox turns a null flag into false,
          // so true gives VISIBLE and false or null gives GONE.
          if ((dirtyFlags & 0x9L) != 0) {
                  boolean selectedValue = ViewDataBinding.safeUnbox(selected);
                  if ((dirtyFlags & 0x9L) != 0) {
                        if (selectedValue) {
                            dirtyFlags |= 0x20L;
                        } else {
                            dirtyFlags |= 0x10L;
                        }
                  }
                  statusIconVisibility = (selectedValue) ? (View.VISIBLE) : (View.GONE);
          }
          // Mask 0xc is the card bit or a full rebind; with a null card every local keeps its
          // default (null list, not in the dream team, 0.0 points and percent, null image and
          // name), and the formatting below still runs on those zeros.
          if ((dirtyFlags & 0xcL) != 0) {

                if (card != null) {
                  cardSelectedTeams = card.getSelectedInTeams();
                  cardIsInDreamTeam = card.isInDreamTeam();
                  cardTotalPoint = card.getTotalPoint();
                  cardSelectedByPercent = card.getSelectedByPercent();
                  cardPlayerImg = card.getPlayerImg();
                  cardName = card.getName();
                }

                if ((dirtyFlags & 0xcL) != 0) {
                        if (cardIsInDreamTeam) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                }
                // The two alphas are opposite tests: statusIconAlpha is 1.0 only for a dream team
                // card, leftIconAlpha is 1.0 only when the selected-team collection counts as
                // empty, each dimming to 0.2 otherwise; a dream team card selected in teams [1, 2]
                // gives status 1.0 and left 0.2.
                boolean cardSelectedTeamsEmpty = !AppUtils.isNotEmptyCollection(cardSelectedTeams);
                statusIconAlpha = (cardIsInDreamTeam) ? (1.0f) : (.2f);
                formattedTotalPoint = AppUtils.formatNumberPlain(cardTotalPoint);
                String formattedSelectedByPercent = AppUtils.formatNumberPlain(cardSelectedByPercent);

                if ((dirtyFlags & 0xcL) != 0) {
                        if (cardSelectedTeamsEmpty) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                }
                leftIconAlpha = (cardSelectedTeamsEmpty) ? (1.0f) : (.2f);
                // The formatted percentage is the single format argument of a string resource read
                // from the text view's own Resources.
                selectedPercentString = this.selectedPercentText.getResources().getString(2131755669, formattedSelectedByPercent);
          }
          // Only invalidateAll sets 0x8, so the same mCallback1 is attached once per full rebind
          // and not on ordinary updates.
          if ((dirtyFlags & 0x8L) != 0) {
              this.clickableContainer.setOnClickListener(mCallback1);
          }

          if ((dirtyFlags & 0xcL) != 0) {
                  // The default_player drawable goes to the loader with the card image, which is
                  // null when the card is null.
                  ImageLoader.loadImageOrFallback(this.playerImage, cardPlayerImg, null, getDrawableFromResource(this.playerImage, R.drawable.default_player));
                  TextBindings.setTextIfChanged(this.selectedPercentText, selectedPercentString);
                  TextBindings.setTextIfChanged(this.nameText, cardName);
                  TextBindings.setTextIfChanged(this.pointsText, formattedTotalPoint);
                  // On older platforms both alphas are still computed but never applied.
                  if (getBuildSdkInt() >= 11) {
                    // View alpha needs API 11
                    this.leftIcon.setAlpha(leftIconAlpha);
                    this.statusIcon.setAlpha(statusIconAlpha);
                  }
          }
          // Applied under the same 0x9 mask as its computation, so a card change alone touches the
          // status icon's alpha but not its visibility.
          if ((dirtyFlags & 0x9L) != 0) {
              this.statusIcon.setVisibility(statusIconVisibility);
          }
  }

  /**
   * The source id and tapped view are ignored; with no listener the tap does nothing, and a null
   * card is passed on as null.
   */
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    PlayerPointsItemVM.PlayerPointsItemListener listener = mlistener;
    PlayerScoreCard card = mcard;

    boolean listenerNotNull = (listener) != (null);
    if (listenerNotNull) {
        listener.onPlayerClicked(card);
    }
  }
}
