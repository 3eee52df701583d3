/*
 * Renders one notification row (icon, message, date and an unread marker) from a
 * NotificationViewItem and reports taps to a listener. Besides the two setters, the item's isRead
 * ObservableBoolean is observed under local field id 0. A change to it alone therefore sets dirty
 * bit 0x1 through onFieldChange and re-runs only the marker update. executeBindings snapshots and
 * clears the bits, reads the item under the mask that concerns each view, re-registers the
 * observable, then applies text, visibility, image and the click listener.
 */
package app.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.dream11.Model.NotificationViewItem;
import com.app.dream11Pro.R;

public class NotificationItemBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final ImageView iconView;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 means isRead changed, 0x2 the listener, 0x4 the item and 0x8 full invalidation. Bits
     * 0x10 to 0x80 only record branches inside executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private NotificationItemListener listener;
    @Nullable
    private NotificationViewItem item;

    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView readIndicator;
    @NonNull
    public final TextView messageText;

    static {
        // Only slot 5 comes from the id table; mapBindings fills slots 0 to 4 from the layout's
        // binding tags.
        NotificationItemBinding.sViewsWithIds.put(2131231278, 5);
    }
    
    public NotificationItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The third argument, 1, is the number of observables this binding may register, matching
        // the single local field id 0 used for isRead.
        super(bindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, NotificationItemBinding.sIncludes, NotificationItemBinding.sViewsWithIds);
        this.rootContainer = (FrameLayout)bindings[5];
        this.contentLayout = (RelativeLayout)bindings[0];
        this.contentLayout.setTag(null);
        this.iconView = (ImageView)bindings[2];
        this.iconView.setTag(null);
        this.dateText = (TextView)bindings[4];
        this.dateText.setTag(null);
        this.readIndicator = (ImageView)bindings[1];
        this.readIndicator.setTag(null);
        this.messageText = (TextView)bindings[3];
        this.messageText.setTag(null);
        this.setRootTag(view);
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls inside every mask executeBindings uses (0xD, 0xC and 0x8). A full
            // rebind therefore also attaches the click listener, which no other path does.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (144 == variableId) {
            this.setListener((NotificationItemListener)variable);
        }
        else if (145 == variableId) {
            this.setItem((NotificationViewItem)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setListener(@Nullable final NotificationItemListener notificationItemListener) {
        this.listener = notificationItemListener;
        synchronized (this) {
            // Bit 0x2 is in none of executeBindings' masks, so changing only the listener redraws
            // nothing. onItemClick picks up the new listener at tap time.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(144);
        super.requestRebind();
    }
    
    public void setItem(@Nullable final NotificationViewItem notificationViewItem) {
        this.item = notificationViewItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(145);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeIsRead((ObservableBoolean)object, fieldId);
            }
        }
    }
    
    private boolean onChangeIsRead(final ObservableBoolean observableBoolean, final int fieldId) {
        // Field id 0 is the data binding id for any property change. Other ids return false, so no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NotificationItemListener listener = this.listener;
        String iconUrl = null;
        boolean today = false;
        int dateVisibility = View.VISIBLE;
        final NotificationViewItem item = this.item;
        int unreadVisibility = View.VISIBLE;
        String notificationText = null;
        boolean value = false;
        String date = null;
        ObservableBoolean isRead = null;
        // 0xD covers isRead, the item and full invalidation. A listener change alone (0x2) skips
        // this block.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // The item's text fields are re-read only when the item or everything is dirty, not
            // when only isRead flipped.
            if ((dirtyFlags & 0xCL) != 0x0L) {
                if (item != null) {
                    iconUrl = item.getIconUrl();
                    today = item.isToday();
                    notificationText = item.getNotificationText();
                    date = item.getDate();
                }
                if ((dirtyFlags & 0xCL) != 0x0L) {
                    if (today) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // A notification from today hides its date: isToday true gives GONE.
                dateVisibility = (today ? View.GONE : View.VISIBLE);
            }
            if (item != null) {
                // The observable is read again on each pass so the registration below follows the
                // current item. Registering null drops the previous observation.
                isRead = item.isRead();
            }
            this.updateRegistration(0, isRead);
            if (isRead != null) {
                value = isRead.get();
            }
            if ((dirtyFlags & 0xDL) != 0x0L) {
                if (value) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // A read item hides the marker and an unread one shows it. With no item or a null
            // isRead, value stays false and the marker stays VISIBLE.
            unreadVisibility = (value ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.contentLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // The view held in iconView carries the unread visibility, while the notification
            // image loads into readIndicator below.
            this.iconView.setVisibility(unreadVisibility);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            TextBindings.setTextIfChanged(this.dateText, date);
            this.dateText.setVisibility(dateVisibility);
            // iconUrl is loaded into readIndicator, with the welcome_icon drawable passed as the
            // fallback argument.
            ImageLoader.loadImageOrFallback(this.readIndicator, iconUrl, null, getDrawableFromResource(this.readIndicator, R.drawable.welcome_icon));
            TextBindings.setTextIfChanged(this.messageText, notificationText);
        }
    }
    
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        final NotificationViewItem item = this.item;
        final NotificationItemListener listener = this.listener;
        // Taps without a listener are ignored. A null item is passed to the listener as is.
        final boolean hasListener = listener != null;
        if (hasListener) {
            listener.onNotificationClicked(item);
        }
    }
}
