/*
 * Binds a ManageWalletVM to a seven-view layout. Balance and wallet type are formatted through
 * string resources, the wallet logo is loaded from a URL, and three flags set the visibility of
 * the recharge button, the progress bar and the content container. setWalletVM and the view
 * model's field notifications set bits in dirtyFlags, and executeBindings refreshes only the views
 * whose mask touches a set bit. Clicks on the recharge button and the wallet type view go through
 * PositionClickListener ids 1 and 2 to onItemClick, which reads the handler from the current view
 * model.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.dream11.Model.ViewModel.ManageWalletVM;

public class ManageWalletBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final Button rechargeButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout showUiContainer;
    @NonNull
    public final RelativeTimeTextView walletTypeView;
    @Nullable
    private ManageWalletVM walletVM;
    /**
     * Bits 1 to 64 are set by setWalletVM and onChangeWalletVM, and bit 128 by invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView walletLogo;
    @NonNull
    private final RelativeTimeTextView balanceView;
    @Nullable
    private final View.OnClickListener rechargeClickListener;
    @Nullable
    private final View.OnClickListener withdrawClickListener;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 126 is accepted; any other id returns false.
        if (126 == variableId) {
            setWalletVM((ManageWalletVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone suffices because each mask in executeBindings (137, 145, 133, 193,
            // 161, 131) contains it.
            this.dirtyFlags = 128;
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

    public ManageWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven slots: index 0 is the root and 1 to 6 are the bound views.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rechargeButton = (Button) bindings[4];
        this.rechargeButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.walletLogo = (ImageView) bindings[2];
        this.walletLogo.setTag(null);
        this.balanceView = (RelativeTimeTextView) bindings[3];
        this.balanceView.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.showUiContainer = (FrameLayout) bindings[1];
        this.showUiContainer.setTag(null);
        this.walletTypeView = (RelativeTimeTextView) bindings[5];
        this.walletTypeView.setTag(null);
        setRootTag(root);
        this.rechargeClickListener = new PositionClickListener(this, 1);
        this.withdrawClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults cover a null view model: strings stay null and flags false, so each
        // visibility becomes GONE whenever its mask matches.
        String walletTypeText = null;
        String balanceText = null;
        String walletLogoUrl = null;
        int rechargeVisibility = View.VISIBLE;
        int progressBarVisibility = View.VISIBLE;
        int showUiVisibility = View.VISIBLE;
        boolean isRechargeable = false;
        boolean shouldShowProgressBar = false;
        boolean showUi = false;
        ManageWalletVM manageWalletVM = this.walletVM;
        // 255 covers bits 1 through 128, so this block is skipped when nothing is dirty.
        if ((255 & j) != 0) {
            // 137 is bits 128, 8 and 1: a full refresh, a new view model or a field 16 change. For
            // example, a field 16 notification sets bit 8, so only the balance text is recomputed
            // and reapplied.
            if ((137 & j) != 0) {
                Double balance = manageWalletVM != null ? manageWalletVM.getBalance() : null;
                // With a null view model the format argument is null and the resulting resource
                // string is still applied.
                balanceText = this.balanceView.getResources().getString(2131755777, new Object[]{balance});
            }
            if ((145 & j) != 0) {
                if (manageWalletVM != null) {
                    isRechargeable = manageWalletVM.isRechargeable();
                }
                if ((145 & j) != 0) {
                    // Bits 1024 and above only record which branch was taken in the local j; they
                    // are not written back to dirtyFlags, and no later mask tests them.
                    j |= isRechargeable ? 2048 : 1024;
                }
                rechargeVisibility = isRechargeable ? View.VISIBLE : View.GONE;
            }
            // 133 is bits 128, 4 and 1, so the logo URL follows field 340.
            if ((133 & j) != 0 && manageWalletVM != null) {
                walletLogoUrl = manageWalletVM.getWalletLogo();
            }
            // 193 is bits 128, 64 and 1, so the progress bar follows field 264.
            if ((193 & j) != 0) {
                if (manageWalletVM != null) {
                    shouldShowProgressBar = manageWalletVM.isShouldShowProgressBar();
                }
                if ((193 & j) != 0) {
                    j |= shouldShowProgressBar ? 512 : 256;
                }
                progressBarVisibility = shouldShowProgressBar ? View.VISIBLE : View.GONE;
            }
            // 161 is bits 128, 32 and 1, so the wallet type text follows field 342.
            if ((161 & j) != 0) {
                String walletType = manageWalletVM != null ? manageWalletVM.getWalletType() : null;
                walletTypeText = this.walletTypeView.getResources().getString(2131755942, new Object[]{walletType});
            }
            // 131 is bits 128, 2 and 1, so the content container follows field 273.
            if ((131 & j) != 0) {
                if (manageWalletVM != null) {
                    showUi = manageWalletVM.isShowUi();
                }
                if ((131 & j) != 0) {
                    j |= showUi ? 8192 : 4096;
                }
                showUiVisibility = showUi ? View.VISIBLE : View.GONE;
            }
        }
        // The listeners are fixed after construction, so they are attached only on a full refresh.
        if ((128 & j) != 0) {
            this.rechargeButton.setOnClickListener(this.rechargeClickListener);
            this.walletTypeView.setOnClickListener(this.withdrawClickListener);
        }
        if ((145 & j) != 0) {
            this.rechargeButton.setVisibility(rechargeVisibility);
        }
        if ((133 & j) != 0) {
            ImageLoader.loadImageOrFallback(this.walletLogo, walletLogoUrl, null, null);
        }
        if ((137 & j) != 0) {
            TextBindings.setTextIfChanged(this.balanceView, balanceText);
        }
        if ((193 & j) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((131 & j) != 0) {
            this.showUiContainer.setVisibility(showUiVisibility);
        }
        if ((161 & j) != 0) {
            TextBindings.setTextIfChanged(this.walletTypeView, walletTypeText);
        }
    }

    public void setWalletVM(@Nullable ManageWalletVM WalletVM) {
        // Registering at slot 0 moves change notifications from the previous view model to this
        // one.
        updateRegistration(0, WalletVM);
        this.walletVM = WalletVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWalletVM((ManageWalletVM) object, fieldId);
            default:
                return false;
        }
    }

    // Each observed view model field sets the dirty bit that executeBindings checks for it.
    private boolean onChangeWalletVM(ManageWalletVM manageWalletVM, int fieldId) {
        // Field 0 marks the whole object as changed. Bit 1 is in every mask, so all six view-model
        // values are recomputed. A field not listed returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 273) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 340) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 219) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 342) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 264) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ManageWalletVM manageWalletVM;
        AlertListener handler;
        switch (sourceId) {
            // Source 1 comes from rechargeButton and calls onRetry; source 2 comes from
            // walletTypeView and calls onAlertShown. A null view model or handler makes the click
            // do nothing.
            case 1:
                manageWalletVM = this.walletVM;
                if (manageWalletVM != null) {
                    handler = manageWalletVM.getHandler();
                    if (handler != null) {
                        handler.onRetry();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                manageWalletVM = this.walletVM;
                if (manageWalletVM != null) {
                    handler = manageWalletVM.getHandler();
                    if (handler != null) {
                        handler.onAlertShown();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
