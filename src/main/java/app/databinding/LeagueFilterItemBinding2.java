/*
 * Binds a league filter item and an info listener to a row with a title text and an info icon.
 * setItem sets bit 1 and setListener sets bit 2 of mDirtyFlags, and invalidateAll sets bit 4.
 * executeBindings redraws the title and icon when bit 1 or bit 4 is set, and it attaches the
 * icon's click listener only when bit 4 is set. A tap on the icon reaches onItemClick, which reads
 * the current item and listener and passes the item's info text to the listener.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.dream11.Model.ViewModel.LeagueFilterViewItem;
import com.app.dream11Pro.R;

public class LeagueFilterItemBinding2 extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mcallback3;
    private long mDirtyFlags;
    @Nullable
    private LeagueFilterViewItem mItem1;
    @Nullable
    private LeagueFilterBinder.InfoListener mListener1;
    @NonNull
    public final RelativeTimeTextView information;
    @NonNull
    public final ImageView informationIcon;
    @NonNull
    public final RelativeLayout leagueFilter;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view without binding expressions, mapped to its binding index
        sViewsWithIds.put(2131231523, 3);
    }

    public LeagueFilterItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.information = (RelativeTimeTextView) bindings[1];
        this.information.setTag(null);
        this.informationIcon = (ImageView) bindings[2];
        this.informationIcon.setTag(null);
        // No setTag(null) call here, because this view is found by its id through sViewsWithIds
        // rather than by a binding tag.
        this.leagueFilter = (RelativeLayout) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mcallback3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        // Routes id 113 to setItem and id 112 to setListener; any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (113 == variableId) {
            setItem((LeagueFilterViewItem) variable);
            return true;
        } else if (112 != variableId) {
            return false;
        } else {
            setListener((LeagueFilterBinder.InfoListener) variable);
            return true;
        }
    }

    public void setItem(@Nullable LeagueFilterViewItem Item) {
        // Storing a new item sets bit 1, which makes the next pass re-read the title and info
        // text.
        this.mItem1 = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    public void setListener(@Nullable LeagueFilterBinder.InfoListener Listener) {
        // The bit 2 set here is not among those executeBindings tests, so a new listener takes
        // effect only when onItemClick reads this field at tap time.
        this.mListener1 = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String itemInfoText = null;
        Drawable oldmboundView2AndroidDrawableDrawableAttrInfoIconNew = null;
        int itemInfoTextNonNullViewVISIBLEViewGONE = View.VISIBLE;
        String itemTitle = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeagueFilterViewItem item = this.mItem1;
        LeagueFilterBinder.InfoListener listener = this.mListener1;
        // Mask 5 matches a new item (bit 1) or a full rebind (bit 4).
        if ((5 & dirtyFlags) != 0) {
            boolean itemInfoTextNonNull = false;
            if (item != null) {
                itemTitle = item.getTitle();
                itemInfoText = item.getInfoText();
            }
            // Only the presence of info text decides the icon: non-null text, even an empty
            // string, shows the icon with the info_icon_new drawable, while null text gives GONE
            // and a null drawable.
            itemInfoTextNonNull = itemInfoText != null;
            if ((5 & dirtyFlags) != 0) {
                if (itemInfoTextNonNull) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            itemInfoTextNonNullViewVISIBLEViewGONE = itemInfoTextNonNull ? View.VISIBLE : View.GONE;
            if (itemInfoTextNonNull) {
                oldmboundView2AndroidDrawableDrawableAttrInfoIconNew = getDrawableFromResource(this.informationIcon, R.drawable.info_icon_new);
            }
        }
        if ((4 & dirtyFlags) != 0) {
            // Runs only on a full rebind, so the listener is attached once after construction or
            // after each invalidateAll.
            this.informationIcon.setOnClickListener(this.mcallback3);
        }
        if ((5 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.information, itemTitle);
            ImageBindingAdapter.setImage(this.informationIcon, oldmboundView2AndroidDrawableDrawableAttrInfoIconNew);
            this.informationIcon.setVisibility(itemInfoTextNonNullViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The tap is ignored unless both the listener and the item are non-null.
        LeagueFilterViewItem Item = this.mItem1;
        LeagueFilterBinder.InfoListener Listener = this.mListener1;
        boolean listenerNonNull = Listener != null;
        if (listenerNonNull) {
            listenerNonNull = Item != null;
            if (listenerNonNull) {
                Listener.onInfoClick(Item.getInfoText());
            }
        }
    }
}
