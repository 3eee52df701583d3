/*
 * Binds a label string and a presenter onto a frame that holds two images and two text views, and
 * forwards clicks on two of them to the presenter. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and rewrites only the views whose inputs changed. Clicks reach onItemClick through
 * PositionClickListener with a source id, and the presenter is read only at click time, so
 * changing the presenter needs no view update.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.dream11Pro.R;

public class ActionButtonBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ImageView prime;

  @NonNull
  public final ImageView secondary;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  public final RelativeTimeTextView primaryLabel;

  @NonNull
  public final RelativeTimeTextView secondaryLabel;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private String mLabel;

  @Nullable
  private ActionPresenter mPresenter;

  @Nullable
  private String mDescription;

  /**
   * Pending-change bits: 0x1 label, 0x2 presenter, 0x8 full first bind. Outside the constructor
   * every read and write happens under synchronized(this).
   */
  private long mDirtyFlags;

  public ActionButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1L;
    // mapBindings returns the 5 bound views by binding index, and the casts below depend on that
    // order: 0 root frame, 1 secondary, 2 primaryLabel, 3 secondaryLabel, 4 prime.
    Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.prime = (ImageView) bindings[4];
    this.prime.setTag(null);
    this.secondary = (ImageView) bindings[1];
    this.secondary.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.primaryLabel = (RelativeTimeTextView) bindings[2];
    this.primaryLabel.setTag(null);
    this.secondaryLabel = (RelativeTimeTextView) bindings[3];
    this.secondaryLabel.setTag(null);
    setRootTag(root);
    // Listener id 1 is attached to primaryLabel and id 2 to prime. onItemClick sends id 1 to
    // onPrimaryClick and id 2 to onSecondaryClick.
    this.mCallback2 = new PositionClickListener(this, 1);
    this.mCallback1 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing leaves only the full-bind bit pending. Every mask in
        // executeBindings includes 0x8, so the next pass rewrites all views and attaches the
        // listeners.
        mDirtyFlags = 8L;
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
    // Returns false for variable ids this layout does not declare, so the caller can tell that
    // nothing was applied.
    boolean variableSet = true;
    if (127 == variableId) {
      setLabel((String) variable);
    }
    else if (85 == variableId) {
      setPresenter((ActionPresenter) variable);
    }
    else if (146 == variableId) {
      setDescription((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  public void setPresenter(@Nullable ActionPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock means a setter that runs during the update marks a fresh
    // bit and schedules another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable primaryLabelDrawableGreenBgPrimaryLabelDrawableWarmGreyBg = null;
    String label = mLabel;
    String secondaryLabelAndroidStringLateJoinSecondaryLabelAndroidStringUnlockingCoupon = null;
    boolean labelIsEmpty = false;
    int viewVISIBLEViewGONE = View.VISIBLE;

    // Runs when the label changed or on the first bind. A null label leaves labelIsEmpty false, so
    // null is styled like text; only "" counts as empty.
    if ((dirtyFlags & 0x9L) != 0) {
        if (label != null) {
            labelIsEmpty = label.equalsIgnoreCase("");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if(labelIsEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }

        // Example: label "" gives warm_grey_bg, string resource 2131755666 and GONE; label "Go"
        // gives green_bg, string resource 2131755665 and VISIBLE.
        primaryLabelDrawableGreenBgPrimaryLabelDrawableWarmGreyBg = ((labelIsEmpty) ? (getDrawableFromResource(primaryLabel, R.drawable.warm_grey_bg)) : (getDrawableFromResource(primaryLabel, R.drawable.green_bg)));
        secondaryLabelAndroidStringLateJoinSecondaryLabelAndroidStringUnlockingCoupon = ((labelIsEmpty) ? (secondaryLabel.getResources().getString(2131755666)) : (secondaryLabel.getResources().getString(2131755665)));
        // the secondary image is hidden when the label is empty
        viewVISIBLEViewGONE = ((labelIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }

    // The listeners are attached only on the full bind; later label or presenter changes leave
    // them alone.
    if ((dirtyFlags & 0x8L) != 0) {
        this.prime.setOnClickListener(mCallback1);
        this.primaryLabel.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.secondary.setVisibility(viewVISIBLEViewGONE);
        ViewBindings.setBackground(this.primaryLabel, primaryLabelDrawableGreenBgPrimaryLabelDrawableWarmGreyBg);
        TextBindings.setTextIfChanged(this.secondaryLabel, secondaryLabelAndroidStringLateJoinSecondaryLabelAndroidStringUnlockingCoupon);
    }
  }
  @Override
  public final void onItemClick(int sourceId, View view) {
    switch(sourceId) {
      case 1: {
        // The presenter is read when the click happens; if it is null the click is dropped without
        // error.
        ActionPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onPrimaryClick();
        }
        break;
      }
      case 2: {
        ActionPresenter presenter1 = mPresenter;
        boolean presenter1JavaLangObjectNull = false;

        presenter1JavaLangObjectNull = (presenter1) != (null);
        if (presenter1JavaLangObjectNull) {
            presenter1.onSecondaryClick();
        }
        break;
      }
      default:
        break;
    }
  }
}
