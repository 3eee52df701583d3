/*
 * Binds a profile placeholder row to an observed ZeroProfileItem. It loads the item's image into a
 * bordered avatar with a fallback drawable, shows a formatted title and a subtitle, and runs the
 * item's action when the image view is tapped. The item is registered at local field 0, and each
 * property notification sets its own bit. executeBindings then reads and rewrites only the
 * matching view. Flags are taken and cleared under the object's lock at the start of each pass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.dream11Pro.R;

public class ZeroProfileBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final BorderedView avatarView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeTimeTextView titleText;
    @NonNull
    public final RelativeTimeTextView subtitleText;
    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    @Nullable
    private ZeroProfileItem item;
    /**
     * Bits: 0x1 item replaced or wholly changed, 0x2 image URL, 0x4 subtitle, 0x8 title, 0x10 full
     * invalidation.
     */
    private long mDirtyFlags;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ZeroProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, filled by updateRegistration in setItem.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarView = (BorderedView) bindings[2];
        this.avatarView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (RelativeTimeTextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (RelativeTimeTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of the 0x13, 0x15 and 0x19 masks. A full pass therefore refreshes
            // image, subtitle and title, and it also applies the border and the click listener.
            mDirtyFlags = 0x10L;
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
            // Matches the id passed to notifyPropertyChanged in setItem; any other id returns
            // false.
            if (329 == variableId) {
                setItem((ZeroProfileItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable ZeroProfileItem Item) {
        // Registering at slot 0 lets the item's notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ZeroProfileItem) object, fieldId);
        }
        return false;
    }
    // field ids 327, 142 and 115 refresh the image, subtitle and title bindings
    private boolean onChangeItem(ZeroProfileItem Item, int fieldId) {
        // Field id 0 sets 0x1, which each of the three per-view masks contains, so every view
        // refreshes. Unrecognized field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 327) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String itemImageUrlItem = null;
        java.lang.String itemSubtitleItem = null;
        String itemTitleFormatted = null;
        ZeroProfileItem item = this.item;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Example: a notification for field 142 gives flags 0x4. Both 0x4 & 0x13 and 0x4 &
                // 0x19 are 0, while 0x4 & 0x15 is 4, so only the subtitle is read and set.
                if ((dirtyFlags & 0x13L) != 0 && item != null) {
                    // read item.imageUrl
                    itemImageUrlItem = item.getImageUrl();
                }
                if ((dirtyFlags & 0x15L) != 0 && item != null) {
                    // read item.subtitle
                    itemSubtitleItem = item.getSubtitle();
                }
                // Unlike the other two reads, formatText runs even for a null item and receives
                // null.
                if ((dirtyFlags & 0x19L) != 0) {
                    // read item.title
                    itemTitleFormatted = AppUtils.formatText(((item != null)?item.getTitle():null));
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The border width and click listener are set only on a full invalidation. The
            // listener reads the current item when clicked, so replacing the item needs no
            // reattachment.
            BorderedView.applyBorderWidth(this.avatarView, 1);
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The same placeholder drawable is passed for both drawable arguments. With a null
            // item, the URL passed is null.
            ImageLoader.loadImageOrFallback(this.avatarView, itemImageUrlItem, getDrawableFromResource(this.avatarView, R.drawable.vector_drawable__zero_profile), getDrawableFromResource(this.avatarView, R.drawable.vector_drawable__zero_profile));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextBindings.setTextIfChanged(this.titleText, itemTitleFormatted);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextBindings.setTextIfChanged(this.subtitleText, itemSubtitleItem);
        }
    }
    @Override
    public final void onItemClick(int index, android.view.View view) {
        // item
        ZeroProfileItem item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.action != null
        boolean itemActionJavaLangObjectNull = false;
        // item.action
        Task2 itemAction = null;


        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // item != null
        if (itemJavaLangObjectNull) {


            // The action is read from the item at click time. A null item or null action makes the
            // tap do nothing, and the index is ignored because only position 1 exists.
            itemAction = item.getAction();
            // item.action != null
            itemActionJavaLangObjectNull = (itemAction) != (null);

            if (itemActionJavaLangObjectNull) {

                itemAction.execute();
            }
        }
    }
}
