/*
 * Binds a role view model and a nullable Boolean flag to a frame with two images and three text
 * views, and shows exactly one of four views: textTop, textMiddle, imageLeft or imageRight. The
 * setters and the model's field notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then touches only the views
 * whose inputs changed. A normal role shows its short name in textTop or textMiddle, depending on
 * the flag, while a special role shows imageLeft or imageRight instead. The model is the only
 * observed object, so its property changes come back through onFieldChange.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PlayerSelectionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final RelativeTimeTextView textTop;
    @NonNull
    public final RelativeTimeTextView textTop2;
    @NonNull
    public final RelativeTimeTextView textMiddle;
    @NonNull
    private final FrameLayout container;
    @Nullable
    private RoleViewModel model;
    @Nullable
    private Boolean flag;
    private long mDirtyFlags;

    public PlayerSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 matches the single observed object, the model, which setModel registers
        // in slot 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // mapBindings gathers the layout's 6 views into an array indexed by binding position, and
        // each view's layout tag is cleared once the view is taken.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageLeft = (ImageView) bindings[4];
        this.imageLeft.setTag(null);
        this.imageRight = (ImageView) bindings[3];
        this.imageRight.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.textTop = (RelativeTimeTextView) bindings[1];
        this.textTop.setTag(null);
        this.textTop2 = (RelativeTimeTextView) bindings[5];
        this.textTop2.setTag(null);
        this.textMiddle = (RelativeTimeTextView) bindings[2];
        this.textMiddle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every visibility and text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 is in every mask executeBindings tests (15,
            // 13, 11 and 9), so any bits already pending are covered.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one raised by a model field change, means a bind is still
            // owed.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 107 goes to the flag and 185 to the model; any other id returns false, so the caller
        // can tell this layout did not take the variable.
        boolean z = true;
        switch (variableId) {
            case 107:
                setFlag((Boolean) variable);
                break;
            case 185:
                setModel((RoleViewModel) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setModel(@Nullable RoleViewModel model) {
        // Registers the new model in observer slot 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            // Bit 1 makes the next bind re-read every model value: the multiplier text, the
            // special status and the short name.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public void setFlag(@Nullable Boolean flag) {
        // The flag is a plain Boolean and is not registered for callbacks, so only calling this
        // setter again triggers a rebind; bit 2 is only in mask 11, so the visibilities are
        // recomputed but not the texts.
        this.flag = flag;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((RoleViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(RoleViewModel model, int fieldId) {
        // Field id 0 marks the whole model as changed and is handled like a new model. Id 140 sets
        // bit 4, which only mask 13 (the multiplier text for textTop2) includes. Any other id
        // returns false and leaves the bits alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId != 140) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
    }

    // Dirty bits: 1 = model, 2 = flag, 4 = model field 140, 8 = invalidate all.
    @Override
    public void executeBindings() {
        long j;
        // Taking and clearing the bits in one locked step means a setter that runs during the bind
        // leaves fresh bits for another pass instead of losing them.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int notSpecial = 0;
        String multiplierText = null;
        RoleViewModel model = this.model;
        int textMiddleVisibility = View.VISIBLE;
        boolean isSpecial = false;
        String roleShortName = null;
        boolean flagIsFalse = false;
        int textTopVisibility = View.VISIBLE;
        int imageLeftVisibility = View.VISIBLE;
        Boolean flag = this.flag;
        int imageRightVisibility = View.VISIBLE;
        if ((15 & j) != 0) {
            // With a null model, the multiplier text and short name stay null and isSpecial stays
            // false, so the row is laid out as a normal role.
            if ((13 & j) != 0 && model != null) {
                multiplierText = model.getMultiplierText();
            }
            if ((11 & j) != 0) {
                if (model != null) {
                    isSpecial = model.isSpecial();
                }
                if ((11 & j) != 0) {
                    if (isSpecial) {
                        j = j | 512 | 2048;
                    } else {
                        j = j | 256 | 1024;
                    }
                }
                if (!isSpecial) {
                    notSpecial = 1;
                } else {
                    notSpecial = 0;
                }
                if ((11 & j) != 0) {
                    if (notSpecial != 0) {
                        j = j | 32 | 131072;
                    } else {
                        j = j | 16 | 65536;
                    }
                }
            }
            if ((9 & j) != 0 && model != null) {
                roleShortName = model.getShortName();
            }
        }
        // Both masks are built from bits set just above. Once mask 11 matched, one of 131072 or
        // 2048 is always set, so flagIsFalse becomes the negated flag (null counted as false)
        // exactly when the visibilities are recomputed.
        if (!((133664 & j) == 0 || (133120 & j) == 0)) {
            if (!ViewDataBinding.safeUnbox(flag)) {
                flagIsFalse = true;
            } else {
                flagIsFalse = false;
            }
        }
        if ((11 & j) != 0) {
            // The flag is read through safeUnbox here, so a null flag counts as false.
            Boolean normalPlayerFlag = notSpecial != 0 ? ViewDataBinding.safeUnbox(flag) : false;
            Boolean specialPlayerFlag = isSpecial ? ViewDataBinding.safeUnbox(flag) : false;
            // specialPlayerNoFlag must read flagIsFalse before the next step clears it for special
            // roles; swapping the two would keep imageLeft hidden for every special role.
            Boolean specialPlayerNoFlag = isSpecial ? flagIsFalse : false;
            // Clearing flagIsFalse for special roles keeps textTop hidden while an image is in
            // use, so textTop shows only for a normal role whose flag is false or null.
            if (notSpecial == 0) {
                flagIsFalse = false;
            }
            if ((11 & j) != 0) {
                if (flagIsFalse) {
                    j |= 8192;
                } else {
                    j |= 4096;
                }
            }
            boolean showTextMiddle = ViewDataBinding.safeUnbox(normalPlayerFlag);
            boolean showImageRight = ViewDataBinding.safeUnbox(specialPlayerFlag);
            boolean showImageLeft = ViewDataBinding.safeUnbox(specialPlayerNoFlag);
            textTopVisibility = flagIsFalse ? View.VISIBLE : View.GONE;
            if ((11 & j) != 0) {
                if (showTextMiddle) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            if ((11 & j) != 0) {
                if (showImageRight) {
                    j |= 524288;
                } else {
                    j |= 262144;
                }
            }
            if ((11 & j) != 0) {
                if (showImageLeft) {
                    j |= 32768;
                } else {
                    j |= 16384;
                }
            }
            // Example: isSpecial false with a null flag gives textTop VISIBLE and the other three
            // GONE; isSpecial true with flag TRUE gives imageRight VISIBLE and the rest GONE.
            textMiddleVisibility = showTextMiddle ? View.VISIBLE : View.GONE;
            imageRightVisibility = showImageRight ? View.VISIBLE : View.GONE;
            imageLeftVisibility = showImageLeft ? View.VISIBLE : View.GONE;
        }
        if ((11 & j) != 0) {
            this.imageLeft.setVisibility(imageLeftVisibility);
            this.imageRight.setVisibility(imageRightVisibility);
            this.textTop.setVisibility(textTopVisibility);
            this.textMiddle.setVisibility(textMiddleVisibility);
        }
        if ((9 & j) != 0) {
            // Both text views get the same short name, and the visibilities set above decide which
            // of them is seen.
            TextBindings.setTextIfChanged(this.textTop, roleShortName);
            TextBindings.setTextIfChanged(this.textMiddle, roleShortName);
        }
        if ((13 & j) != 0) {
            // textTop2 only receives the multiplier text; this binding never changes its
            // visibility.
            TextBindings.setTextIfChanged(this.textTop2, multiplierText);
        }
    }
}
