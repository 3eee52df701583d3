/*
 * Binds one title string to a RelativeTimeTextView inside a LinearLayout. setTitle stores the text
 * and sets bit 0x1, invalidateAll sets 0x2 for the first bind, and executeBindings writes the text
 * whenever either bit is pending. No object is observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class TitleBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RelativeTimeTextView titleText;

  @Nullable
  private String mTitle;

  private long mDirtyFlags;

  public TitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed-object slots, because the only variable is a plain String.
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1L;
    Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText = (RelativeTimeTextView) bindings[1];
    this.titleText.setTag(null);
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
    if (317 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    // The title can change only through this setter, since a String sends no change notifications.
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(317);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;

    // Mask 0x3 means the first pass writes the title even when it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
        TextBindings.setTextIfChanged(this.titleText, title);
    }
  }
}
