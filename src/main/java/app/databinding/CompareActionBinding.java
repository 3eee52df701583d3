/*
 * Binds a TeamViewModel to a layout with a caption, a title and an action button. An observable
 * change on the model sets bits in dirtyFlags and requestRebind schedules executeBindings, which
 * clears the bits and refreshes only the views those bits cover. Bit 1 means a new item or a
 * change to all its fields; bits 2, 4 and 8 track fields 57, 296 and 234; bit 16 forces a full
 * bind. Tapping the action button reaches onItemClick, which forwards the tap to the item's role
 * selection listener.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.dream11Pro.R;

public class CompareActionBinding extends ViewDataBinding implements
    PositionClickListener.OnItemClickCallback {
  /**
   * Bit mask of pending updates. It starts at -1 (all bits) until the constructor's invalidateAll
   * narrows it to 16, and it is read and written only under this object's lock.
   */
  private long dirtyFlags = -1L;
  @Nullable
  private TeamViewModel item;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final PagedRecyclerView actionLayout;
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final FontButton actionText;
  @NonNull
  public final RelativeTimeTextView primaryInfo;
  @NonNull
  public final RelativeTimeTextView secondaryInfo;
  @
          Nullable
  private final View.OnClickListener mCallback12;

  public CompareActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The last argument tells the base class that this binding observes one model slot, which
    // setItem registers as local field 0.
    super(bindingComponent,root,1);
    // Six view slots. Slots 4 and 5 come from the id table in sViewsWithIds and the rest from
    // binding tags; only the tagged views have their tags cleared below.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,root,6,sIncludes,sViewsWithIds);
    rootLayout = (RelativeLayout)bindings[5];
    actionLayout = (PagedRecyclerView)bindings[4];
    titleLayout = (RelativeLayout)bindings[0];
    titleLayout.setTag(null);
    actionText = (FontButton)bindings[3];
    actionText.setTag(null);
    primaryInfo = (RelativeTimeTextView)bindings[1];
    primaryInfo.setTag(null);
    secondaryInfo = (RelativeTimeTextView)bindings[2];
    secondaryInfo.setTag(null);
    this.setRootTag(root);
    // Wraps this binding as the action button's click callback. executeBindings attaches it only
    // when bit 16 is set.
    this.mCallback12 =new PositionClickListener(this, 1);
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Bit 16 alone makes every mask in executeBindings match (31, 25, 21 and 19 all contain 16),
      // so the next pass reads every field and sets every view, including the click listener.
      this.dirtyFlags = 16L;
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
    // Variable id 249 is the only one accepted; any other id is ignored and reported as false.
    if (249 == variableId) {
      this.setItem((TeamViewModel)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable TeamViewModel item) {
    // Moves the change listener from the previous item to the new one in slot 0, so later
    // notifications from this item arrive through onFieldChange with localFieldId 0.
    this.updateRegistration(0, item);
    this.item = item;
    synchronized (this) {
      this.dirtyFlags = this.dirtyFlags | 1L;

    }

    this.notifyPropertyChanged(249);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return this.onChangeItem((TeamViewModel)object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeItem(TeamViewModel Item, int fieldId) {
    // Field id 0 is the data binding signal for all properties, so it marks the same bit as a new
    // item and everything is recomputed.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags = this.dirtyFlags | 1L;
      }
      return true;
    } else if (fieldId == 57) {
      synchronized (this) {
        this.dirtyFlags = this.dirtyFlags | 2L;
      }
      return true;
    } else if (fieldId == 296) {
      synchronized (this) {
        this.dirtyFlags = this.dirtyFlags | 4L;
      }
      return true;
    } else if (fieldId == 234) {
      synchronized (this) {
        this.dirtyFlags = this.dirtyFlags | 8L;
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
      // Snapshot and clear under the lock, so a change that arrives while views are being updated
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    TeamViewModel item = this.item;
    int color = 0;
    boolean valid = false;
    String title = null;
    Drawable background = null;
    String caption = null;
    // Worked example: a change to field 296 leaves dirtyFlags at 4. Both 31 & 4 and 21 & 4 are
    // non-zero, so the title is reread, but 19 & 4 and 25 & 4 are zero, so caption, color and
    // background are neither read nor applied.
    if ((31L & dirtyFlags) != 0L) {
      if ((21L & dirtyFlags) != 0L && item != null) {
        title = item.getTitle();
      }

      if ((19L & dirtyFlags) != 0L && item != null) {
        caption = item.getCaption();
      }

      if ((25L & dirtyFlags) != 0L) {
        if (item != null) {
          // safeUnbox turns a null Boolean into false, so a missing flag shows the same state as a
          // null item.
          valid = ViewDataBinding.safeUnbox(item.getValid());
        } else {
          valid = false;
        }

        if ((25L & dirtyFlags) != 0L) {
          if (valid) {
            dirtyFlags |= 64L | 256L;
          } else {
            dirtyFlags |= 32L | 128L;
          }
        }

        // A valid item gets white text on the green box; otherwise the text uses the other color
        // resource on the grey hollow box.
        color = valid ? getColorFromResource(actionText, android.R.color.white) : getColorFromResource(actionText, 2131034325);
        background = valid ? getDrawableFromResource(actionText, R.drawable.green_next_box) : getDrawableFromResource(actionText, R.drawable.grey_hollow_box);
      }
    }

    if ((25L & dirtyFlags) != 0L) {
      ViewBindings.setBackground(this.actionText, background);
      actionText.setTextColor(color);
    }

    // Only a full bind reaches this, so the listener is attached on each full bind and ordinary
    // model changes leave it alone.
    if ((16L & dirtyFlags) != 0L) {
      actionText.setOnClickListener(this.mCallback12);
    }

    if ((19L & dirtyFlags) != 0L) {
      TextBindings.setTextIfChanged(this.primaryInfo, caption);
    }

    if ((21L & dirtyFlags) != 0L) {
      TextBindings.setTextIfChanged(this.secondaryInfo, title);
    }

  }

  @Override
  public final void onItemClick(int position, View v) {
    // Reads the current item at click time. With no item or no role selection listener the tap
    // does nothing; otherwise it calls onCancel.
    TeamViewModel item = this.item;
    boolean nullableItem = item != null;
    if (nullableItem) {
      RoleSelectionListener roleSelectionListener = item.getRoleSelection();
      boolean nullableRoleSelection = roleSelectionListener != null;
      if (nullableRoleSelection) {
        roleSelectionListener.onCancel();
      }
    }

  }

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Views without binding expressions, mapped from their id to their binding index.
  static {
    sViewsWithIds.put(2131231460, 4);
    sViewsWithIds.put(2131231184, 5);
  }
}
