/*
 * Data binding for a layout whose only bound view is a root FrameLayout and whose one variable is
 * an item view model. Dirty bits in mDirtyFlags track pending work: invalidateAll sets 0x2, an
 * all-fields change on the observed item sets 0x1, and executeBindings clears them without writing
 * to any view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class FrameItemBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @Nullable
  private NewPlayerTypeVM item;
  /**
   * Starts with every bit set, so the binding reports pending work until its first execution.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final FrameLayout root;

  public FrameItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 192 is the item; any other id returns false, so the caller knows the value was
    // not taken.
    if (192 == variableId) {
      setItem((NewPlayerTypeVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable NewPlayerTypeVM item) {
    // Only stores the reference, with no dirty bit set and no rebind requested.
    this.item = item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onItemChanged((NewPlayerTypeVM) object, fieldId);
    }
    return false;
  }

  private boolean onItemChanged(NewPlayerTypeVM oldItemModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a change that arrives during a rebind
      // marks new work instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
  }

}
