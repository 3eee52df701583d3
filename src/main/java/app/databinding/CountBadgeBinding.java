/*
 * Binds a CountListener model to a score label and a count label wrapped in parentheses, both
 * inside a frame. setModel and property-change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads only the getters whose bits are set: it picks both text
 * colours from the selected state, formats the count, and hides the count label when the model
 * says so.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class CountBadgeBinding extends ViewDataBinding {

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    public final RelativeTimeTextView countText;
    @NonNull
    public final RelativeTimeTextView scoreText;
    @Nullable
    private CountListener mModel;
    /**
     * Dirty flag of values updates.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CountBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable slot, 0, for the model. Three views are mapped: index 1 is the
        // score label and index 2 is the count label.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.countText = (RelativeTimeTextView) bindings[2];
        this.countText.setTag(null);
        this.scoreText = (RelativeTimeTextView) bindings[1];
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, and every update mask in executeBindings includes it.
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
        // Only variable id 302 is accepted; other ids return false and are ignored.
        if (302 == variableId) {
            setModel((CountListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CountListener model) {
        // Moves observation slot 0 to the new model so the old one's changes stop arriving. Bit
        // 0x1 then makes every view refresh on the next pass.
        this.updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((CountListener) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(CountListener ViewModel, int fieldId) {
        // Id 0 means all properties changed and sets 0x1. Id 301 sets 0x2, which only the
        // score-text mask 0x13 tests; id 298 sets 0x4, tested by the colour mask 0x15; id 300 sets
        // 0x8, tested by the count mask 0x19. Visibility has no bit of its own and changes only on
        // 0x1 or 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 301) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 298) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 300) {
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
        int scoreTextColor = 0;
        boolean selected = false;
        String scoreTextValue = null;
        String countStr = null;
        int countDefault = 0;
        int countTextColor = 0;
        CountListener model = mModel;
        int countVisibility = View.VISIBLE;
        boolean countVisible = false;
        // 0x1f is the union of every bit this binding sets; when none is set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    selected = model.isSelected();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (selected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // One of two colour resources is picked by the selected state. A null model counts
                // as unselected.
                scoreTextColor = selected ? getColorFromResource(scoreText, 2131034159) : getColorFromResource(scoreText, 2131034313);
                countTextColor = selected ? getColorFromResource(countText, 2131034159) : getColorFromResource(countText, 2131034313);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (model != null) {
                    scoreTextValue = model.getScoreText();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // A count of 7 gives "(7)"; a null model gives "(0)" through countDefault.
                String countYesStr = "(" + (model != null ? model.getCount() : countDefault);
                countStr = countYesStr + ")";
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (model != null) {
                    countVisible = model.isCountVisible();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (countVisible) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // GONE removes the count from the layout. A null model hides it, because
                // countVisible stays false.
                countVisibility = countVisible ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindings.setTextIfChanged(this.countText, countStr);
        }
        // Both colours are written together because both come from the same selected flag.
        if ((dirtyFlags & 0x15L) != 0) {
            this.countText.setTextColor(countTextColor);
            this.scoreText.setTextColor(scoreTextColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.countText.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextBindings.setTextIfChanged(this.scoreText, scoreTextValue);
        }
    }
}
