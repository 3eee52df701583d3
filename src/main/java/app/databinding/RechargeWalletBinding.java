/*
 * Binds a wallet recharge form to a RechargeWalletViewModel. The form holds wallet type and
 * balance labels, three preset amount buttons, an editable amount with a hint, and a recharge
 * button whose background follows whether recharge is enabled. Property changes from the view
 * model set bits in mDirtyFlags, and executeBindings recomputes and applies only the values whose
 * bits are set. Text typed into the amount field flows back through mAmountTextChangeListener into
 * setRechargeAmount. Taps on the four buttons go through PositionClickListener instances to
 * onItemClick, which forwards them by source id to the view model's handler.
 */
package app.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.dream11.Model.ViewModel.RechargeWalletViewModel;
import com.app.dream11Pro.R;

public class RechargeWalletBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FontEditText amountEditText;
    @NonNull
    public final TextInputLayout amountInputLayout;
    @NonNull
    public final FontButton rechargeButton;
    @NonNull
    public final FontButton quickAmountButton1;
    @NonNull
    public final FontButton minimumAmountButton;
    @NonNull
    public final LinearLayout inputLayoutContainer;
    @NonNull
    public final FontButton quickAmountButton2;
    @Nullable
    private RechargeWalletViewModel mViewModel;
    // Pushes text typed into the amount field back into the view model.
    private InverseBindingListener mAmountTextChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This listener runs only after executeBindings has attached it on a full-invalidation
            // pass. With no view model set, the typed text is dropped.
            String amount = TextBindings.getTextString(RechargeWalletBinding.this.amountEditText);
            RechargeWalletViewModel viewModel = RechargeWalletBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setRechargeAmount(amount);
            }
        }
    };
    /**
     * Bits 1 to 512 each track one view-model property (1 means the model was replaced or all its
     * properties changed), and 1024 is full invalidation. Bits above 1024 appear only in
     * executeBindings' local copy.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mFixedAmountLayout;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final RelativeTimeTextView mWalletBalanceText;
    @NonNull
    private final RelativeTimeTextView mWalletTypeText;
    @NonNull
    private final RelativeTimeTextView mRechargeAmountText;
    @Nullable
    private final View.OnClickListener mMinimumAmountClickCallback;
    @Nullable
    private final View.OnClickListener mQuickAmount2ClickCallback;
    @Nullable
    private final View.OnClickListener mRechargeClickCallback;
    @Nullable
    private final View.OnClickListener mQuickAmount1ClickCallback;

    public RechargeWalletBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 1);
        // Twelve slots are all found by binding tag, since the id map is null, and every bound
        // view's tag is then cleared.
        Object[] bindings = mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds);
        this.rechargeButton = (FontButton) bindings[11];
        this.rechargeButton.setTag(null);
        this.amountEditText = (FontEditText) bindings[5];
        this.amountEditText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mWalletTypeText = (RelativeTimeTextView) bindings[1];
        this.mWalletTypeText.setTag(null);
        this.mRechargeAmountText = (RelativeTimeTextView) bindings[10];
        this.mRechargeAmountText.setTag(null);
        this.mWalletBalanceText = (RelativeTimeTextView) bindings[2];
        this.mWalletBalanceText.setTag(null);
        this.mFixedAmountLayout = (FrameLayout) bindings[9];
        this.mFixedAmountLayout.setTag(null);
        this.minimumAmountButton = (FontButton) bindings[6];
        this.minimumAmountButton.setTag(null);
        this.quickAmountButton1 = (FontButton) bindings[7];
        this.quickAmountButton1.setTag(null);
        this.quickAmountButton2 = (FontButton) bindings[8];
        this.quickAmountButton2.setTag(null);
        this.inputLayoutContainer = (LinearLayout) bindings[3];
        this.inputLayoutContainer.setTag(null);
        this.amountInputLayout = (TextInputLayout) bindings[4];
        this.amountInputLayout.setTag(null);
        setRootTag(view);
        // The ids given here are the source ids onItemClick switches on: 1 is the minimum amount,
        // 2 and 3 are the quick amounts, and 4 is recharge.
        this.mRechargeClickCallback = new PositionClickListener(this, 4);
        this.mQuickAmount1ClickCallback = new PositionClickListener(this, 2);
        this.mQuickAmount2ClickCallback = new PositionClickListener(this, 3);
        this.mMinimumAmountClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1024 is in every mask in executeBindings, so the next pass refreshes every view
            // and also attaches the text watcher and click listeners.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 217:
                setViewModel((RechargeWalletViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(@Nullable RechargeWalletViewModel rechargeWalletViewModel) {
        // Slot 0 observes the new view model and stops observing the previous one, so its property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, rechargeWalletViewModel);
        this.mViewModel = rechargeWalletViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RechargeWalletViewModel) object, fieldId);
            default:
                return false;
        }
    }

    // Each observed property of the view model marks its own dirty bit.
    private boolean onChangeViewModel(RechargeWalletViewModel rechargeWalletViewModel, int fieldId) {
        // Field ids map to bits as follows: 0 to 1, 342 to 2 (wallet type), 339 to 4 (balance),
        // 256 to 8 (input mode), 125 to 16 (low balance), 134 to 32 (minimum amount), 216 to 64
        // (recharge amount), 214 and 215 to 128 and 256 (quick amounts), and 259 to 512 (recharge
        // enabled). Unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 342) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 339) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 256) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 216) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 214) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 215) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId != 259) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and reset happen together, so property changes made during this pass are
            // kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String quickRechargeAmount2 = null;
        String walletBalance = null;
        String walletType = null;
        boolean lowBalance = false;
        String minimumAmountHint = null;
        String minimumAmountText = null;
        String minimumRechargeAmount = null;
        RechargeWalletViewModel rechargeWalletViewModel = this.mViewModel;
        Drawable rechargeBackground = null;
        String quickAmount1Text = null;
        String amountInputHint = null;
        String rechargeAmountText = null;
        boolean shouldInputRechargeAmount = false;
        String quickAmount2Text = null;
        int fixedAmountVisibility = View.VISIBLE;
        String rechargeAmount = null;
        String quickRechargeAmount1 = null;
        String walletTypeText = null;
        boolean shouldRechargeEnable = false;
        int inputAmountVisibility = View.VISIBLE;
        String walletBalanceText = null;
        // Mask 2047 covers bits 1 through 1024. Each inner mask is 1024 + 1 plus the property bits
        // it depends on; for example, 1281 = 1024 + 256 + 1 drives the second quick amount.
        if ((2047 & dirtyFlags) != 0) {
            if ((1281 & dirtyFlags) != 0) {
                String amount = rechargeWalletViewModel != null ? rechargeWalletViewModel.getQuickRechargeAmount2() : quickRechargeAmount2;
                // One string resource formats the quick amounts, balance, minimum amount and
                // recharge amount; only the wallet type and the hints use other resources.
                quickAmount2Text = this.quickAmountButton2.getResources().getString(2131755777, amount);
            }
            if ((1029 & dirtyFlags) != 0) {
                String balance = String.valueOf(rechargeWalletViewModel != null ? rechargeWalletViewModel.getWalletBalance() : walletBalance);
                walletBalanceText = this.mWalletBalanceText.getResources().getString(2131755777, balance);
            }
            if ((1027 & dirtyFlags) != 0) {
                String type = String.valueOf(rechargeWalletViewModel != null ? rechargeWalletViewModel.getWalletType() : walletType);
                walletTypeText = this.mWalletTypeText.getResources().getString(2131755981, type);
            }
            // The input hint depends on both low balance (bit 16) and the minimum amount (bit 32),
            // so mask 1073 = 1024 + 32 + 16 + 1 reruns it when either changes.
            if ((1073 & dirtyFlags) != 0) {
                if (rechargeWalletViewModel != null) {
                    lowBalance = rechargeWalletViewModel.isLowBalance();
                }
                if ((1073 & dirtyFlags) != 0) {
                    // Bit 16384 is set in the local copy only when the balance is low, so the
                    // minimum-amount hint below is formatted only when it will be shown.
                    if (lowBalance) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
            }
            if ((1057 & dirtyFlags) != 0) {
                if (rechargeWalletViewModel != null) {
                    minimumRechargeAmount = rechargeWalletViewModel.getMinimumRechargeAmount();
                }
                minimumAmountText = this.minimumAmountButton.getResources().getString(2131755777, minimumRechargeAmount);
            }
            if ((1033 & dirtyFlags) != 0) {
                if (rechargeWalletViewModel != null) {
                    shouldInputRechargeAmount = rechargeWalletViewModel.isShouldInputRechargeAmount();
                }
                if ((1033 & dirtyFlags) != 0) {
                    if (shouldInputRechargeAmount) {
                        dirtyFlags = (dirtyFlags | 65536) | 262144;
                    } else {
                        dirtyFlags = (dirtyFlags | 32768) | 131072;
                    }
                }
                // The two visibilities are always opposite, so exactly one of the fixed-amount
                // layout and the input container is shown. With no view model, the fixed layout
                // shows.
                fixedAmountVisibility = shouldInputRechargeAmount ? View.GONE : View.VISIBLE;
                inputAmountVisibility = shouldInputRechargeAmount ? View.VISIBLE : View.GONE;
            }
            if ((1089 & dirtyFlags) != 0) {
                if (rechargeWalletViewModel != null) {
                    rechargeAmount = rechargeWalletViewModel.getRechargeAmount();
                }
                rechargeAmountText = this.mRechargeAmountText.getResources().getString(2131755777, rechargeAmount);
            }
            if ((1153 & dirtyFlags) != 0) {
                String amount = rechargeWalletViewModel != null ? rechargeWalletViewModel.getQuickRechargeAmount1() : quickRechargeAmount1;
                quickAmount1Text = this.quickAmountButton1.getResources().getString(2131755777, amount);
            }
            if ((1537 & dirtyFlags) != 0) {
                if (rechargeWalletViewModel != null) {
                    shouldRechargeEnable = rechargeWalletViewModel.isShouldRechargeEnable();
                }
                if ((1537 & dirtyFlags) != 0) {
                    if (shouldRechargeEnable) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // When recharge is enabled the button gets the green drawable; otherwise,
                // including when there is no view model, it gets the gray one.
                rechargeBackground = shouldRechargeEnable ? getDrawableFromResource(this.rechargeButton, R.drawable.bg_green_btn_layout) : getDrawableFromResource(this.rechargeButton, R.drawable.bg_gray_btn_layout);
            }
        }
        // This runs only through bit 16384 from the low-balance branch. For example, lowBalance
        // true with a changed minimum amount gives dirtyFlags 32 | 16384, and the hint is rebuilt
        // from the minimum amount.
        if ((16384 & dirtyFlags) != 0) {
            String amount = String.valueOf(rechargeWalletViewModel != null ? rechargeWalletViewModel.getMinimumRechargeAmount() : minimumRechargeAmount);
            minimumAmountHint = this.amountInputLayout.getResources().getString(2131755548, amount);
        }
        if ((1073 & dirtyFlags) != 0) {
            // When the balance is not low, the generic hint resource is used and minimumAmountHint
            // stays null.
            amountInputHint = lowBalance ? minimumAmountHint : this.amountInputLayout.getResources().getString(2131755122);
        }
        if ((1537 & dirtyFlags) != 0) {
            ViewBindings.setBackground(this.rechargeButton, rechargeBackground);
            // The enabled flag goes into ViewBindings.setOnClick together with the recharge
            // callback, and both are refreshed whenever bit 512 or bit 1 is set.
            ViewBindings.setOnClick(this.rechargeButton, this.mRechargeClickCallback, shouldRechargeEnable);
        }
        if ((1089 & dirtyFlags) != 0) {
            // The edit text receives the raw recharge amount, while the summary label receives it
            // formatted.
            TextBindings.setTextIfChanged(this.amountEditText, rechargeAmount);
            TextBindings.setTextIfChanged(this.mRechargeAmountText, rechargeAmountText);
        }
        if ((1024 & dirtyFlags) != 0) {
            // Listeners are attached only on a full-invalidation pass; passes for property changes
            // alone never reattach them.
            TextBindings.bindTextWatcher(this.amountEditText, null, null, null, this.mAmountTextChangeListener);
            this.minimumAmountButton.setOnClickListener(this.mMinimumAmountClickCallback);
            this.quickAmountButton1.setOnClickListener(this.mQuickAmount1ClickCallback);
            this.quickAmountButton2.setOnClickListener(this.mQuickAmount2ClickCallback);
        }
        if ((1027 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.mWalletTypeText, walletTypeText);
        }
        if ((1029 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.mWalletBalanceText, walletBalanceText);
        }
        if ((1033 & dirtyFlags) != 0) {
            this.mFixedAmountLayout.setVisibility(fixedAmountVisibility);
            this.inputLayoutContainer.setVisibility(inputAmountVisibility);
        }
        if ((1057 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.minimumAmountButton, minimumAmountText);
        }
        if ((1153 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.quickAmountButton1, quickAmount1Text);
        }
        if ((1281 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.quickAmountButton2, quickAmount2Text);
        }
        if ((1073 & dirtyFlags) != 0) {
            AppUtils.setInputHint(this.amountInputLayout, amountInputHint);
        }
    }

    /**
     * Each case reads the current view model at click time and does nothing if the model or its
     * handler is null. Ids 1 to 3 pass the matching amount to onAmountChanged, and id 4 passes the
     * whole view model to onRecharge.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                RechargeWalletViewModel rechargeWalletViewModel = this.mViewModel;
                if (rechargeWalletViewModel != null) {
                    RechargeWalletListener handler = rechargeWalletViewModel.getHandler();
                    if (handler != null) {
                        handler.onAmountChanged(rechargeWalletViewModel.getMinimumRechargeAmount());
                    }
                }
                break;
            }
            case 2: {
                RechargeWalletViewModel rechargeWalletViewModel = this.mViewModel;
                if (rechargeWalletViewModel != null) {
                    RechargeWalletListener handler = rechargeWalletViewModel.getHandler();
                    if (handler != null) {
                        handler.onAmountChanged(rechargeWalletViewModel.getQuickRechargeAmount1());
                    }
                }
                break;
            }
            case 3: {
                RechargeWalletViewModel rechargeWalletViewModel = this.mViewModel;
                if (rechargeWalletViewModel != null) {
                    RechargeWalletListener handler = rechargeWalletViewModel.getHandler();
                    if (handler != null) {
                        handler.onAmountChanged(rechargeWalletViewModel.getQuickRechargeAmount2());
                    }
                }
                break;
            }
            case 4: {
                RechargeWalletViewModel rechargeWalletViewModel = this.mViewModel;
                if (rechargeWalletViewModel != null) {
                    RechargeWalletListener handler = rechargeWalletViewModel.getHandler();
                    if (handler != null) {
                        handler.onRecharge(rechargeWalletViewModel);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
