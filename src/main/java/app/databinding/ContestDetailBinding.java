/*
 * Binds the detailed contest view. From a contest card model it reads a set of flags, plus the
 * contest item's sizes and entry fee. It turns them into formatted texts and VISIBLE/GONE states
 * and writes them to the child views in one pass. A dirty-flag word guarded by this object's
 * monitor records what changed: setViewModel sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings takes and clears the word before recomputing. Two position listeners send taps
 * on the info layout and on the entry label back to the model's callback through onItemClick.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.core.service.graphql.fragment.ContestItem;

/**
 * Two click sources share this callback; their ids, 1 and 2, pick the branch taken in onItemClick.
 */
public class ContestDetailBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Only the header and title layouts are mapped by id, to slots 22 and 23. Unlike every other
     * slot, the constructor does not clear their tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;


    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header_layout, 22);
        viewsWithIds.put(R.id.title_layout, 23);
    }

    /**
     * Attached to the entry label. It reports id 2, which leads to onItemChanged.
     */
    @Nullable
    private final View.OnClickListener joinClickListener;
    @NonNull
    private final LinearLayout contestInfoLayout;
    /**
     * Attached to the contest info layout. It reports id 1, which leads to onItemClicked.
     */
    @Nullable
    private final View.OnClickListener infoClickListener;
    @Nullable
    private ContestCardModel viewModel;
    /**
     * Starts all-ones, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RelativeLayout progressRow;
    @NonNull
    public final GradientProgressBar progressBar;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final RelativeTimeTextView cashLabel;
    @NonNull
    private final RelativeTimeTextView dateLabel;
    /**
     * Shows the same formatted entry-fee text as the spots label, and is visible only when the
     * model reports a discount.
     */
    @NonNull
    public final AmountTextView divider;
    @NonNull
    public final RelativeTimeTextView extraLabel;
    @NonNull
    public final RelativeTimeTextView rankLabel;
    @NonNull
    private final LinearLayout progressLayout;
    @NonNull
    private final RelativeTimeTextView feeLabel;
    @NonNull
    private final RelativeTimeTextView spotsLabel;
    @NonNull
    private final LinearLayout detailsLayout;
    @NonNull
    private final RelativeTimeTextView entryLabel;
    @NonNull
    private final RelativeTimeTextView prizeLabel;
    @NonNull
    private final RelativeLayout actionLayout;
    @NonNull
    private final LinearLayout fillLayout;
    @NonNull
    private final LinearLayout bonusLayout;
    @NonNull
    public final RelativeTimeTextView nameLabel;
    @NonNull
    public final RelativeTimeTextView infoLabel;
    @NonNull
    public final RelativeTimeTextView sizeLabel;
    @NonNull
    private final RelativeTimeTextView timeLabel;

    public ContestDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 24 slots cover the highest index used below, 23.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, includes, viewsWithIds);
        this.contestInfoLayout = (LinearLayout) bindings[0];
        this.contestInfoLayout.setTag(null);
        this.progressLayout = (LinearLayout) bindings[1];
        this.progressLayout.setTag(null);
        this.feeLabel = (RelativeTimeTextView) bindings[10];
        this.feeLabel.setTag(null);
        this.headerLayout = (LinearLayout) bindings[22];
        this.progressRow = (RelativeLayout) bindings[17];
        this.progressRow.setTag(null);
        this.progressBar = (GradientProgressBar) bindings[18];
        this.progressBar.setTag(null);
        this.footerLayout = (LinearLayout) bindings[11];
        this.footerLayout.setTag(null);
        this.titleLayout = (LinearLayout) bindings[23];
        this.spotsLabel = (RelativeTimeTextView) bindings[13];
        this.spotsLabel.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[14];
        this.detailsLayout.setTag(null);
        this.entryLabel = (RelativeTimeTextView) bindings[16];
        this.entryLabel.setTag(null);
        this.prizeLabel = (RelativeTimeTextView) bindings[2];
        this.prizeLabel.setTag(null);
        this.timeLabel = (RelativeTimeTextView) bindings[20];
        this.timeLabel.setTag(null);
        this.actionLayout = (RelativeLayout) bindings[6];
        this.actionLayout.setTag(null);
        this.fillLayout = (LinearLayout) bindings[7];
        this.fillLayout.setTag(null);
        this.dateLabel = (RelativeTimeTextView) bindings[8];
        this.dateLabel.setTag(null);
        this.bonusLayout = (LinearLayout) bindings[9];
        this.bonusLayout.setTag(null);
        this.divider = (AmountTextView) bindings[15];
        this.divider.setTag(null);
        this.nameLabel = (RelativeTimeTextView) bindings[21];
        this.nameLabel.setTag(null);
        this.sizeLabel = (RelativeTimeTextView) bindings[19];
        this.sizeLabel.setTag(null);
        this.infoLabel = (RelativeTimeTextView) bindings[3];
        this.infoLabel.setTag(null);
        this.rankLabel = (RelativeTimeTextView) bindings[4];
        this.rankLabel.setTag(null);
        this.cashLabel = (RelativeTimeTextView) bindings[5];
        this.cashLabel.setTag(null);
        this.extraLabel = (RelativeTimeTextView) bindings[12];
        this.extraLabel.setTag(null);
        setRootTag(root);
        this.joinClickListener = new PositionClickListener(this, 2);
        this.infoClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: any pending 0x1 is replaced by 0x2, which executeBindings treats
            // as a full recompute anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings here, so only this object's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 147 returns false, so the caller knows the variable does not belong to
        // this layout.
        if (147 == variableId) {
            setViewModel((ContestCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ContestCardModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; changes made during the pass land in the field
            // and cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isPrivate = false;
        boolean isUpcoming = false;
        boolean isFreeAndPublic = false;
        boolean canJoin = false;
        boolean canEnterMore = false;
        boolean hasDiscount = false;
        boolean isFull = false;
        boolean isFinished = false;
        int progressLayoutVISIBLEProgressLayoutGONE = View.VISIBLE;
        int progressRowVISIBLEProgressRowGONE = View.VISIBLE;
        int bonusLayoutVISIBLEBonusLayoutGONE = View.VISIBLE;
        int fillLayoutGONEFillLayoutVISIBLE = View.VISIBLE;
        int footerLayoutVISIBLEFooterLayoutGONE = View.VISIBLE;
        int detailsLayoutVISIBLEDetailsLayoutGONE = View.VISIBLE;
        int dividerVISIBLEDividerGONE = View.VISIBLE;
        int timeLabelVISIBLETimeLabelGONE = View.VISIBLE;
        int sizeLabelGONESizeLabelVISIBLE = View.VISIBLE;
        int actionLayoutVISIBLEActionLayoutGONE = View.VISIBLE;
        int spotsLabelGONESpotsLabelVISIBLE = View.VISIBLE;
        java.lang.String entryLabel = null;
        java.lang.String displayName = null;
        java.lang.String prizeText = null;
        java.lang.String currentSizeText = null;
        java.lang.String sizeText = null;
        java.lang.String divider = null;
        java.lang.String nameLabelText = null;
        java.lang.String sizeLabel = null;
        ContestItem.EntryFee entryFee = null;
        ContestItem contestItem = null;
        double amount = 0;
        int size = 0;
        int totalEntry = 0;
        int fillPercent = 0;
        ContestCardModel viewModel = this.viewModel;
        // Everything is recomputed when either the model changed or a full rebind was requested.
        // With a null model every flag stays false, so the footer, details, divider and action
        // layouts end up GONE while the fill layout and size label stay VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                isPrivate = viewModel.isPrivate();
                isUpcoming = viewModel.isUpcoming();
                isFreeAndPublic = viewModel.isFreeAndPublic();
                entryLabel = viewModel.getEntryFeeText();
                canJoin = viewModel.canJoin();
                canEnterMore = viewModel.canEnterMore();
                hasDiscount = viewModel.hasDiscount();
                // The contest item supplies the sizes and fee used below.
                contestItem = viewModel.getContestItem();
                isFull = viewModel.isFull();
                isFinished = viewModel.isFinished();
                displayName = viewModel.getDisplayName();
                fillPercent = viewModel.getFillPercent();
                prizeText = viewModel.getPrizeText();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isPrivate) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isUpcoming) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isFreeAndPublic) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (canJoin) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (canEnterMore) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasDiscount) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isFull) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isFinished) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Each flag maps to one VISIBLE/GONE value, and some are inverted. Free-and-public
            // shows the bonus layout but hides the fill layout; full shows the time label but
            // hides the size label.
            progressLayoutVISIBLEProgressLayoutGONE = (isPrivate) ? View.VISIBLE : View.GONE;
            progressRowVISIBLEProgressRowGONE = (isUpcoming) ? View.VISIBLE : View.GONE;
            bonusLayoutVISIBLEBonusLayoutGONE = (isFreeAndPublic) ? View.VISIBLE : View.GONE;
            fillLayoutGONEFillLayoutVISIBLE = (isFreeAndPublic) ? View.GONE : View.VISIBLE;
            footerLayoutVISIBLEFooterLayoutGONE = (canJoin) ? View.VISIBLE : View.GONE;
            // The hide decision combines the more-entries and free-and-public flags; of the values
            // written to views, only the spots label's visibility depends on it.
            boolean hideEntryFee = AppUtils.shouldHideFee(canEnterMore, isFreeAndPublic);
            detailsLayoutVISIBLEDetailsLayoutGONE = (canEnterMore) ? View.VISIBLE : View.GONE;
            dividerVISIBLEDividerGONE = (hasDiscount) ? View.VISIBLE : View.GONE;
            timeLabelVISIBLETimeLabelGONE = (isFull) ? View.VISIBLE : View.GONE;
            sizeLabelGONESizeLabelVISIBLE = (isFull) ? View.GONE : View.VISIBLE;
            actionLayoutVISIBLEActionLayoutGONE = (isFinished) ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hideEntryFee) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // With a null item, size, entry count and fee amount stay 0, which gives "0" texts and
            // zero spots left.
            if (contestItem != null) {
                entryFee = contestItem.entryFee();
                size = contestItem.contestSize();
                totalEntry = contestItem.currentSize();
            }
            // The spots label is hidden exactly when the fee is to be hidden.
            spotsLabelGONESpotsLabelVISIBLE = (hideEntryFee) ? View.GONE : View.VISIBLE;
            java.lang.String contestSizeText = AppUtils.formatIndianDouble(size);
            // spots still open in the contest
            int leftCount = size - totalEntry;
            currentSizeText = AppUtils.formatIndianDouble(totalEntry);
            if (entryFee != null) {
                amount = entryFee.amount();
            }
            // The total size text is filled into a string resource fetched through the name
            // label's resources.
            nameLabelText = this.nameLabel.getResources().getString(2131755265, contestSizeText);
            java.lang.String leftCountText = AppUtils.formatIndianDouble(leftCount);
            java.lang.String entryFeeText = AppUtils.formatIndianDouble(amount);
            // leftCount both picks the plural form and is shown formatted. For example, size 100
            // with 37 entries gives 63. Nothing clamps it, so more entries than size gives a
            // negative count.
            sizeLabel = this.sizeLabel.getResources().getQuantityString(2131623937, leftCount, leftCountText);
            // The spots label and the divider get the same resource filled with the same fee text.
            sizeText = this.spotsLabel.getResources().getString(2131755026, entryFeeText);
            divider = this.divider.getResources().getString(2131755026, entryFeeText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both listeners are constant, so they are attached only on a full rebind, not on
            // every model change.
            this.contestInfoLayout.setOnClickListener(infoClickListener);
            this.entryLabel.setOnClickListener(joinClickListener);
        }
        // The mask covers both bits, so flags of 0x2 alone still push every recomputed value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressLayout.setVisibility(progressLayoutVISIBLEProgressLayoutGONE);
            // The current entry count text goes to both the fee label and the date label.
            TextBindings.setTextIfChanged(this.feeLabel, currentSizeText);
            TextBindings.setTextIfChanged(this.spotsLabel, sizeText);
            this.spotsLabel.setVisibility(spotsLabelGONESpotsLabelVISIBLE);
            this.detailsLayout.setVisibility(detailsLayoutVISIBLEDetailsLayoutGONE);
            TextBindings.setTextIfChanged(this.entryLabel, entryLabel);
            TextBindings.setTextIfChanged(this.prizeLabel, displayName);
            this.timeLabel.setVisibility(timeLabelVISIBLETimeLabelGONE);
            this.actionLayout.setVisibility(actionLayoutVISIBLEActionLayoutGONE);
            // The not-free-and-public visibility is shared by the fill layout and the date, rank,
            // info and extra labels, so all five appear or vanish together.
            this.fillLayout.setVisibility(fillLayoutGONEFillLayoutVISIBLE);
            TextBindings.setTextIfChanged(this.dateLabel, currentSizeText);
            this.dateLabel.setVisibility(fillLayoutGONEFillLayoutVISIBLE);
            this.bonusLayout.setVisibility(bonusLayoutVISIBLEBonusLayoutGONE);
            this.progressRow.setVisibility(progressRowVISIBLEProgressRowGONE);
            // The fill percent reaches the progress bar on every pass, even when the progress row
            // is hidden because the contest is not upcoming.
            GradientProgressBar.setProgress(this.progressBar, fillPercent);
            this.footerLayout.setVisibility(footerLayoutVISIBLEFooterLayoutGONE);
            TextBindings.setTextIfChanged(this.divider, divider);
            this.divider.setVisibility(dividerVISIBLEDividerGONE);
            TextBindings.setTextIfChanged(this.nameLabel, nameLabelText);
            TextBindings.setTextIfChanged(this.sizeLabel, sizeLabel);
            this.sizeLabel.setVisibility(sizeLabelGONESizeLabelVISIBLE);
            TextBindings.setTextIfChanged(this.rankLabel, prizeText);
            this.rankLabel.setVisibility(fillLayoutGONEFillLayoutVISIBLE);
            // The cash label follows the bonus layout, so it is shown only when the model is free
            // and public.
            this.cashLabel.setVisibility(bonusLayoutVISIBLEBonusLayoutGONE);
            this.infoLabel.setVisibility(fillLayoutGONEFillLayoutVISIBLE);
            this.extraLabel.setVisibility(fillLayoutGONEFillLayoutVISIBLE);
        }
    }

    @Override
    public final void onItemClick(int count, View v) {
        // Any id other than 1 or 2 is ignored. Both branches do nothing when the model or its
        // callback is null.
        switch (count) {
            case 1: {
                ContestCardModel viewModel = this.viewModel;
                final boolean viewModelNull = viewModel != null;
                if (viewModelNull) {
                    ContestItemCallback callback = viewModel.getCallback();
                    final boolean callbackNull = callback != null;
                    if (callbackNull) {
                        callback.onItemClicked(viewModel);
                    }
                }
                break;
            }
            case 2: {
                ContestCardModel viewModel = this.viewModel;
                final boolean viewModelNull = viewModel != null;
                if (viewModelNull) {
                    ContestItemCallback callback = viewModel.getCallback();
                    final boolean callbackNull = callback != null;
                    if (callbackNull) {
                        // A tap on the entry label goes to onItemChanged, while the info tap goes
                        // to onItemClicked.
                        callback.onItemChanged(viewModel);
                    }
                }
                break;
            }
        }
    }

}
