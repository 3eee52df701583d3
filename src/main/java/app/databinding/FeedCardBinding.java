/*
 * Binds a FeedItemViewModel onto a feed card: header, title text, relative time of the item's
 * date, and a team card. Card clicks are routed to the item's actions. The item is observed in
 * slot 1 and its team data in slot 0. Bit 0x2 marks the item, 0x1 the team data and 0x4 the first
 * bind. A team-data change alone rebinds only the team card, while an item change refreshes all
 * views. The click listener is attached once, on the first bind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Date;

public class FeedCardBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final FeedHeaderView feedheader;

  @NonNull
  private final CardView feedItemCard;

  @NonNull
  private final UserTeamCardView userTeamCard;

  @NonNull
  private final RelativeTimeTextView title;

  @NonNull
  private final RelativeTimeTextView userTeamPair;

  @Nullable
  private final View.OnClickListener mCallback8;

  @Nullable
  private FeedItemViewModel mFeedItem;

  private long mDirtyFlags;

  public FeedCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 2);
    this.mDirtyFlags = -1L;
    // Six views by binding index: 0 root, 1 header, 2 card, 3 team card, 4 title, 5 time text.
    Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.feedheader = (FeedHeaderView) bindings[1];
    this.feedheader.setTag(null);
    this.feedItemCard = (CardView) bindings[2];
    this.feedItemCard.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.userTeamCard = (UserTeamCardView) bindings[3];
    this.userTeamCard.setTag(null);
    this.title = (RelativeTimeTextView) bindings[4];
    this.title.setTag(null);
    this.userTeamPair = (RelativeTimeTextView) bindings[5];
    this.userTeamPair.setTag(null);
    setRootTag(root);
    // A single listener with source id 1; onItemClick does not look at the id.
    this.mCallback8 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
    if (147 == variableId) {
      setFeedItem((FeedItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFeedItem(@Nullable FeedItemViewModel FeedItem) {
    // Slot 1 follows the item so that its whole-object change notifications reach
    // onChangeFeedItem.
    updateRegistration(1, FeedItem);
    this.mFeedItem = FeedItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(147);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFeedItemTeamData((TeamCardData) object, fieldId);
      case 1 :
        return onChangeFeedItem((FeedItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFeedItemTeamData(TeamCardData FeedItemTeamData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedItem(FeedItemViewModel FeedItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Date feedItemDate = null;
    boolean feedItemTitleNotEmpty = false;
    int viewVISIBLEViewGONE = View.VISIBLE;
    String feedItemTitle = null;
    TeamCardData feedItemTeamData = null;
    FeedItemViewModel FeedItem = mFeedItem;

    // Mask 0x7 covers every bit, so the team data is fetched on any change.
    if ((dirtyFlags & 0x7L) != 0) {
        if (FeedItem != null) {
            feedItemTeamData = FeedItem.getTeamData();
        }
        // Re-registering slot 0 on each pass keeps it pointed at the current item's team data. A
        // new item's team data is then observed and the old one is no longer observed.
        updateRegistration(0, feedItemTeamData);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        if (FeedItem != null) {
            feedItemTitle = FeedItem.getTitle();
            feedItemDate = FeedItem.getDate();
        }

        feedItemTitleNotEmpty = !AppUtils.isEmptyString(feedItemTitle);
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a title for which AppUtils.isEmptyString is false shows VISIBLE; otherwise
            // the title view is GONE.
            if(feedItemTitleNotEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // the title is hidden when empty
        viewVISIBLEViewGONE = ((feedItemTitleNotEmpty) ? (View.VISIBLE) : (View.GONE));
    }
    // 0x6 means the item changed or this is the first bind. A team-data change alone (0x1) skips
    // this block.
    if ((dirtyFlags & 0x6L) != 0) {
        FeedHeaderView.setFeedHeaderVM(this.feedheader, FeedItem);
        TextBindings.setTextIfChanged(this.title, feedItemTitle);
        this.title.setVisibility(viewVISIBLEViewGONE);
        // When the item is null, the date passed here is null.
        RelativeTimeTextView.setRelativeTime(this.userTeamPair, feedItemDate);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.feedItemCard.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs for every bit, including a team-data change that did not touch the item.
        UserTeamCardView.setTeamCardData(this.userTeamCard, feedItemTeamData);
    }
  }
  @Override
  public final void onItemClick(int sourceId, View view) {
    // The item and its actions are read at click time. If either is null the click is ignored;
    // otherwise the item itself is passed to onFeedItemInteracted.
    FeedItemViewModel FeedItem = mFeedItem;
    boolean FeedItemJavaLangObjectNull = false;
    FeedItemActions FeedItemActions = null;
    FeedItemJavaLangObjectNull = (FeedItem) != (null);
    boolean FeedItemActionsJavaLangObjectNull = false;

    if (FeedItemJavaLangObjectNull) {

        FeedItemActions = FeedItem.getActions();

        FeedItemActionsJavaLangObjectNull = (FeedItemActions) != (null);
        if (FeedItemActionsJavaLangObjectNull) {
            FeedItemActions.onFeedItemInteracted(FeedItem);
        }
    }
  }
}
