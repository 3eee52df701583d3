/*
 * Binds the title of a TitleItemViewModel to a single text view inside a root layout. The text is
 * refreshed when the model is replaced, when it reports a change to all fields, or when it reports
 * field 194. setModel and onChangeModel set bits 1 and 2, invalidateAll sets bit 4, and
 * executeBindings clears the bits and applies the title if any of them was set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class SingleTextBinding extends ViewDataBinding {
  private long dirtyFlags = -1L;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final RelativeTimeTextView textView;
  @Nullable
  private TitleItemViewModel model;

  public SingleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One observed model slot, which setModel registers as local field 0.
    super(bindingComponent,root,1);
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,root,2,sIncludes,sViewsWithIds);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.textView = (RelativeTimeTextView)bindings[1];
    this.textView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 is the full-bind bit. Mask 7 in executeBindings includes it, so the first pass
      // always writes the text.
      this.dirtyFlags = 4L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (89 == variableId) {
      this.setModel((TitleItemViewModel)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable TitleItemViewModel model) {
    // Moves the change listener to the new model, so its notifications come back through
    // onFieldChange as local field 0.
    this.updateRegistration(0, model);
    this.model = model;
    synchronized (this) {
      this.dirtyFlags = this.dirtyFlags | 1L;

    }

    this.notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return this.onChangeModel((TitleItemViewModel)object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeModel(TitleItemViewModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags = this.dirtyFlags | 1L;
      }
      return true;
    } else if (fieldId == 194) {
      synchronized (this) {
        this.dirtyFlags = this.dirtyFlags | 2L;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    String title = null;
    TitleItemViewModel model = this.model;
    // Example: with a null model a set bit still leads here, the title stays null and the text
    // view is set to null.
    if ((7L & dirtyFlags) != 0L && model != null) {
      title = model.getTitle();
    }

    if ((7L & dirtyFlags) != 0L) {
      TextBindings.setTextIfChanged(this.textView, title);
    }

  }

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because both views come from binding tags and none is found by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
}
