/*
 * Binds one player row whose root is a ShakingLayout. The row shows name, short name, team and
 * position texts, a jersey image and an icon loaded through ImageLoader. It also has an add/remove
 * control whose background, alpha and text colors follow the player's state. The PlayerVM is
 * registered as observed-field slot 0, so each property change reaches onChangePlayerVM and sets
 * one dirty bit. executeBindings then rewrites only the views whose mask holds that bit. Taps on
 * the root and on the details area go through onItemClick to the action listener, which is read at
 * tap time.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11Pro.R;

public class PlayerItemBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final RelativeLayout buttonLayout;
    @NonNull
    public final ImageView copyIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeTimeTextView shortNameText;
    @NonNull
    public final RelativeLayout detailsLayout;
    @NonNull
    public final ImageView addRemoveIcon;
    @NonNull
    public final RelativeLayout addRemoveLayout;
    @NonNull
    public final RelativeTimeTextView pointsText;
    @NonNull
    private final ShakingLayout rootLayout;
    @NonNull
    public final ImageView jerseyImage;
    @Nullable
    private final View.OnClickListener rootClickCallback;
    @NonNull
    public final RelativeTimeTextView positionText;
    @Nullable
    private final View.OnClickListener detailsClickCallback;
    @Nullable
    private PlayerVM playerVM;
    /**
     * Stored bits: 1 means the model was replaced, 2 the listener was set and 2048 a full rebind.
     * Bits 4, 8, 16, 32, 64, 128, 256, 512 and 1024 are single-property changes for field ids 188,
     * 174, 252, 177, 90, 181, 44, 203 and 184. Larger bits appear only on executeBindings' local
     * copy, as branch records.
     */
    private long dirtyFlags;
    @Nullable
    private PlayerActionListener actionListener;
    @NonNull
    public final RelativeTimeTextView teamText;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Only the view with this id is found through the id map, landing at binding index 12;
        // every other view is found through its binding tag.
        viewsWithIds.put(R.id.buttonLayout, 12);
    }

    public PlayerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, which setPlayerVM uses for the model.
        super(bindingComponent, root, 1);
        // -1 marks every bit until invalidateAll narrows it to 2048.
        this.dirtyFlags = -1;
        // 13 views in all: indices 0 to 11 are tagged, and 12 comes from the id map.
        Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.addRemoveLayout = (RelativeLayout) bindings[10];
        this.addRemoveLayout.setTag(null);
        this.addRemoveIcon = (ImageView) bindings[11];
        this.addRemoveIcon.setTag(null);
        this.shortNameText = (RelativeTimeTextView) bindings[7];
        this.shortNameText.setTag(null);
        this.positionText = (RelativeTimeTextView) bindings[9];
        this.positionText.setTag(null);
        this.detailsLayout = (RelativeLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.jerseyImage = (ImageView) bindings[5];
        this.jerseyImage.setTag(null);
        this.buttonLayout = (RelativeLayout) bindings[4];
        this.buttonLayout.setTag(null);
        // Index 12 came from viewsWithIds rather than a tag, so unlike the other views its tag is
        // not cleared.
        this.contentLayout = (LinearLayout) bindings[12];
        this.rootLayout = (ShakingLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsText = (RelativeTimeTextView) bindings[6];
        this.pointsText.setTag(null);
        this.copyIcon = (ImageView) bindings[3];
        this.copyIcon.setTag(null);
        this.actionLayout = (RelativeLayout) bindings[2];
        this.actionLayout.setTag(null);
        this.teamText = (RelativeTimeTextView) bindings[8];
        this.teamText.setTag(null);
        setRootTag(root);
        // Callback ids 1 and 2 select the branch in onItemClick. Id 1 handles taps on the root
        // and adds the player; id 2 handles taps on the details area and removes the player.
        this.rootClickCallback = new PositionClickListener(this, 1);
        this.detailsClickCallback = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 198 carries the model and 85 the listener; any other id returns false.
        if (198 == variableId) {
            setPlayerVM((PlayerVM) variable);
        } else if (85 == variableId) {
            setActionListener((PlayerActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlayerVM(@Nullable PlayerVM playerVM) {
        // Registering slot 0 moves property observation from the old model to the new one, so
        // changes on a replaced model no longer dirty this row.
        updateRegistration(0, playerVM);
        this.playerVM = playerVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    public void setActionListener(@Nullable PlayerActionListener playerActionListener) {
        // The listener matters only when a tap happens, so bit 2 leads to no view work; the 4093
        // mask in executeBindings leaves it out.
        this.actionListener = playerActionListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        switch (index) {
            case 0:
                return onChangePlayerVM((PlayerVM) localFieldObj, fieldId);
            default:
                return false;
        }
    }

    // Marks the dirty flag bit of the PlayerVM property that changed.
    private boolean onChangePlayerVM(PlayerVM object, int fieldId) {
        // Field id 0 means any property may have changed, so it maps to bit 1, which every value
        // mask in executeBindings includes.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 188) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 174) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 252) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 177) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 203) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (fieldId != 184) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Take and clear the flags under the lock, so property changes that arrive during this
            // pass schedule another one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int actionVisibility = View.VISIBLE;
        int buttonVisibility = View.VISIBLE;
        String points = null;
        int pointsTextColor = 0;
        float alpha = 0.0f;
        PlayerVM playerVM = this.playerVM;
        boolean isLineUpAnnounced = false;
        String imageUrl = null;
        PlayerActionListener playerActionListener = this.actionListener;
        Drawable checkedIcon = null;
        boolean isPlayerAlreadySelected = false;
        Drawable iconRef = null;
        int shortNameTextColor = 0;
        String team = null;
        int positionTextColor = 0;
        Boolean isViceCaptain = null;
        String position = null;
        Boolean isCaptain = null;
        Drawable actionIcon = null;
        Drawable jersey = null;
        String shortName = null;
        Drawable questionIconRef = null;
        // 4093 is every low bit except 2, so any model or property change enters this block. Each
        // mask below is 2048 plus 1 plus one property bit. For example, 2177 = 2048 + 128 + 1,
        // which follows field id 181 (the player name).
        if ((4093 & j) != 0) {
            // The model's player name is what pointsText shows.
            if ((2177 & j) != 0 && playerVM != null) {
                points = playerVM.getPlayerName();
            }
            if ((2113 & j) != 0) {
                if (playerVM != null) {
                    // isSelected picks the jersey: true gives jersey_1 and false gives jersey_2,
                    // both resolved through jerseyImage's resources.
                    isLineUpAnnounced = playerVM.isSelected();
                }
                if ((2113 & j) != 0) {
                    if (isLineUpAnnounced) {
                        j |= 2147483648L;
                    } else {
                        j |= 1073741824;
                    }
                }
                jersey = isLineUpAnnounced ? getDrawableFromResource(this.jerseyImage, R.drawable.jersey_1) : getDrawableFromResource(this.jerseyImage, R.drawable.jersey_2);
            }
            if ((2081 & j) != 0 && playerVM != null) {
                // The credits value is handed to ImageLoader as the image source for copyIcon.
                imageUrl = playerVM.getCredits();
            }
            if ((2061 & j) != 0) {
                if (playerVM != null) {
                    // isVisible feeds two masks: 2057 (its own bit 8) for colors and alpha, and
                    // 2061 (bits 8 and 4) for the add/remove background, which also depends on the
                    // vice-captain value.
                    isPlayerAlreadySelected = playerVM.isVisible();
                }
                if ((2057 & j) != 0) {
                    if (isPlayerAlreadySelected) {
                        j |= 168427520;
                    } else {
                        j |= 84213760;
                    }
                }
                if ((2061 & j) != 0) {
                    if (isPlayerAlreadySelected) {
                        // Bit 8388608 records that the row is visible; the vice-captain background
                        // after this block is resolved only when it is set.
                        j |= 8388608;
                    } else {
                        j |= 4194304;
                    }
                }
                if ((2057 & j) != 0) {
                    if (isPlayerAlreadySelected) {
                        // Each text has its own color when visible, while hidden rows use the same
                        // second color resource for points, short name and position.
                        pointsTextColor = getColorFromResource(this.pointsText, 2131034158);
                    } else {
                        pointsTextColor = getColorFromResource(this.pointsText, 2131034325);
                    }
                    if (isPlayerAlreadySelected) {
                        // Hidden rows are drawn at 0.2 alpha on the add/remove and details areas,
                        // and visible rows at 1.0.
                        alpha = 1.0f;
                    } else {
                        alpha = 0.2f;
                    }
                    if (isPlayerAlreadySelected) {
                        shortNameTextColor = getColorFromResource(this.shortNameText, 2131034167);
                    } else {
                        shortNameTextColor = getColorFromResource(this.shortNameText, 2131034325);
                    }
                    if (isPlayerAlreadySelected) {
                        positionTextColor = getColorFromResource(this.positionText, 2131034167);
                    } else {
                        positionTextColor = getColorFromResource(this.positionText, 2131034325);
                    }
                }
            }
            if ((2561 & j) != 0 && playerVM != null) {
                team = playerVM.getTeam();
            }
            if ((2053 & j) != 0) {
                if (playerVM != null) {
                    isViceCaptain = playerVM.getViceCaptain();
                }
                // safeUnbox turns a null Boolean into false, so a missing vice-captain value reads
                // as not vice-captain.
                boolean viceCaptainValue = ViewDataBinding.safeUnbox(isViceCaptain);
                if ((2053 & j) != 0) {
                    if (viceCaptainValue) {
                        j |= 2097152;
                    } else {
                        j |= 1048576;
                    }
                }
                if ((2053 & j) != 0) {
                    if (viceCaptainValue) {
                        j |= 8589934592L;
                    } else {
                        j |= 4294967296L;
                    }
                }
                if ((8388608 & j) != 0) {
                    if (viceCaptainValue) {
                        j |= 536870912;
                    } else {
                        j |= 268435456;
                    }
                }
                // The vice-captain flag picks both the root's check or uncheck background and the
                // add/remove icon's remove or add image.
                checkedIcon = viceCaptainValue ? getDrawableFromResource(this.rootLayout, R.drawable.team_selection_check) : getDrawableFromResource(this.rootLayout, R.drawable.team_selection_uncheck);
                questionIconRef = viceCaptainValue ? getDrawableFromResource(this.addRemoveIcon, R.drawable.white_remove) : getDrawableFromResource(this.addRemoveIcon, R.drawable.white_add);
            }
            if ((3073 & j) != 0 && playerVM != null) {
                position = playerVM.getPosition();
            }
            if ((2065 & j) != 0) {
                // With no model, isCaptain is still null, so captainValue is false.
                boolean captainValue = ViewDataBinding.safeUnbox(playerVM != null ? playerVM.getCaptain() : isCaptain);
                if ((2065 & j) != 0) {
                    if (captainValue) {
                        j |= 8192;
                    } else {
                        j |= 4096;
                    }
                }
                if ((2065 & j) != 0) {
                    if (captainValue) {
                        j |= 32768;
                    } else {
                        j |= 16384;
                    }
                }
                // A captain shows actionLayout and hides buttonLayout, and a non-captain gets the
                // reverse, so exactly one of the two is visible after this block.
                if (captainValue) {
                    actionVisibility = View.VISIBLE;
                } else {
                    actionVisibility = View.GONE;
                }
                if (captainValue) {
                    buttonVisibility = View.GONE;
                } else {
                    buttonVisibility = View.VISIBLE;
                }
            }
            if ((2305 & j) != 0 && playerVM != null) {
                shortName = playerVM.getShortName();
            }
        }
        // This rereads vice-captain from the model because isViceCaptain is still null when only
        // bit 8 was dirty. Example: the row becomes visible with no vice-captain change, so 2053
        // fails, this block runs and it fetches the current value.
        if ((8388608 & j) != 0) {
            boolean viceCaptainValue = ViewDataBinding.safeUnbox(playerVM != null ? playerVM.getViceCaptain() : isViceCaptain);
            if ((2053 & j) != 0) {
                if (viceCaptainValue) {
                    j |= 2097152;
                } else {
                    j |= 1048576;
                }
            }
            if ((2053 & j) != 0) {
                if (viceCaptainValue) {
                    j |= 8589934592L;
                } else {
                    j |= 4294967296L;
                }
            }
            if ((8388608 & j) != 0) {
                if (viceCaptainValue) {
                    j |= 536870912;
                } else {
                    j |= 268435456;
                }
            }
            // Visible rows get a red filled background when vice-captain and a green border
            // otherwise.
            if (viceCaptainValue) {
                actionIcon = getDrawableFromResource(this.addRemoveLayout, R.drawable.circle_red_background);
            } else {
                actionIcon = getDrawableFromResource(this.addRemoveLayout, R.drawable.circle_green_border);
            }
        }
        // Example: isVisible false leaves bit 8388608 clear, so actionIcon stays null and the grey
        // background is used. isVisible true with vice-captain true gives the red background.
        if ((2061 & j) != 0) {
            if (isPlayerAlreadySelected) {
                iconRef = actionIcon;
            } else {
                iconRef = getDrawableFromResource(this.addRemoveLayout, R.drawable.circle_grey_background);
            }
        }
        if ((2057 & j) != 0) {
            // View.setAlpha exists only from API 11, so older builds keep full opacity while the
            // text colors still change.
            if (getBuildSdkInt() >= 11) {
                this.addRemoveLayout.setAlpha(alpha);
                this.detailsLayout.setAlpha(alpha);
            }
            this.shortNameText.setTextColor(shortNameTextColor);
            this.positionText.setTextColor(positionTextColor);
            this.pointsText.setTextColor(pointsTextColor);
        }
        if ((2061 & j) != 0) {
            ViewBindings.setBackground(this.addRemoveLayout, iconRef);
        }
        if ((2053 & j) != 0) {
            ViewBindings.setBackground(this.addRemoveIcon, questionIconRef);
            ViewBindings.setBackground(this.rootLayout, checkedIcon);
        }
        if ((2305 & j) != 0) {
            TextBindings.setTextIfChanged(this.shortNameText, shortName);
        }
        if ((3073 & j) != 0) {
            TextBindings.setTextIfChanged(this.positionText, position);
        }
        // Both click listeners are final, so they are attached on the full rebind only.
        if ((2048 & j) != 0) {
            this.detailsLayout.setOnClickListener(this.detailsClickCallback);
            this.rootLayout.setOnClickListener(this.rootClickCallback);
        }
        if ((2113 & j) != 0) {
            ImageBindingAdapter.setImage(this.jerseyImage, jersey);
        }
        if ((2065 & j) != 0) {
            this.buttonLayout.setVisibility(buttonVisibility);
            this.actionLayout.setVisibility(actionVisibility);
        }
        // Mask 2049 is the model and full-rebind bits alone, so the root receives the model object
        // when it is replaced but not on single-property changes.
        if ((2049 & j) != 0) {
            ShakingLayout.setPlayerVMBinder(this.rootLayout, playerVM);
        }
        if ((2177 & j) != 0) {
            TextBindings.setTextIfChanged(this.pointsText, points);
        }
        if ((2081 & j) != 0) {
            // Mask 2081 reloads the icon only when the model or field id 177 changes; both
            // drawable arguments are default_copy.
            ImageLoader.loadImageOrFallback(this.copyIcon, imageUrl, getDrawableFromResource(this.copyIcon, R.drawable.default_copy), getDrawableFromResource(this.copyIcon, R.drawable.default_copy));
        }
        if ((2561 & j) != 0) {
            TextBindings.setTextIfChanged(this.teamText, team);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        PlayerActionListener playerActionListener;
        boolean hasListener;
        switch (callbackId) {
            case 1:
                playerActionListener = this.actionListener;
                PlayerVM playerVM = this.playerVM;
                if (playerActionListener != null) {
                    hasListener = true;
                } else {
                    hasListener = false;
                }
                if (hasListener) {
                    // The model is passed as is, even when null; only a missing listener skips the
                    // call.
                    playerActionListener.onPlayerAdded(playerVM);
                    return;
                }
                return;
            case 2:
                playerActionListener = this.actionListener;
                playerVM = this.playerVM;
                if (playerActionListener != null) {
                    hasListener = true;
                } else {
                    hasListener = false;
                }
                if (hasListener) {
                    // Same rule as the add branch: the current model is passed when a listener
                    // exists, and nothing happens otherwise.
                    playerActionListener.onPlayerRemoved(playerVM);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
