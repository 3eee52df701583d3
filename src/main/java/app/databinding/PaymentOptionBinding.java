/*
 * Binds a payment option row to a PaymentOptionVM: logo, title, description, balance, right-hand
 * text, and the visibility of several of these views. Taps are reported to a
 * PaymentOptionClickHandler together with the view model. setViewModel registers the view model as
 * observable slot 0, and onChangeViewModel maps each property's field id to its own dirty bit.
 * executeBindings tests masks that join that bit with bit 1 (new view model) and bit 2048 (full
 * invalidation), so a single property change touches only its own views. Setting the click handler
 * sets only bit 2, which no view update tests, because the handler is read when the row is
 * clicked.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.dream11.Model.ViewModel.PaymentOptionVM;
import com.app.dream11Pro.R;

public class PaymentOptionBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit set of the bindings that still have to be applied to the views.
    private long mDirtyFlags = -1;
    @NonNull
    public final ProgressBar balanceProgressView;
    @NonNull
    public final RelativeTimeTextView balanceView;
    @NonNull
    public final LinearLayout balanceContainer;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView7;
    @Nullable
    private final View.OnClickListener mCallback66;
    @Nullable
    private PaymentOptionClickHandler mPaymentItem;
    @Nullable
    private PaymentOptionVM mViewModel;
    @NonNull
    public final RelativeTimeTextView descriptionView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeTimeTextView rightTextView;
    @NonNull
    public final RelativeTimeTextView titleView;

    static {
        sViewsWithIds.put(2131231238, 8);
        sViewsWithIds.put(2131230950, 9);
        sViewsWithIds.put(2131231808, 10);
    }

    public PaymentOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eleven slots: 0 to 7 come from binding tags and have their tags cleared, and 8 to 10
        // come from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.balanceProgressView = (ProgressBar) bindings[6];
        this.balanceProgressView.setTag(null);
        this.balanceView = (RelativeTimeTextView) bindings[4];
        this.balanceView.setTag(null);
        this.balanceContainer = (LinearLayout) bindings[9];
        this.descriptionView = (RelativeTimeTextView) bindings[3];
        this.descriptionView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[8];
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.footerLayout = (LinearLayout) bindings[10];
        this.rightTextView = (RelativeTimeTextView) bindings[5];
        this.rightTextView.setTag(null);
        this.titleView = (RelativeTimeTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // The only click source; onItemClick ignores its id.
        this.mCallback66 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2048 is the full-invalidation bit and is part of every mask in executeBindings.
            this.mDirtyFlags = 2048;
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
        boolean variableSet = true;
        // Id 85 sets the click handler and id 165 sets the view model; any other id returns false.
        if (85 == variableId) {
            setPaymentItem((PaymentOptionClickHandler) variable);
        } else if (165 == variableId) {
            setViewModel((PaymentOptionVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPaymentItem(@Nullable PaymentOptionClickHandler PaymentItem) {
        this.mPaymentItem = PaymentItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setViewModel(@Nullable PaymentOptionVM ViewModel) {
        // Moves the property observer from any previous view model to this one, so its changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PaymentOptionVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(PaymentOptionVM ViewModel, int fieldId) {
        // Field 0 sets bit 1, which refreshes everything. Field 124 sets 4 (logo), 320 sets 8
        // (title), 57 sets 16 (description), 16 sets 32 (balance text), 255 sets 64 (balance
        // visibility), 226 sets 128 (right text), 260 sets 256 (right-text visibility), 254 sets
        // 512 (progress visibility) and 253 sets 1024 (arrow visibility). Any other field returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 320) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 255) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 226) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 260) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId != 253) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Visibilities start as VISIBLE and strings as null. Each is overwritten when its mask
        // matches, and each view is updated only under that same mask, so a default never reaches
        // a view.
        int balanceProgressViewAndroidVisibilityInt = View.VISIBLE;
        String balanceText = null;
        int mboundView7AndroidVisibilityInt = View.VISIBLE;
        String viewModelBalance = null;
        String viewModelDescription = null;
        Boolean viewModelShouldBalanceVisible = null;
        Boolean viewModelShouldBalanceProgressVisible = null;
        PaymentOptionClickHandler paymentItem = this.mPaymentItem;
        Boolean viewModelShouldRightTextVisbile = null;
        int rightTextViewAndroidVisibilityInt = View.VISIBLE;
        PaymentOptionVM viewModel = this.mViewModel;
        String viewModelTitle = null;
        String viewModelRightText = null;
        Boolean viewModelShouldArrowVisible = null;
        int descriptionViewAndroidVisibilityInt = View.VISIBLE;
        int balanceViewAndroidVisibilityInt = View.VISIBLE;
        String viewModelLogo = null;
        // 4093 covers every state bit from 1 to 2048 except 2, so a change of the click handler
        // alone skips every read.
        if ((dirtyFlags & 4093) != 0) {
            if ((dirtyFlags & 2081) != 0) {
                // Mask 2081 is 1, 32 and 2048. The balance, null when no view model is set,
                // becomes the format argument of a string resource read through the balance view's
                // resources.
                String balance = viewModel != null ? viewModel.getBalance() : viewModelBalance;
                balanceText = this.balanceView.getResources().getString(2131755777, balance);
            }
            if ((dirtyFlags & 2065) != 0) {
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                }
                // Mask 2065 is 1, 16 and 2048. A description judged empty by
                // AppUtils.isEmptyString hides the description view with GONE; otherwise the view
                // is VISIBLE.
                boolean descriptionEmpty = AppUtils.isEmptyString(viewModelDescription);
                if ((dirtyFlags & 2065) != 0) {
                    if (descriptionEmpty) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                descriptionViewAndroidVisibilityInt = descriptionEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 2113) != 0) {
                // Mask 2113 is 1, 64 and 2048. safeUnbox turns a null Boolean into false, and so
                // does a missing view model, so the balance view is GONE unless the view model
                // reports true.
                boolean balanceVisible = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getShouldBalanceVisible() : viewModelShouldBalanceVisible);
                if ((dirtyFlags & 2113) != 0) {
                    if (balanceVisible) {
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }
                balanceViewAndroidVisibilityInt = balanceVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 2561) != 0) {
                // The same rule applies to the progress bar under mask 2561, which is 1, 512 and
                // 2048.
                boolean balanceProgressVisible = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getShouldBalanceProgressVisible() : viewModelShouldBalanceProgressVisible);
                if ((dirtyFlags & 2561) != 0) {
                    if (balanceProgressVisible) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                balanceProgressViewAndroidVisibilityInt = balanceProgressVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 2305) != 0) {
                // The same rule applies to the right-hand text under mask 2305, which is 1, 256
                // and 2048.
                boolean rightTextVisible = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getShouldRightTextVisbile() : viewModelShouldRightTextVisbile);
                if ((dirtyFlags & 2305) != 0) {
                    if (rightTextVisible) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                rightTextViewAndroidVisibilityInt = rightTextVisible ? View.VISIBLE : View.GONE;
            }
            // The title uses mask 2057 (1, 8 and 2048) and the right text uses mask 2177 (1, 128
            // and 2048); both stay null without a view model.
            if ((dirtyFlags & 2057) != 0 && viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            if ((dirtyFlags & 2177) != 0 && viewModel != null) {
                viewModelRightText = viewModel.getRightText();
            }
            if ((dirtyFlags & 3073) != 0) {
                // The arrow image in slot 7 follows mask 3073, which is 1, 1024 and 2048.
                boolean arrowVisible = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getShouldArrowVisible() : viewModelShouldArrowVisible);
                if ((dirtyFlags & 3073) != 0) {
                    if (arrowVisible) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                mboundView7AndroidVisibilityInt = arrowVisible ? View.VISIBLE : View.GONE;
            }
            // The logo uses mask 2053, which is 1, 4 and 2048.
            if ((dirtyFlags & 2053) != 0 && viewModel != null) {
                viewModelLogo = viewModel.getLogo();
            }
        }
        // For example, a change of field 255 leaves the flags at 64, so only mask 2113 matches:
        // the balance view's visibility is set and its text is left alone.
        if ((dirtyFlags & 2561) != 0) {
            this.balanceProgressView.setVisibility(balanceProgressViewAndroidVisibilityInt);
        }
        if ((dirtyFlags & 2081) != 0) {
            TextBindings.setTextIfChanged(this.balanceView, balanceText);
        }
        if ((dirtyFlags & 2113) != 0) {
            this.balanceView.setVisibility(balanceViewAndroidVisibilityInt);
        }
        if ((dirtyFlags & 2065) != 0) {
            TextBindings.setTextIfChanged(this.descriptionView, viewModelDescription);
            this.descriptionView.setVisibility(descriptionViewAndroidVisibilityInt);
        }
        if ((dirtyFlags & 2053) != 0) {
            // The generic card icon is passed as both of the last two arguments, and a null logo
            // URL still reaches the loader.
            ImageLoader.loadImageOrFallback(this.mboundView1, viewModelLogo, getDrawableFromResource(this.mboundView1, R.drawable.generic_card_icon), getDrawableFromResource(this.mboundView1, R.drawable.generic_card_icon));
        }
        // The click listener is attached only on a full invalidation.
        if ((dirtyFlags & 2048) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback66);
        }
        if ((dirtyFlags & 3073) != 0) {
            this.mboundView7.setVisibility(mboundView7AndroidVisibilityInt);
        }
        if ((dirtyFlags & 2177) != 0) {
            TextBindings.setTextIfChanged(this.rightTextView, viewModelRightText);
        }
        if ((dirtyFlags & 2305) != 0) {
            this.rightTextView.setVisibility(rightTextViewAndroidVisibilityInt);
        }
        if ((dirtyFlags & 2057) != 0) {
            TextBindings.setTextIfChanged(this.titleView, viewModelTitle);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both values are read at click time. Only the handler must be non-null; the view model is
        // passed as it is, even when null.
        PaymentOptionClickHandler paymentItem = this.mPaymentItem;
        PaymentOptionVM viewModel = this.mViewModel;
        boolean paymentItem2 = false;
        if (paymentItem != null) {
            paymentItem2 = true;
        }
        if (paymentItem2) {
            paymentItem.onOptionClicked(viewModel);
        }
    }
}
