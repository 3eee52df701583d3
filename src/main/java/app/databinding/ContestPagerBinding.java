/*
 * Binds a layout holding a TabSelectorLayout and a ViewPager, with one variable, pagerListener,
 * which is handed to the tab layout as its tab-change listener. Nothing is observed, so only
 * setPagerListener and invalidateAll schedule work; executeBindings then forwards the current
 * listener, null included.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.R;

public class ContestPagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new pagerListener and bit 2 a full rebind; executeBindings reacts to either
     * one through mask 3.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ResultCallback3 pagerListener;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TabSelectorLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    static {
        // viewPager has no binding expression, so it reaches slot 2 only through this table and
        // keeps its tag.
        sViewsWithIds.put(R.id.viewPager, 2);
    }


    public ContestPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots: this binding watches no observable object, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabSelectorLayout) bindings[1];
        this.tabLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 299 is accepted; any other id returns false.
        if (299 == variableId) {
            setPagerListener((ResultCallback3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPagerListener(@Nullable ResultCallback3 pagerListener) {
        this.pagerListener = pagerListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(299);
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
        ResultCallback3 pagerListener = this.pagerListener;
        if ((dirtyFlags & 3) != 0) {
            this.tabLayout.setOnTabChangeListener(pagerListener);
        }
    }
}
