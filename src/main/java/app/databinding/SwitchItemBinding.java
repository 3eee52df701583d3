/*
 * Two-way binds a Switch to a WhatsAppState and shows its feature list in a StringListView. The
 * view model is in observed slot 0. A whole-object change sets 0x1, property id 73 sets 0x2,
 * property 343 sets 0x4, and 0x8 is the first bind. mCheckedCallback copies the switch state into
 * the view model, and mCheckedListener reports each toggle to the view model's BooleanListener
 * through onItemChecked. executeBindings pushes the features and the checked state and attaches
 * both listeners once.
 */
package app.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import java.util.List;

public class SwitchItemBinding extends ViewDataBinding implements CheckedChangeListener.CheckedItemCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  public final StringListView mList;

  @NonNull
  public final Switch mToggle;

  @Nullable
  private final CompoundButton.OnCheckedChangeListener mCheckedListener;

  @Nullable
  private WhatsAppState mViewModel;

  // Writes the switch state back into the view model
  private InverseBindingListener mCheckedCallback;

  private long mDirtyFlags;

  public SwitchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Created before the views are mapped. It reads mToggle and mViewModel only when invoked,
    // which happens after executeBindings has attached it.
    this.mCheckedCallback = new InverseBindingListener() {

      @Override
      public void onChange() {
        boolean whatsAppEnabled = mToggle.isChecked();
        WhatsAppState whatsAppState = mViewModel;
        // With no view model the new switch state is not stored anywhere.
        boolean dataJavaLangObjectNull = (whatsAppState) != (null);
        if (dataJavaLangObjectNull) {
          whatsAppState.setWhatsAppEnabled(whatsAppEnabled);
        }
      }
    };
    this.mDirtyFlags = -1L;
    Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mList = (StringListView) bindings[1];
    this.mList.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mToggle = (Switch) bindings[2];
    this.mToggle.setTag(null);
    setRootTag(root);
    // Source id 1; onItemChecked does not look at the id.
    this.mCheckedListener = new CheckedChangeListener(this, 1);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    if (337 == variableId) {
      setViewModel((WhatsAppState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable WhatsAppState ViewModel) {
    // Slot 0 follows the view model so that its property notifications reach onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(337);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((WhatsAppState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(WhatsAppState ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 73) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 343) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    boolean whatsAppEnabled = false;
    WhatsAppState ViewModel = mViewModel;
    List<String> features = null;

    if ((dirtyFlags & 0xfL) != 0) {
        boolean ViewModelJavaLangObjectNull = false;
        boolean ViewModelWhatsAppEnabled = false;

        ViewModelJavaLangObjectNull = (ViewModel) != (null);

        if ((dirtyFlags & 0xdL) != 0) {
            if (ViewModelJavaLangObjectNull) {
                    ViewModelWhatsAppEnabled = ViewModel.isWhatsAppEnabled();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null view model the list view receives null features.
            features = ((ViewModelJavaLangObjectNull)?(ViewModel.getFeatures()):(null));
        }
        // A null view model yields false, so the switch is set unchecked.
        whatsAppEnabled = ((ViewModelJavaLangObjectNull)?(ViewModelWhatsAppEnabled):(false));
    }
    if ((dirtyFlags & 0xbL) != 0) {
        StringListView.setList(this.mList, features);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        CompoundButtonBindings.setChecked(this.mToggle, whatsAppEnabled);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Both listeners are installed together, and only on the first bind.
        CompoundButtonBindings.setListeners(this.mToggle, mCheckedListener, mCheckedCallback);
    }
  }
  @Override
  public final void onItemChecked(int sourceId, CompoundButton itemView, boolean checked) {
    // The callback is read at toggle time; a null view model or a null callback drops the event.
    WhatsAppState ViewModel = mViewModel;
    boolean ViewModelJavaLangObjectNull = false;
    BooleanListener ViewModelCallback = null;
    ViewModelJavaLangObjectNull = (ViewModel) != (null);
    boolean ViewModelCallbackJavaLangObjectNull = false;

    if (ViewModelJavaLangObjectNull) {

        ViewModelCallback = ViewModel.getCallback();

        ViewModelCallbackJavaLangObjectNull = (ViewModelCallback) != (null);
        if (ViewModelCallbackJavaLangObjectNull) {
            ViewModelCallback.onChanged(checked);
        }
    }
  }
}
