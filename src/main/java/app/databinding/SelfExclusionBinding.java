/*
 * Shows one self-exclusion period's text on a FontButton and forwards a tap on it to a presenter.
 * setPresenter and setPeriod store a value, raise a dirty bit and request a rebind.
 * executeBindings snapshots the bits, refreshes the text when the period changes or on a full
 * invalidation, and attaches the single click listener only on a full invalidation. The tap
 * handler reads presenter and period when the tap happens.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Model.SelfExclusionPeriod;

public class SelfExclusionBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 1 is the presenter, bit 2 the period and bit 4 a full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private SelfExclusionListener presenter;
    @Nullable
    private SelfExclusionPeriod period;
    @NonNull
    private final FontButton descriptionText;
    @Nullable
    private final View.OnClickListener clickListener;

    public SelfExclusionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only one view is mapped, with no includes and no extra ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.descriptionText = (FontButton) bindings[0];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Id 1 is the only listener id, so onItemClick does not switch on it.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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
        // 85 and 166 are the ids setPresenter and setPeriod pass to notifyPropertyChanged. Any
        // other id returns false.
        if (85 == variableId) {
            setPresenter((SelfExclusionListener) variable);
        }
        else if (166 == variableId) {
            setPeriod((SelfExclusionPeriod) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable SelfExclusionListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setPeriod(@Nullable SelfExclusionPeriod Period) {
        this.period = Period;
        synchronized (this) {
            mDirtyFlags |= 2;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelfExclusionListener presenter = this.presenter;
        SelfExclusionPeriod period = this.period;
        java.lang.String periodText = null;

        // Mask 6 leaves out bit 1 because the presenter feeds no view and is read only on a tap,
        // so a presenter change alone leaves the text alone. A null period sets the text to null.
        if ((dirtyFlags & 6) != 0) {


            if (period != null) {
                // read period.text
                periodText = period.getText();
            }
        }
        if ((dirtyFlags & 6) != 0) {

            TextBindings.setTextIfChanged(this.descriptionText, periodText);
        }
        // The listener is final, so it is attached only on a full invalidation.
        if ((dirtyFlags & 4) != 0) {

            this.descriptionText.setOnClickListener(clickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // presenter
        SelfExclusionListener presenter = this.presenter;
        // period
        SelfExclusionPeriod period = this.period;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // A tap with no presenter does nothing. The period may still be null and is passed on as
        // it is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onPeriodSelected(period);
        }
    }

    @NonNull
    public static SelfExclusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelfExclusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with the given component and casts the result to this binding class.
        return (SelfExclusionBinding) DataBindingUtil.inflateWithComponent(inflater, 2131427568, root, attachToRoot, bindingComponent);
    }
}
