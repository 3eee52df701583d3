/*
 * Binds one contest card model to seven views: two layouts whose visibility depends on whether the
 * contest is free and public, and four text views filled from the model and its contest item.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes and clears those bits under the object lock. When bit 1 or 2 is set it recomputes
 * every value and writes all of them to the views. A null model leaves the defaults: not free,
 * contest size 0 and entry fee 0.0.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.core.service.graphql.fragment.ContestItem;
import com.app.dream11Pro.R;

public class ContestInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout entryLayout;
    @NonNull
    private final LinearLayout feeLayout;
    @NonNull
    private final RelativeTimeTextView contestSizeText;
    @NonNull
    private final LinearLayout prizeLayout;
    @NonNull
    private final RelativeTimeTextView entryFeeText;
    @NonNull
    private final RelativeTimeTextView prizeText;
    @NonNull
    private final RelativeTimeTextView winningsText;
    @Nullable
    private ContestCardModel viewModel;
    /**
     * Starts with every bit set, so the binding reports pending work until its first pass; the
     * constructor's invalidateAll then replaces it with bit 2.
     */
    private long mDirtyFlags = -1L;

    public ContestInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With sIncludes and sViewsWithIds both null, all seven views come from binding indexes 0
        // to 6, and each one's tag is cleared after the cast.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.entryLayout = (LinearLayout) bindings[0];
        this.entryLayout.setTag(null);
        this.feeLayout = (LinearLayout) bindings[1];
        this.feeLayout.setTag(null);
        this.contestSizeText = (RelativeTimeTextView) bindings[2];
        this.contestSizeText.setTag(null);
        this.prizeLayout = (LinearLayout) bindings[3];
        this.prizeLayout.setTag(null);
        this.entryFeeText = (RelativeTimeTextView) bindings[4];
        this.entryFeeText.setTag(null);
        this.prizeText = (RelativeTimeTextView) bindings[5];
        this.prizeText.setTag(null);
        this.winningsText = (RelativeTimeTextView) bindings[6];
        this.winningsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so a pending bit 1 is dropped; nothing is lost because
            // both bits lead to the same full pass.
            this.mDirtyFlags = 2;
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
        // Only variable id 147 is handled; any other id returns false so the caller knows this
        // layout has no such variable.
        if (147 == variableId) {
            setViewModel((ContestCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ContestCardModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 marks the model as changed; executeBindings treats it exactly like bit 2.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ContestItem.EntryFee entryFee = null;
        // Copying and clearing under the lock means a setViewModel call during this pass sets a
        // fresh bit and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContestCardModel viewModel = this.viewModel;
        boolean isFree = false;
        int visibilityPaidContest = View.VISIBLE;
        int visibilityFreeContest = View.VISIBLE;
        int contestSizeValue = 0;
        double entryFeeAmount = 0.0d;
        String textViewResString = null;
        String contestSize = null;
        String prizeString = null;
        ContestItem item = null;
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                isFree = viewModel.isFreeAndPublic();
                item = viewModel.getContestItem();
                prizeString = viewModel.getPrizeText();
            }
            if ((dirtyFlags & 3) != 0) {
                if (isFree) {
                    dirtyFlags |= 32;
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 4;
                }
            }
            // feeLayout is visible only when the model reports free and public, and prizeLayout
            // only when it does not, so exactly one of them shows.
            visibilityPaidContest = isFree ? View.VISIBLE : View.GONE;
            visibilityFreeContest = isFree ? View.GONE : View.VISIBLE;
            if (item != null) {
                entryFee = item.entryFee();
                contestSizeValue = item.contestSize();
            }
            // A null item or a null entry fee leaves the amount at 0.0, which is still formatted
            // into the winnings text.
            if (entryFee != null) {
                entryFeeAmount = entryFee.amount();
            }
            contestSize = AppUtils.formatIndianDouble(contestSizeValue);
            textViewResString = winningsText.getResources().getString(R.string.WINNINGS_TEXT, new Object[]{AppUtils.formatIndianDouble(entryFeeAmount)});
        }
        if ((dirtyFlags & 3) != 0) {
            this.feeLayout.setVisibility(visibilityPaidContest);
            TextBindings.setTextIfChanged(this.contestSizeText, contestSize);
            this.prizeLayout.setVisibility(visibilityFreeContest);
            // entryFeeText receives the model's prize text, and prizeText repeats the formatted
            // contest size shown in contestSizeText.
            TextBindings.setTextIfChanged(this.entryFeeText, prizeString);
            TextBindings.setTextIfChanged(this.prizeText, contestSize);
            TextBindings.setTextIfChanged(this.winningsText, textViewResString);
        }
    }
}
