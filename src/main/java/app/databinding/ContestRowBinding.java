/*
 * Binds one contest card row to a ContestCardModel and sends taps on four of its views back to
 * that model's callback. Setting the model or invalidating raises bits in mDirtyFlags and requests
 * a rebind. executeBindings later snapshots and clears those bits, works out visibilities, texts
 * and the entry icon from the model and its ContestItem, and pushes them to the views and to the
 * included header binding. Each tappable view gets a PositionClickListener holding a small id, and
 * onItemClick switches on that id, reading the current model at tap time.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.core.service.graphql.fragment.ContestItem;
import com.app.dream11Pro.R;

public class ContestRowBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included header layout sits inside the view at binding index 0 and is stored in slot
        // 9 of the 10-element bindings array, so the constructor reads infoHeader from
        // bindings[9].
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_row_contest_info_header"}, new int[]{9}, new int[]{2131427584});
        sViewsWithIds = null;
    }

    /**
     * Bit 1 marks a new view model and bit 2 marks a full invalidation. executeBindings ORs higher
     * bits into its local copy to record which branches it took, and bit 4 (the row has a prize)
     * then controls the entry fee text. The initial -1 is replaced by 2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ContestCardModel viewModel;
    @NonNull
    private final LinearLayout containerLayout;
    @Nullable
    private final ContestDetailBinding infoHeader;
    @NonNull
    private final LinearLayout prizeRow;
    @NonNull
    private final ImageView iconView;
    @Nullable
    private final View.OnClickListener onClickListener2;
    @NonNull
    private final LinearLayout entryRow;
    @NonNull
    private final RelativeTimeTextView guaranteedText;
    @Nullable
    private final View.OnClickListener onClickListener3;
    @NonNull
    private final LinearLayout winnersRow;
    @NonNull
    private final RelativeTimeTextView winnersText;
    @NonNull
    private final ImageView winnersIcon;
    @NonNull
    private final ImageView entryIcon;
    @Nullable
    private final View.OnClickListener onClickListener4;
    @Nullable
    private final View.OnClickListener onClickListener1;

    public ContestRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.containerLayout = (LinearLayout) bindings[0];
        // mapBindings finds views through their tags, so each tag is cleared once its view has
        // been captured.
        this.containerLayout.setTag(null);
        this.infoHeader = (ContestDetailBinding) bindings[9];
        setContainedBinding(this.infoHeader);
        this.prizeRow = (LinearLayout) bindings[1];
        this.prizeRow.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.entryRow = (LinearLayout) bindings[3];
        this.entryRow.setTag(null);
        this.guaranteedText = (RelativeTimeTextView) bindings[4];
        this.guaranteedText.setTag(null);
        this.winnersRow = (LinearLayout) bindings[5];
        this.winnersRow.setTag(null);
        this.winnersText = (RelativeTimeTextView) bindings[6];
        this.winnersText.setTag(null);
        this.winnersIcon = (ImageView) bindings[7];
        this.winnersIcon.setTag(null);
        this.entryIcon = (ImageView) bindings[8];
        this.entryIcon.setTag(null);
        setRootTag(root);
        // Each listener carries the id that onItemClick switches on: 1 for the whole row, 2 for
        // the icon, 3 for the entry row and 4 for the winners row, as paired in executeBindings.
        this.onClickListener2 = new PositionClickListener(this, 2);
        this.onClickListener3 = new PositionClickListener(this, 3);
        this.onClickListener4 = new PositionClickListener(this, 4);
        this.onClickListener1 = new PositionClickListener(this, 1);
        // Schedules the first full bind with bit 2 set, so the click listeners get attached.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 2 alone is enough: every value-dependent
            // block tests mask 3, which includes it.
            mDirtyFlags = 2;
        }
        // The header keeps its own flags, so it must be invalidated separately.
        infoHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so a clean row with a dirty header
        // still reports true.
        if (infoHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 147 is the id setViewModel passes to notifyPropertyChanged. Any other id returns false,
        // so the caller can tell the variable does not belong to this layout.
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
            mDirtyFlags |= 1;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen together under the lock. A setter that runs while
            // binding is in progress raises a fresh bit and triggers another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean joinedViewModelIsJoined = false;
        int containerLayoutVisibleGone = View.VISIBLE;
        java.lang.String rowGuaranteedTextValueEntryFeeStringIntGet1 = null;
        int entryRowVisibleGone = View.VISIBLE;
        int winnersRowVisibleGone = View.VISIBLE;
        ContestItem contestItem = null;
        java.lang.String winnersTextWinnersCountValueTemp0 = null;
        int winnersIconVisibleGone = View.VISIBLE;
        boolean viewModelHasNoPrize = false;
        double viewModelGetRawEntryFee = 0;
        java.lang.String entryFeeString = null;
        long winnersCountLong = 0;
        boolean itemIsGuaranteed = false;
        boolean itemIsMultipleEntry = false;
        ContestCardModel viewModel = this.viewModel;
        Drawable singleEntryDrawable = null;
        // Mask 3 covers a new model (bit 1) or a full invalidation (bit 2). With a null model
        // every flag stays false and contestItem stays null, so prizeRow is hidden, the winners
        // row is shown with a count of 0, and the entry fee is formatted from 0.
        if ((dirtyFlags & 3) != 0) {


            if (viewModel != null) {
                // read viewModel.joined
                joinedViewModelIsJoined = viewModel.isJoined();
                // read viewModel.noPrize()
                viewModelHasNoPrize = viewModel.hasNoPrize();
                // read viewModel.contestItem
                contestItem = viewModel.getContestItem();
            }
            if ((dirtyFlags & 3) != 0) {
                if (joinedViewModelIsJoined) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (viewModelHasNoPrize) {
                    dirtyFlags |= 8 | 32 | 512;
                } else {
                    dirtyFlags |= 4 | 16 | 256;
                }
            }


            // Applied to prizeRow below, which is shown only when the model reports the contest as
            // joined.
            containerLayoutVisibleGone = joinedViewModelIsJoined ? android.view.View.VISIBLE : android.view.View.GONE;
            winnersRowVisibleGone = viewModelHasNoPrize ? android.view.View.GONE : android.view.View.VISIBLE;
            // The winners row and the entry row exclude each other: hasNoPrize true gives winners
            // GONE and entry VISIBLE, and false gives the reverse.
            entryRowVisibleGone = viewModelHasNoPrize ? android.view.View.VISIBLE : android.view.View.GONE;

            // numberOfWinners is a long, but it is cast to int both for formatting and for
            // choosing the plural form, so a count beyond int range wraps.
            if (contestItem != null) {
                // read contestItem.numberOfWinners()
                winnersCountLong = contestItem.numberOfWinners();
                // read contestItem.isGuaranteed()
                itemIsGuaranteed = contestItem.isGuaranteed();
                // read contestItem.isMultipleEntry()
                itemIsMultipleEntry = contestItem.isMultipleEntry();
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemIsGuaranteed) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemIsMultipleEntry) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }


            // read AppUtils.formatIndianInt(contestItem.numberOfWinners())
            java.lang.String winnersCountString = AppUtils.formatIndianInt((int) winnersCountLong);
            // The winners icon is shown only for guaranteed contests.
            winnersIconVisibleGone = (itemIsGuaranteed) ? android.view.View.VISIBLE : android.view.View.GONE;

            // Picks the multi-entry icon or the single-entry icon, resolving the drawable through
            // entryIcon.
            singleEntryDrawable = itemIsMultipleEntry ?
                    getDrawableFromResource(entryIcon, R.drawable.multientry_icon)
                    : getDrawableFromResource(entryIcon, R.drawable.singleentry);

            // plural text for the number of winners, filled with the formatted count
            winnersTextWinnersCountValueTemp0 = winnersText.getResources().getQuantityString(2131623939, (int) winnersCountLong, winnersCountString);
        }
        // Bit 4 was ORed in above only when the row has a prize. For example, hasNoPrize false
        // adds 4|16|256 and this block formats the fee, while true adds 8|32|512 and the block is
        // skipped.
        if ((dirtyFlags & 4) != 0) {


            if (viewModel != null) {
                // read viewModel.getRawEntryFee()
                viewModelGetRawEntryFee = viewModel.getRawEntryFee();
            }


            // read AppUtils.formatIndianDouble(viewModel.getRawEntryFee())
            entryFeeString = AppUtils.formatIndianDouble(viewModelGetRawEntryFee);


            rowGuaranteedTextValueEntryFeeStringIntGet1 = guaranteedText.getResources().getString(2131755026, entryFeeString);
        }
        if ((dirtyFlags & 3) != 0) {


            // When there is no prize, a fixed string replaces the fee text, so guaranteedText does
            // not receive the null left by the skipped fee block.
            rowGuaranteedTextValueEntryFeeStringIntGet1 = viewModelHasNoPrize ?
                    guaranteedText.getResources().getString(2131755260)
                    : rowGuaranteedTextValueEntryFeeStringIntGet1;
        }
        // The listeners are final and read the model only at tap time, so they are attached on a
        // full invalidation rather than on every model change.
        if ((dirtyFlags & 2) != 0) {

            this.containerLayout.setOnClickListener(onClickListener1);
            this.iconView.setOnClickListener(onClickListener2);
            this.entryRow.setOnClickListener(onClickListener3);
            this.winnersRow.setOnClickListener(onClickListener4);
        }
        if ((dirtyFlags & 3) != 0) {

            // The header gets the same model and binds its own views when executeBindingsOn runs
            // below.
            this.infoHeader.setViewModel(viewModel);
            this.prizeRow.setVisibility(containerLayoutVisibleGone);
            this.entryRow.setVisibility(entryRowVisibleGone);
            TextBindings.setTextIfChanged(this.guaranteedText, rowGuaranteedTextValueEntryFeeStringIntGet1);
            this.winnersRow.setVisibility(winnersRowVisibleGone);
            TextBindings.setTextIfChanged(this.winnersText, winnersTextWinnersCountValueTemp0);
            this.winnersIcon.setVisibility(winnersIconVisibleGone);
            ImageBindingAdapter.setImage(this.entryIcon, singleEntryDrawable);
        }
        // Runs the header's pending bindings after this row's views, whatever the row's flags, so
        // a header-only invalidation is still applied.
        executeBindingsOn(infoHeader);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads this.viewModel at tap time and does nothing when the model or its
        // callback is null.
        switch (sourceId) {
            case 2: {
                // viewModel
                ContestCardModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCallback()
                ContestItemCallback viewModelGetCallback = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetCallback = viewModel.getCallback();
                    if (viewModelGetCallback != null) {
                        // A tap on the icon reports the model as selected.
                        viewModelGetCallback.onItemSelected(viewModel);
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                ContestCardModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCallback()
                ContestItemCallback viewModelGetCallback = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetCallback = viewModel.getCallback();
                    if (viewModelGetCallback != null) {
                        // A tap on the entry row reports the model as removed.
                        viewModelGetCallback.onItemRemoved(viewModel);
                    }
                }
                break;
            }
            case 4: {
                // viewModel
                ContestCardModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCallback()
                ContestItemCallback viewModelGetCallback = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetCallback = viewModel.getCallback();
                    if (viewModelGetCallback != null) {
                        viewModelGetCallback.onItemRemoved(viewModel);
                    }
                }
                break;
            }
            case 1: {
                // viewModel
                ContestCardModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCallback()
                ContestItemCallback viewModelGetCallback = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetCallback = viewModel.getCallback();
                    if (viewModelGetCallback != null) {
                        // A tap on the whole row reports the model as clicked.
                        viewModelGetCallback.onItemClicked(viewModel);
                    }
                }
                break;
            }
        }
    }
}
