/*
 * Binds a Date to a CountDownView inside a linear layout. setDate stores the date and sets bit 1
 * of mDirtyFlags, invalidateAll sets bit 2, and executeBindings passes the current date to
 * CountDownView.setTimer whenever either bit is set. The static inflate methods create this layout
 * together with its binding, using the default component unless one is given.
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

import java.util.Date;

public class TimerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private Date mDate;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CountDownView timer;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TimerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timer = (CountDownView) bindings[1];
        this.timer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 67 returns false; a value under id 67 that is not a Date throws
        // ClassCastException.
        if (67 == variableId) {
            setDate((Date) variable);
            return true;
        }
        return false;
    }

    public void setDate(@Nullable Date Date) {
        // Every call schedules a bind, even when the same Date is passed again, so setTimer is
        // called again with it.
        this.mDate = Date;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Date date = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Date date1 = this.mDate;
        if ((3 & dirtyFlags) != 0) {
            date = date1;
        }
        if ((3 & dirtyFlags) != 0) {
            // The false and null arguments are fixed here, and a null date is passed to setTimer
            // as it is.
            CountDownView.setTimer(this.timer, date, false, null);
        }
    }

    @NonNull
    public static TimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout resource this binding belongs to; the cast relies on that resource
        // producing this binding class.
        return (TimerBinding) DataBindingUtil.inflateWithComponent(inflater, 2131427590, root, attachToRoot, bindingComponent);
    }
}
