/*
 * Hands a TeamCompareItemVM to a TeamCompareItemView through the static bindItem method. It reruns
 * that call when the view model is replaced, when the model reports a change to all fields, or on
 * a full invalidate. Bit 1 covers the first two cases and bit 2 the last; executeBindings clears
 * both and calls bindItem if either was set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.dream11.contest.TeamCompareItemVM;

public class TeamCompareHeaderBinding extends ViewDataBinding {
  private long dirtyFlags = -1L;
  @NonNull
  private final TeamCompareItemView headerView;
  @Nullable
  private TeamCompareItemVM viewModel;

  public TeamCompareHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent,root,1);
    // One slot: the root view is itself the header view, so it is cast from slot 0 and its tag
    // cleared.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,root,1,sIncludes,sViewsWithIds);
    this.headerView = (TeamCompareItemView)bindings[0];
    this.headerView.setTag(null);
    this.setRootTag(root);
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (33 == variableId) {
      this.setViewModel((TeamCompareItemVM)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TeamCompareItemVM ViewModel) {
    // Moves the change listener to the new view model as local field 0 before storing it.
    this.updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this) {
      this.dirtyFlags = this.dirtyFlags | 1L;

    }

    this.notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return this.onChangeViewModel((TeamCompareItemVM)object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModel(TeamCompareItemVM ViewModel, int fieldId) {
    // Only the all-fields notification counts. A change to any single field returns false, so
    // bindItem is not called again until setViewModel, invalidateAll or an all-fields change.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags = this.dirtyFlags | 1L;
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

    TeamCompareItemVM viewModel = this.viewModel;
    if ((3L & dirtyFlags) != 0L) {
      // The view model may be null here after setViewModel(null) and is passed on as is.
      TeamCompareItemView.bindItem(this.headerView, viewModel);
    }

  }

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
}
