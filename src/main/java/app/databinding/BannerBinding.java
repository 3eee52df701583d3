/*
 * Binds an account-balance view model to a banner row. setViewModel and onFieldChange raise bits
 * in mDirtyFlags, and the pass that runs after requestRebind uses those bits to set the root
 * layout's visibility from getExpanded and to attach the share button's click listener. A share
 * click comes back through onItemClick, which hands the current model to its handler. Every access
 * to mDirtyFlags is synchronized on the binding, so a change made during a pass is kept for the
 * next one.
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

public class BannerBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.share_button, 2);
        sViewsWithIds.put(R.id.banner_image, 3);
    }

    @NonNull
    public final RelativeTimeTextView contentLabel;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView shareButton;
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private AccountBalanceViewModel viewModel;
    /**
     * Bit 1 marks a new or wholly changed model, bit 2 a change to its field 266, and bit 4 a full
     * invalidation; the starting value -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public BannerBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 1);
        Object[] map = mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.contentLabel = (RelativeTimeTextView) map[3];
        this.bannerImage = (ImageView) map[2];
        this.rootLayout = (RelativeLayout) map[0];
        this.rootLayout.setTag(null);
        this.shareButton = (ImageView) map[1];
        this.shareButton.setTag(null);
        setRootTag(view);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls in both mask 7 and mask 4, so the pass re-reads visibility and attaches
            // the listener; no other update sets this bit.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (147 != i) {
            return false;
        }
        setViewModel((AccountBalanceViewModel) obj);
        return true;
    }

    public void setViewModel(@Nullable AccountBalanceViewModel vm) {
        // Registering as local field 0 routes the new model's property changes to onFieldChange; a
        // null model only removes the old registration.
        updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModel((AccountBalanceViewModel) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(AccountBalanceViewModel accountBalanceViewModel, int i) {
        // Field 0 is a whole-object change and is treated like a new model; any field other than 0
        // and 266 returns false and schedules no rebind.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != 266) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int visibility = View.VISIBLE;
        boolean expanded = false;
        AccountBalanceViewModel accountBalanceViewModel = this.viewModel;
        // Worked case: after setViewModel, j is 1. A model whose getExpanded is true leaves the
        // root VISIBLE, while false or a null model gives GONE. Because 4 & 1 is zero, the
        // listener is not reattached.
        if ((7 & j) != 0) {
            if (accountBalanceViewModel != null) {
                expanded = accountBalanceViewModel.getExpanded();
            }
            if ((7 & j) != 0) {
                if (expanded) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            visibility = expanded ? View.VISIBLE : View.GONE;
        }
        if ((7 & j) != 0) {
            this.rootLayout.setVisibility(visibility);
        }
        if ((4 & j) != 0) {
            this.shareButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The position is not checked because only one listener exists; a null model or a null
        // handler drops the click without a call.
        AccountBalanceViewModel accountBalanceViewModel = this.viewModel;
        if (accountBalanceViewModel != null) {
            AccountBalanceViewModel.AccountBalanceListener listener = accountBalanceViewModel.getHandler();
            if (listener != null) {
                listener.onAccountChanged(accountBalanceViewModel);
            }
        }
    }
}
