/*
 * Keeps a team-building panel of nineteen views in step with a NewCreateTeamVM player and the
 * CreateTeamStateVM that its getSelectionManager returns. setPlayer and the property-change
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings then copies and
 * clears those bits, calls only the getters whose bits are set, and pushes the values into the
 * views. Two PositionClickListener instances send taps on actionView and toggleView back through
 * onItemClick to the player's listener.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.dream11Pro.R;

/**
 * Implements OnItemClickCallback so that the two listeners built in the constructor can call back
 * into onItemClick with their source id.
 */
public class ContestPlayerBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout infoPanel;
    @NonNull
    private final RelativeTimeTextView statusText;
    @NonNull
    private final BorderedView iconView;
    @NonNull
    private final StepIndicator stepIndicator;
    @NonNull
    private final PlayerInfoView playerInfoView;
    @NonNull
    private final ActionView actionView;
    @NonNull
    private final RelativeTimeTextView nameText;
    @NonNull
    private final RelativeTimeTextView stepText;
    @NonNull
    private final RelativeTimeTextView dateText;
    @NonNull
    private final RelativeTimeTextView amountText;
    @NonNull
    private final BorderedView avatarIcon;
    @NonNull
    private final RelativeTimeTextView countText;
    @NonNull
    private final RelativeTimeTextView scoreText;
    @NonNull
    private final RelativeTimeTextView roleText;

    /**
     * Built once in the constructor with source id 1 and attached to actionView on a full rebind;
     * a tap on that view reaches onItemClick case 1.
     */
    @Nullable
    private final View.OnClickListener actionClickListener;
    /**
     * Uses source id 2; executeBindings attaches it to toggleView, not to an icon view.
     */
    @Nullable
    private final View.OnClickListener iconClickListener;
    /**
     * Holds the last value passed to setPlayer. executeBindings and the click handler both read
     * it, so a click after setPlayer(null) does nothing.
     */
    @Nullable
    private NewCreateTeamVM mPlayer;

    @NonNull
    public final ToggleView toggleView;
    @Nullable
    public final View headerView;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;

    /**
     * Dirty flag of values updates.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three layout ids to slots 16, 17 and 18 of the array from mapBindings, so the header
     * and the two panels are found by id. Slots 0 to 15 hold the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_text_header, 16);
        sViewsWithIds.put(R.id.rightPanel, 17);
        sViewsWithIds.put(R.id.leftPanel, 18);
    }

    public ContestPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots. Slot 0 watches the selection state and slot 1
        // watches the player, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // 19 is the size of the view array; every index read below must stay under it and match
        // the layout's binding order.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.toggleView = (ToggleView) bindings[15];
        // Each bound view has its tag cleared once its reference is taken; headerView and the two
        // panels are found by id and keep their tags.
        this.toggleView.setTag(null);
        this.headerView = (View) bindings[16];
        this.leftPanel = (LinearLayout) bindings[18];
        this.rightPanel = (LinearLayout) bindings[17];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.infoPanel = (LinearLayout) bindings[1];
        this.infoPanel.setTag(null);
        this.statusText = (RelativeTimeTextView) bindings[10];
        this.statusText.setTag(null);
        this.iconView = (BorderedView) bindings[11];
        this.iconView.setTag(null);
        this.stepIndicator = (StepIndicator) bindings[12];
        this.stepIndicator.setTag(null);
        this.playerInfoView = (PlayerInfoView) bindings[13];
        this.playerInfoView.setTag(null);
        this.actionView = (ActionView) bindings[14];
        this.actionView.setTag(null);
        this.nameText = (RelativeTimeTextView) bindings[2];
        this.nameText.setTag(null);
        this.stepText = (RelativeTimeTextView) bindings[3];
        this.stepText.setTag(null);
        this.dateText = (RelativeTimeTextView) bindings[4];
        this.dateText.setTag(null);
        this.amountText = (RelativeTimeTextView) bindings[5];
        this.amountText.setTag(null);
        this.avatarIcon = (BorderedView) bindings[6];
        this.avatarIcon.setTag(null);
        this.countText = (RelativeTimeTextView) bindings[7];
        this.countText.setTag(null);
        this.scoreText = (RelativeTimeTextView) bindings[8];
        this.scoreText.setTag(null);
        this.roleText = (RelativeTimeTextView) bindings[9];
        this.roleText.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new PositionClickListener(this, 1);
        iconClickListener = new PositionClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // listeners and border widths.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x1000. Every update mask in executeBindings includes that
     * bit, so the next pass refreshes every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1, means executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 47 is accepted; any other id returns false. The object is cast without
        // a check, so a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (47 == variableId) {
            setPlayer((NewCreateTeamVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlayer(@Nullable NewCreateTeamVM player) {
        // Moves observation slot 1 to the new player, or releases it for null, before storing the
        // player. Later changes on that object then arrive as localFieldId 1.
        this.updateRegistration(1, player);
        this.mPlayer = player;
        synchronized (this) {
            // Bit 0x2 marks the player as replaced. Together with 0x1 it is part of every
            // data-driven mask, so nearly every view is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observable slot: 0 is the selection state registered in
        // executeBindings and 1 is the player registered in setPlayer. Any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeData((CreateTeamStateVM) object, fieldId);
            case 1:
                return onChangePlayer((NewCreateTeamVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(CreateTeamStateVM ViewModel, int fieldId) {
        // Field id 0 means every property of the state changed, so it sets bit 0x1, which all
        // data-driven masks share. Each other known id sets one bit that only its own view's mask
        // tests; for example id 289 sets 0x40, which only mask 0x1043 for countText tests. Unknown
        // ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 224) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 289) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 290) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 292) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 293) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 130) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayer(NewCreateTeamVM Object, int fieldId) {
        // Field id 0 on the player sets 0x2, the same bit as replacing the player. Id 48 sets 0x1,
        // so every view fed from getSelectionManager is recomputed, but playerInfoView is not,
        // because its mask 0x1002 lacks 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at what each view shows when data is null: null text, a false toggle
        // and zero numbers.
        String countTextValue = null;
        String scoreTextValue = null;
        boolean toggled = false;
        int statusDefault = 0;
        String dateTextValue = null;
        int scoreDefault = 0;
        String avatarUrl = null;
        String nameTextValue = null;
        CreateTeamStateVM data = null;
        NewCreateTeamVM player = mPlayer;
        String iconUrl = null;
        String amountTextValue = null;
        String roleTextValue = null;
        String statusTextValue = null;
        String stepTextValue = null;
        int currentStep = 0;
        float amountDefault = 0.0F;
        int maxPlayers = 0;
        // Bit 0x1000 forces a full rebind; the other bits mark single changed fields.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if (player != null) {
                // The selection state is fetched again on every pass. If the player now returns a
                // different object, the next line moves slot 0 onto it; with a null player, data
                // stays null and slot 0 is released.
                data = player.getSelectionManager();
            }
            updateRegistration(0, data);
            // Each mask is 0x1000 (full rebind) plus 0x3 (player or state replaced) plus the
            // single bit for one field. For example, 0x1043 is recomputed when field 289 sets
            // 0x40, but not when field 290 sets 0x80.
            if ((dirtyFlags & 0x1043L) != 0 && data != null) {
                countTextValue = data.getPlayerCountLabel();
            }
            if ((dirtyFlags & 0x1803L) != 0 && data != null) {
                toggled = data.isTeamComplete();
            }
            if ((dirtyFlags & 0x1203L) != 0) {
                // With null data the value falls back to statusDefault, so statusText shows "0"
                // instead of going blank.
                statusTextValue = String.valueOf(data != null ? data.getSquad2PlayerCount() : statusDefault);
            }
            if ((dirtyFlags & 0x1013L) != 0 && data != null) {
                dateTextValue = data.getSquad2Name();
            }
            if ((dirtyFlags & 0x1083L) != 0) {
                scoreTextValue = String.valueOf(data != null ? data.getSquad1PlayerCount() : scoreDefault);
            }
            if ((dirtyFlags & 0x1003L) != 0 && data != null) {
                avatarUrl = data.getAvatarUrl();
                iconUrl = data.getIconUrl();
            }
            if ((dirtyFlags & 0x1007L) != 0 && data != null) {
                nameTextValue = data.getSquad1Name();
            }
            if ((dirtyFlags & 0x1103L) != 0 && data != null) {
                roleTextValue = data.getMaxPlayersMessage();
            }
            // currentStep stays 0 when data is null, so stepText shows "0" and stepIndicator is
            // moved to step 0.
            if ((dirtyFlags & 0x100bL) != 0) {
                if (data != null) {
                    currentStep = data.getSelectedPlayerCount();
                }
                stepTextValue = String.valueOf(currentStep);
            }
            if ((dirtyFlags & 0x1023L) != 0) {
                // With null data the float default gives the text "0.0".
                amountTextValue = String.valueOf(data != null ? data.getRemainingCredits() : amountDefault);
            }
            if ((dirtyFlags & 0x1403L) != 0 && data != null) {
                maxPlayers = data.getTotalPlayerCount();
            }
        }
        // Listeners and zero border widths are applied only on a full rebind, since none of them
        // depends on the model.
        if ((dirtyFlags & 0x1000L) != 0) {
            toggleView.setOnClickListener(iconClickListener);
            BorderedView.applyBorderWidth(iconView, 0);
            actionView.setOnClickListener(actionClickListener);
            BorderedView.applyBorderWidth(avatarIcon, 0);
        }
        if ((dirtyFlags & 0x1803L) != 0) {
            ToggleView.setToggled(this.toggleView, toggled);
        }
        if ((dirtyFlags & 0x1203L) != 0) {
            TextBindings.setTextIfChanged(this.statusText, statusTextValue);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            // The same default drawable resource is passed for both fallback arguments. With null
            // data both URLs stay null.
            ImageLoader.loadImageOrFallback(this.iconView, iconUrl, getDrawableFromResource(iconView, R.drawable.default_copy), getDrawableFromResource(iconView, R.drawable.default_copy));
            ImageLoader.loadImageOrFallback(this.avatarIcon, avatarUrl, getDrawableFromResource(avatarIcon, R.drawable.default_copy), getDrawableFromResource(avatarIcon, R.drawable.default_copy));
        }
        if ((dirtyFlags & 0x100bL) != 0) {
            this.stepIndicator.setCurrentStep(currentStep);
            TextBindings.setTextIfChanged(this.stepText, stepTextValue);
        }
        if ((dirtyFlags & 0x1403L) != 0) {
            // stepIndicator gets its current step and its maximum under separate masks, so a
            // change to field 130 (bit 0x400) updates only the maximum.
            PlayerBinder.setMaxPlayers(this.stepIndicator, maxPlayers);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // This view receives the player itself, which may be null, not the selection state.
            PlayerBinder.setPlayerInfo(this.playerInfoView, player);
        }
        if ((dirtyFlags & 0x1007L) != 0) {
            TextBindings.setTextIfChanged(this.nameText, nameTextValue);
        }
        if ((dirtyFlags & 0x1013L) != 0) {
            TextBindings.setTextIfChanged(this.dateText, dateTextValue);
        }
        if ((dirtyFlags & 0x1023L) != 0) {
            TextBindings.setTextIfChanged(this.amountText, amountTextValue);
        }
        if ((dirtyFlags & 0x1043L) != 0) {
            TextBindings.setTextIfChanged(this.countText, countTextValue);
        }
        if ((dirtyFlags & 0x1083L) != 0) {
            TextBindings.setTextIfChanged(this.scoreText, scoreTextValue);
        }
        if ((dirtyFlags & 0x1103L) != 0) {
            TextBindings.setTextIfChanged(this.roleText, roleTextValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId is the id given to PositionClickListener in the constructor; an unknown id does
        // nothing.
        switch (sourceId) {
            case 1: {
                NewCreateTeamVM player = mPlayer;
                if (player != null) {
                    // Both cases read mPlayer at the time of the click and silently skip when the
                    // player or its listener is null.
                    PlayerActionListener2 modelListener = player.getListener();
                    if (modelListener != null) {
                        // Source 1 is actionView, and it calls onReset.
                        modelListener.onReset();
                    }
                }
                break;
            }
            case 2: {
                NewCreateTeamVM player = mPlayer;
                if (player != null) {
                    PlayerActionListener2 modelListener = player.getListener();
                    if (modelListener != null) {
                        // Source 2 is toggleView, and it calls onConfirm.
                        modelListener.onConfirm();
                    }
                }
                break;
            }
        }
    }
}
