/*
 * Binds one chip view to a filter, an applied flag and a click listener. The chip shows the
 * filter's display text and switches its background and typeface between two resources depending
 * on the applied flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then redraws only the parts those bits cover. Clicks go through a
 * PositionClickListener to onItemClick, which forwards them to whatever listener is set at that
 * moment.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.dream11.contest.FilterConstants;
import com.app.dream11Pro.R;

public class FilterChipBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeTimeTextView labelText;
    // variables
    @Nullable
    private FilterConstants.Filter filter;
    @Nullable
    private Boolean applied;
    @Nullable
    private View.OnClickListener clickListener;
    /**
     * Bits: 0x1 filter, 0x2 listener, 0x4 applied, 0x8 full invalidation. executeBindings reads
     * and clears them together under the object's lock.
     */
    private long mDirtyFlags;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;

    public FilterChipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields: none of the variables is watched for property changes, so
        // only the setters trigger updates.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The single bound view is the root itself, so the label and the chip are the same view.
        this.labelText = (RelativeTimeTextView) bindings[0];
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        this.rootClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both the 0x9 and 0xc masks. A full pass therefore recomputes text,
            // background and typeface, and it also attaches the click listener.
            mDirtyFlags = 0x8L;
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
            // Ids 80, 150 and 105 match the ones each setter passes to notifyPropertyChanged.
            // Unknown ids return false.
            if (80 == variableId) {
                setFilter((FilterConstants.Filter) variable);
            }
            else if (150 == variableId) {
                setListener((View.OnClickListener) variable);
            }
            else if (105 == variableId) {
                setApplied((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setFilter(@Nullable FilterConstants.Filter Filter) {
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2. The new listener still takes effect
            // because onItemClick reads the field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setApplied(@Nullable Boolean Applied) {
        this.applied = Applied;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no variable is registered for observation.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterJavaLangObjectNullDisplayText = null;
        FilterConstants.Filter filter = this.filter;
        View.OnClickListener listener = this.clickListener;
        Boolean applied = this.applied;
        android.graphics.drawable.Drawable appliedViewModelBgGreenRoundViewModelBgGrey = null;
        java.lang.String appliedViewModelTypefaceLstringSemiBoldLstringNormal = null;
        boolean appliedBooleanUnbox = false;


        // Example: setApplied(true) leaves the flags at 0x4, and 0x4 & 0x9 is 0, so the display
        // text is neither reread nor rewritten. A null filter yields null text.
        if ((dirtyFlags & 0x9L) != 0) {


                if (filter != null) {
                    // read filter.displayText()
                    filterJavaLangObjectNullDisplayText = filter.displayText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // read applied, treating null as false
                appliedBooleanUnbox = ViewDataBinding.safeUnbox(applied);
            // These extra bits only mark the chosen branch in the local copy. They are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(appliedBooleanUnbox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // background depends on whether the filter is applied
                appliedViewModelBgGreenRoundViewModelBgGrey = ((appliedBooleanUnbox) ? (getDrawableFromResource(this.labelText, R.drawable.green_2_rounder_corner_edge)) : (getDrawableFromResource(this.labelText, R.drawable.grey_rounder_corner_edge)));
                // typeface name depends on whether the filter is applied
                appliedViewModelTypefaceLstringSemiBoldLstringNormal = ((appliedBooleanUnbox) ? (this.labelText.getResources().getString(2131755019)) : (this.labelText.getResources().getString(2131755020)));
        }
        // Background and typeface are written together on a change of applied or on a full pass. A
        // null applied value gets the not-applied look, because safeUnbox gives false.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindings.setBackground(this.labelText, appliedViewModelBgGreenRoundViewModelBgGrey);
            RelativeTimeTextView.setTypeface(this.labelText, appliedViewModelTypefaceLstringSemiBoldLstringNormal);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation. The listener object never changes and reads
            // clickListener when the chip is clicked.
            this.labelText.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextBindings.setTextIfChanged(this.labelText, filterJavaLangObjectNullDisplayText);
        }
    }
    @Override
    public final void onItemClick(int index, android.view.View view) {
        // listener
        View.OnClickListener listener = this.clickListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // listener != null
        if (listenerJavaLangObjectNull) {


            // The index is ignored because the only PositionClickListener created here uses
            // position 1. A null listener makes the click do nothing.
            listener.onClick(view);
        }
    }
}
