/*
 * Shows one prize breakup row: the prize display text and a rank range text, both taken from the
 * WinnerBreakup given to setBreakup. The breakup is not observed: no slot is registered and
 * onFieldChange always returns false. Only setBreakup (bit 1) or invalidateAll (bit 2) therefore
 * lead executeBindings to rewrite the two texts.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.core.service.graphql.WinningBreakupQuery.WinnerBreakup;

public class WinningBreakupBinding2 extends ViewDataBinding {
  private long dirtyFlags = -1L;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final RelativeTimeTextView prizeTextView;
  @NonNull
  public final RelativeTimeTextView rankTextView;
  @NonNull
  public final RelativeTimeTextView amountTextView;
  @NonNull
  public final LinearLayout detailsLayout;
  @Nullable
  private WinnerBreakup mBreakup;

  public WinningBreakupBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed slots, matching setBreakup's lack of updateRegistration.
    super(bindingComponent,root,0);
    // Five slots. Indexes 3 and 4 come from the id table and are cast to detailsLayout and
    // amountTextView without clearing their tags; slots 0 to 2 are taken from binding tags.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,root,5,sIncludes,sViewsWithIds);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.prizeTextView = (RelativeTimeTextView)bindings[2];
    this.prizeTextView.setTag(null);
    this.rankTextView = (RelativeTimeTextView)bindings[1];
    this.rankTextView.setTag(null);
    this.amountTextView = (RelativeTimeTextView)bindings[4];
    this.detailsLayout = (LinearLayout)bindings[3];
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
    if (147 == variableId) {
      this.setBreakup((WinnerBreakup)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBreakup(@Nullable WinnerBreakup breakup) {
    this.mBreakup = breakup;
    synchronized (this) {
      this.dirtyFlags = this.dirtyFlags | 1L;
    }
    this.notifyPropertyChanged(147);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Changes inside a breakup object never trigger a rebind; call setBreakup again to refresh the
    // row.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    WinnerBreakup breakup = this.mBreakup;
    String prize = null;
    String rankRange = null;

    if ((3L & dirtyFlags) != 0L) {
      if (breakup != null) {
        prize = breakup.prizeDisplayText();
      }
      // getRankRangeText receives the breakup even when it is null, while prize stays null in that
      // case.
      rankRange = MatchUtils.getRankRangeText(breakup);
    }
    if ((3L & dirtyFlags) != 0L) {
      // Neither amountTextView nor detailsLayout is written here.
      TextBindings.setTextIfChanged(this.prizeTextView, prize);
      TextBindings.setTextIfChanged(this.rankTextView, rankRange);
    }

  }

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Views without binding expressions, mapped from their id to their binding index.
  static {
    sViewsWithIds.put(2131231788, 3);
    sViewsWithIds.put(2131231763, 4);
  }
}
