/*
 * Binds a self-exclusion period to a single description line and exposes two buttons as public
 * fields. setPeriod sets bit 2 and invalidateAll bit 4; executeBindings reacts to either by
 * lowercasing the period text and formatting it into the SELF_LIMIT_SET_TEXT resource. setHandler
 * stores its handler without marking anything dirty, and no view here reads it. Static inflate
 * methods build the binding from the view_self_exclusion layout.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.dream11.Model.SelfExclusionPeriod;
import com.app.dream11Pro.R;

public class SelfExclusionBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FontButton optionOneView;
    @NonNull
    public final FontButton optionTwoView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeTimeTextView descriptionText;
    @Nullable
    private SelfExclusionListener handler;
    @Nullable
    private SelfExclusionPeriod selfExclusionPeriod;
    /**
     * All bits set until the constructor's invalidateAll replaces them with bit 4.
     */
    private long mDirtyFlags = -1L;

    // View ids without bound expressions, mapped to their binding index
    static {
        sViewsWithIds.put(2131230749, 2);
        sViewsWithIds.put(2131230753, 3);
    }

    public SelfExclusionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 and 1 are cast and have their tags cleared, while 2 and 3 are the two
        // buttons located through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.optionOneView = (FontButton) bindings[2];
        this.optionTwoView = (FontButton) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (RelativeTimeTextView) bindings[1];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces a full pass; assigning rather than OR-ing drops only bit 2, which mask
            // 6 covers anyway.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 85 and 166 pick handler and period; other ids return false.
        if (85 == variableId) {
            setHandler((SelfExclusionListener) variable);
        } else if (166 == variableId) {
            setPeriod((SelfExclusionPeriod) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable SelfExclusionListener Handler) {
        // Only the reference is stored: no dirty bit, property notification or rebind follows.
        this.handler = Handler;
    }

    public void setPeriod(@Nullable SelfExclusionPeriod Period) {
        this.selfExclusionPeriod = Period;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The lock guards the read-and-clear pair; a setPeriod landing mid-pass sets bit 2 again
        // and requests another rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String periodStringText = null;
        String textViewResString = null;
        SelfExclusionPeriod period = this.selfExclusionPeriod;
        // Mask 6 is bit 2 from setPeriod or bit 4 from invalidateAll.
        if ((dirtyFlags & 6) != 0) {
            if (period != null) {
                periodStringText = period.getText();
            }
            if (periodStringText != null) {
                // toLowerCase without a Locale argument uses the default locale of the running
                // device.
                periodStringText = periodStringText.toLowerCase();
            }
            // A null period or null period text reaches the resource format as a null argument.
            textViewResString = descriptionText.getResources().getString(R.string.SELF_LIMIT_SET_TEXT, new Object[]{periodStringText});
        }
        if ((dirtyFlags & 6) != 0) {
            TextBindings.setTextIfChanged(this.descriptionText, textViewResString);
        }
    }

    @NonNull
    public static SelfExclusionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelfExclusionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates view_self_exclusion and casts the binding DataBindingUtil builds for it.
        return (SelfExclusionBinding2) DataBindingUtil.inflateWithComponent(inflater, R.layout.view_self_exclusion, root, attachToRoot, component);
    }
}
