/*
 * Binds one profile link row by pushing a ProfileLinkViewItem's header, subheader and icon into
 * the row's views and passing taps on the click target to a LinkClickListener. The setters store
 * the item or the listener, raise a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views they cover. The click target's listener
 * is a PositionClickListener that calls back into onItemClick, which reads the item and listener
 * current at tap time rather than at bind time.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.dream11.Model.ProfileLinkViewItem;

public class ProfileLinkBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.support.percent.PercentRelativeLayout clickTarget;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    public final RelativeTimeTextView headerText;
    /**
     * Bits of pending work: 0x1 means the item changed, 0x2 the listener changed, 0x4 a full
     * rebind. The field starts at all ones, but the constructor's invalidateAll replaces that with
     * 0x4 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ProfileLinkAdapter.LinkClickListener mCallback;
    @Nullable
    private ProfileLinkViewItem mLinkItem;

    static {
        // view id of the leading icon, bound at index 5
        sViewsWithIds.put(2131230825, 5);
    }

    public ProfileLinkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's six views into an array indexed by binding position, so each cast
        // below must match the index the layout gives that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.clickTarget = (android.support.percent.PercentRelativeLayout) bindings[1];
        this.clickTarget.setTag(null);
        this.headerText = (RelativeTimeTextView) bindings[3];
        this.headerText.setTag(null);
        // This view is found by id through sViewsWithIds, so it has no binding tag to clear.
        this.leadingIcon = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subheaderText = (RelativeTimeTextView) bindings[4];
        this.subheaderText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new PositionClickListener(this, 1);
        // Marks the first pass as a full bind so that the click listener gets attached.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them. 0x4 already falls inside the 0x5 item
            // mask in executeBindings, so a pending item update is not lost.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do; the value is zero only after
            // a pass has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. Returning false tells the caller that this
        // layout has no such variable, and a wrong object type for a known id fails on the cast.
        if (118 == variableId) {
            setLinkItem((ProfileLinkViewItem) variable);
        } else if (117 == variableId) {
            setCallback((ProfileLinkAdapter.LinkClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @NonNull
    public final android.widget.ImageView leadingIcon;

    public void setLinkItem(@Nullable ProfileLinkViewItem LinkItem) {
        // Raises bit 0x1 so that the next pass rewrites the header, subheader and icon; a null
        // item sends null values to the text and image helpers.
        this.mLinkItem = LinkItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public void setCallback(@Nullable ProfileLinkAdapter.LinkClickListener Callback) {
        // No branch of executeBindings checks bit 0x2, because onItemClick reads mCallback when a
        // tap happens, so changing the listener needs no view update.
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor declared no observed fields to the base class, so
        // no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // raises fresh bits and gets its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkItemLinkSubHeader = null;
        com.app.dream11.Model.ProfileLinkViewItem linkItem = mLinkItem;
        android.graphics.drawable.Drawable linkItemIcon = null;
        ProfileLinkAdapter.LinkClickListener callback = mCallback;
        java.lang.String linkItemLinkHeader = null;

        // Matches bit 0x1 or 0x4. For example, after setLinkItem alone the flags are 0x1, and 0x1
        // & 0x5 = 0x1, so the item is read while the 0x4 listener block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            if (linkItem != null) {
                // read linkItem.linkSubHeader
                linkItemLinkSubHeader = linkItem.getLinkSubHeader();
                // read linkItem.icon
                linkItemIcon = linkItem.getIcon();
                // read linkItem.linkHeader
                linkItemLinkHeader = linkItem.getLinkHeader();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full bind; the same listener object then stays on the view.
            this.clickTarget.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindings.setTextIfChanged(this.headerText, linkItemLinkHeader);
            ImageBindingAdapter.setImage(this.iconView, linkItemIcon);
            TextBindings.setTextIfChanged(this.subheaderText, linkItemLinkSubHeader);
        }
    }
    @NonNull
    public final RelativeTimeTextView subheaderText;

    @Override
    public final void onItemClick(int position, android.view.View view) {
        ProfileLinkAdapter.LinkClickListener callback = mCallback;
        com.app.dream11.Model.ProfileLinkViewItem linkItem = mLinkItem;
        boolean callbackJavaLangObjectNull = false;



        // With no listener the tap does nothing; the item is passed on as it is, even when null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onLinkClick(linkItem);
        }
    }
}
