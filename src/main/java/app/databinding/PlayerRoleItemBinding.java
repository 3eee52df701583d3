/*
 * Data-binding class for a selectable role item: it binds a PlayerViewModel, a RoleItem and a
 * RoleSelectionListener to a root layout, a title text and a star icon. Setters and observed field
 * changes set bits in dirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose inputs changed. The view model is observed
 * in local slot 0 and the role item in slot 1, and clicks on the root layout or the star come back
 * through onItemClick to the click handler.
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

import com.app.dream11Pro.R;

public class PlayerRoleItemBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private PlayerViewModel playerRole;
    @Nullable
    private RoleItem playerInfo;
    @Nullable
    private RoleSelectionListener clickHandler;
    /**
     * Bit map: 0x1 view model, 0x2 role item, 0x4 click handler, 0x8/0x10/0x20 the item's fields
     * 262/240/251, and 0x40 full rebind. All bits start set; the constructor's invalidateAll
     * replaces them with 0x40.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    private final RelativeTimeTextView titleText;
    @NonNull
    public final ImageView starIcon;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    public PlayerRoleItemBinding(@NonNull final DataBindingComponent bindingComponent1, @NonNull final View root1) {
        // The 2 is the number of observable local slots; updateRegistration uses slot 0 for the
        // view model and slot 1 for the role item.
        super(bindingComponent1, root1, 2);
        final Object[] bindings = mapBindings(bindingComponent1, root1, 4, PlayerRoleItemBinding.sIncludes, PlayerRoleItemBinding.sViewsWithIds);
        this.rootLayout = (RelativeLayout)bindings[1];
        this.rootLayout.setTag(null);
        this.containerLayout = (FrameLayout)bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (RelativeTimeTextView)bindings[2];
        this.titleText.setTag(null);
        this.starIcon = (ImageView)bindings[3];
        this.starIcon.setTag(null);
        setRootTag(root1);
        // Built with positions 1 and 2, the same numbers that onItemClick switches on.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. Every mask in executeBindings includes 0x40, so
            // this redraws all views and also attaches the click listeners, which happens on no
            // other path.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Maps the library's integer variable ids to setters; an unknown id returns false and
        // changes nothing.
        if (198 == variableId) {
            this.setPlayerRole((PlayerViewModel)variable);
        }
        else if (85 == variableId) {
            this.setClickHandler((RoleSelectionListener)variable);
        }
        else if (228 == variableId) {
            this.setPlayerInfo((RoleItem)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setPlayerRole(@Nullable final PlayerViewModel Role) {
        // Registering in slot 0 makes this view model's change notifications arrive in
        // onFieldChange with localFieldId 0, replacing any object registered there before.
        this.updateRegistration(0, Role);
        this.playerRole = Role;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(198);
        super.requestRebind();
    }
    
    public void setClickHandler(@Nullable final RoleSelectionListener ClickHandler) {
        // The handler is not registered as observable. Nothing in executeBindings reads it; it is
        // read only when a click arrives.
        this.clickHandler = ClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(85);
        super.requestRebind();
    }
    
    public void setPlayerInfo(@Nullable final RoleItem PlayerInfo) {
        // Slot 1 routes the role item's notifications to onChangePlayerInfo.
        this.updateRegistration(1, PlayerInfo);
        this.playerInfo = PlayerInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(228);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangePlayerRole((PlayerViewModel) object, fieldId);
            }
            case 1: {
                return this.onChangePlayerInfo((RoleItem) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangePlayerRole(final PlayerViewModel PlayerRole, final int fieldId) {
        // Field id 0 is the library's id for a change to the whole object; any other field of the
        // view model marks nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePlayerInfo(final RoleItem PlayerInfo, final int fieldId) {
        // Each recognized field sets its own bit, so executeBindings re-reads only the dependent
        // getter; for example, field 251 sets 0x20, and of the per-value masks only the short-name
        // mask 0x62 includes it.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 262) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 240) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 251) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int starIconVisibility = View.VISIBLE;
        String playerInfoText = null;
        boolean playerInfoSelected = false;
        final PlayerViewModel playerViewModel = this.playerRole;
        final RoleSelectionListener roleSelectionListener = this.clickHandler;
        final RoleItem playerInfo = this.playerInfo;
        int titleTextColor = 0;
        Drawable starIconDrawable = null;
        int rootLayoutVisibility = View.VISIBLE;
        boolean playerInfoShowInfo = false;
        // 0x7A: the role item itself, its three observed fields, or a full rebind
        if ((dirtyFlags & 0x7AL) != 0x0L) {
            // 0x62 is full rebind, role item or field 251; a null item leaves the text null.
            if ((dirtyFlags & 0x62L) != 0x0L && playerInfo != null) {
                playerInfoText = playerInfo.getShortName();
            }
            // 0x52 adds field 240 to the base bits. The selection state picks both the title
            // colour and the star drawable. Example: dirtyFlags 0x10 passes this mask but not 0x62
            // or 0x4A, so only the colour, the background and the star image are redone.
            if ((dirtyFlags & 0x52L) != 0x0L) {
                if (playerInfo != null) {
                    playerInfoSelected = playerInfo.isSelected();
                }
                if ((dirtyFlags & 0x52L) != 0x0L) {
                    if (playerInfoSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                titleTextColor = playerInfoSelected ? getColorFromResource(this.titleText, 2131034491)
                        : getColorFromResource(this.titleText, 2131034490);
                starIconDrawable = playerInfoSelected ? getDrawableFromResource(this.starIcon, R.drawable.selected_star)
                        : getDrawableFromResource(this.starIcon, R.drawable.star_select);
            }
            // 0x4A adds field 262. The special flag makes the root layout and the star icon
            // exclusive: special shows the star and hides the layout, and otherwise the reverse. A
            // null item counts as not special.
            if ((dirtyFlags & 0x4AL) != 0x0L) {
                if (playerInfo != null) {
                    playerInfoShowInfo = playerInfo.isSpecial();
                }
                if ((dirtyFlags & 0x4AL) != 0x0L) {
                    if (playerInfoShowInfo) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                starIconVisibility = playerInfoShowInfo ? View.VISIBLE : View.GONE;
                rootLayoutVisibility = playerInfoShowInfo ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x40L) != 0x0L) {
            // The listeners are final, so attaching them on a full rebind is enough.
            this.rootLayout.setOnClickListener(this.firstClickListener);
            this.starIcon.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x4AL) != 0x0L) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            this.starIcon.setVisibility(starIconVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0x0L) {
            // Uses the same selection result as the colour and drawable, and receives a null item
            // when none is set.
            PlayerRoleLayout.setPlayerRoleBackground(this.rootLayout, playerInfoSelected, playerInfo);
            this.titleText.setTextColor(titleTextColor);
            ImageLoader.setImageSafely(this.starIcon, starIconDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            TextBindings.setTextIfChanged(this.titleText, playerInfoText);
        }
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @Override
    public final void onItemClick(final int position, final View v) {
        // Position 1 comes from the root layout and 2 from the star icon, and both make the same
        // call. The fields are read at click time, so the latest values are passed; a null handler
        // makes the click do nothing.
        switch (position) {
            case 1: {
                final RoleSelectionListener clickHandler = this.clickHandler;
                final RoleItem roleInfo = this.playerInfo;
                final PlayerViewModel roleViewModel = this.playerRole;
                final boolean androidDatabindingViewDataBindingSafeUnboxclickHandler = clickHandler != null;
                if (androidDatabindingViewDataBindingSafeUnboxclickHandler) {
                    clickHandler.onRoleClicked(roleViewModel, roleInfo);
                }
                break;
            }
            case 2: {
                final RoleSelectionListener clickHandler = this.clickHandler;
                final RoleItem roleInfo = this.playerInfo;
                final PlayerViewModel roleViewModel = this.playerRole;
                final boolean androidDatabindingViewDataBindingSafeUnboxclickHandler = clickHandler != null;
                if (androidDatabindingViewDataBindingSafeUnboxclickHandler) {
                    clickHandler.onRoleClicked(roleViewModel, roleInfo);
                }
                break;
            }
            default:
                break;
        }
    }
}
