/*
 * The item is registered in observed slot 0. Replacing it through setContest and a whole-object
 * change notification from it both mark it dirty, and executeBindings then passes the current item
 * to ContestCardView.setFeedCardContest.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Passes a JoinedContestItem straight to a ContestCardView adapter; it has a single dirty bit plus
 * the first-bind bit.
 */
public class ContestCardBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ContestCardView contestCard;

  @Nullable
  private JoinedContestItem mContest;

  private long mDirtyFlags;

  public ContestCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument reserves one observed-object slot, which updateRegistration(0, ...) in
    // setContest fills.
    super(bindingComponent, root, 1);
    this.mDirtyFlags = -1L;
    Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.contestCard = (ContestCardView) bindings[1];
    this.contestCard.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
      setContest((JoinedContestItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setContest(@Nullable JoinedContestItem Contest) {
    // Registering before storing moves the change listener from the previous item to the new one.
    updateRegistration(0, Contest);
    this.mContest = Contest;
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
        return onChangeContest((JoinedContestItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContest(JoinedContestItem Contest, int fieldId) {
    // Only fieldId 0, the whole-object change, marks the item dirty. Notifications for single
    // properties return false and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    JoinedContestItem Contest = mContest;

    // The mask 0x3 covers both the item bit and the first-bind bit. On the first pass the card is
    // therefore set even while the item is still null.
    if ((dirtyFlags & 0x3L) != 0) {
        ContestCardView.setFeedCardContest(this.contestCard, Contest);
    }
  }
}
