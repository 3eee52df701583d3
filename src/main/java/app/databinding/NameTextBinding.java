/*
 * Keeps a text field and a badge image in step with a NewSortingVM. Model properties set bits in
 * mDirtyFlags, and executeBindings reads the search text, the sort direction and the sort-active
 * state only when their bits are set. It then updates the text, the text colour, the badge's
 * visibility and the badge's rotation. The text watcher is installed on a full rebind; from then
 * on each edit calls setSearchText on whichever model is current.
 */
package app.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binds a NewSortingVM to a text field and a badge image. User edits to the field are written back
 * to the model.
 */
public class NameTextBinding extends ViewDataBinding {

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeTimeTextView nameField;
    @NonNull
    private final ImageView badgeImage;

    @Nullable
    private NewSortingVM mModel;
    /**
     * Reads the field's text on each change and writes it to the current model; with no model the
     * edit is dropped. Because it reads mModel when called, replacing the model does not require
     * installing it again.
     */
    private InverseBindingListener mTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String value = TextBindings.getTextString(nameField);
            final NewSortingVM model1 = mModel;
            final boolean modelNotNull = (model1) != (null);
            if (modelNotNull) {
                model1.setSearchText(value);
            }
        }
    };

    /**
     * Dirty flag of values updates.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public NameTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single observable slot, 0, for the model, and three views are mapped.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameField = (RelativeTimeTextView) bindings[1];
        this.nameField.setTag(null);
        this.badgeImage = (ImageView) bindings[2];
        this.badgeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 forces every view update, and it is the only bit that installs the text
            // watcher.
            mDirtyFlags = 0x10L;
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
        // Only variable id 277 is accepted; other ids return false.
        if (277 == variableId) {
            setModel((NewSortingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable NewSortingVM model) {
        // Moves slot 0 to the new model before storing it. Bit 0x1 then makes the text, colour,
        // visibility and rotation all refresh.
        this.updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((NewSortingVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(NewSortingVM ViewModel, int fieldId) {
        // Id 0 sets 0x1 for all views. Id 276 sets 0x2, tested only by the sort-active mask 0x13;
        // id 278 sets 0x4, tested by the text mask 0x15; id 14 sets 0x8, tested by the rotation
        // mask 0x19.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 276) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 278) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xrotation = 0;
        NewSortingVM model = mModel;
        boolean sortActive = false;
        boolean sortAscending = false;
        int badgeColor = 0;
        String text = null;
        // These defaults apply with a null model: null text, a hidden badge, text colour 0 and no
        // rotation.
        int visibiliy = View.VISIBLE;
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    text = model.getSearchText();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    sortAscending = model.isSortAscending();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (sortAscending) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // When sorting is ascending the badge is turned upside down: true gives 180
                // degrees, false gives 0.
                xrotation = sortAscending ? 180 : 0;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (model != null) {
                    sortActive = model.isSortActive();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (sortActive) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // INVISIBLE, unlike GONE, keeps the badge's space, so the row's layout does not
                // shift when sorting switches on or off.
                visibiliy = sortActive ? View.VISIBLE : View.INVISIBLE;

                // The colour resource is looked up against nameField and applied to its text, not
                // to the badge.
                badgeColor = sortActive ? getColorFromResource(nameField, 2131034154) : getColorFromResource(nameField, 2131034490);
            }

        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.nameField.setTextColor(badgeColor);
            this.badgeImage.setVisibility(visibiliy);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextBindings.setTextIfChanged(this.nameField, text);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full rebind installs the watcher, so later passes for single changes do not
            // bind it again.
            TextBindings.bindTextWatcher(this.nameField, null, null, null, mTextWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setRotation needs API level 11. On older builds the rotation is skipped while text
            // and visibility still update.
            if (getBuildSdkInt() >= 11) {
                this.badgeImage.setRotation(xrotation);
            }
        }
    }
}
