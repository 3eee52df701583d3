/*
 * Binds a filter-selection screen to a FilterDataHolder. It maps the inflated layout's 34 slots
 * into a toolbar, header, footer, row containers and nineteen filter chip bindings, then keeps
 * each chip's applied state in step with the selected-filter lists of the holder's FilterData.
 * Changes come in through setViewModel or through the observed FilterData; each sets a bit in
 * mDirtyFlags, and executeBindings later takes a snapshot of those bits and recomputes only the
 * chip groups whose mask matches. Clicks flow the other way: each chip, the header and the footer
 * carry a PositionClickListener with a fixed position, and onItemClick turns that position into a
 * call on the holder's FilterListener. The binding only reads the selected lists and never edits
 * them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.contest.FilterConstants;
import com.app.dream11.contest.FilterData;

import java.util.List;

public class FilterSelectionFragmentBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Table of included layouts for a 34-slot binding array. Each setIncludes call gives a
        // parent slot, the include tags, the array slots the included bindings land in, and their
        // layout resources. mapBindings follows this table, so every slot number here must agree
        // with the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Parent slot 4 is read as containerSpotsFirst; its two includes fill slots 18 and 19,
        // read as spots2Item and spots3To10Item.
        sIncludes.setIncludes(4,
                new String[]{"filter_selection_item", "filter_selection_item"},
                new int[]{18, 19},
                new int[]{R.layout.filter_selection_item, R.layout.filter_selection_item});
        // Slot 6 is containerSpotsThird, with a single include at slot 22 that becomes
        // spots1001Item.
        sIncludes.setIncludes(6,
                new String[]{"filter_selection_item"},
                new int[]{22},
                new int[]{R.layout.filter_selection_item});
        // Slot 7 is the first prize row; slots 23 and 24 become prize1To10kItem and
        // prize10kTo1LItem.
        sIncludes.setIncludes(7,
                new String[]{"filter_selection_item", "filter_selection_item"},
                new int[]{23, 24},
                new int[]{R.layout.filter_selection_item, R.layout.filter_selection_item});
        // Slot 8 is the second prize row, with chips at slots 25 and 26.
        sIncludes.setIncludes(8,
                new String[]{"filter_selection_item", "filter_selection_item"},
                new int[]{25, 26},
                new int[]{R.layout.filter_selection_item, R.layout.filter_selection_item});
        // Slot 2 is the first entry row; slots 14 and 15 become entry1To50Item and
        // entry51To100Item.
        sIncludes.setIncludes(2,
                new String[]{"filter_selection_item", "filter_selection_item"},
                new int[]{14, 15},
                new int[]{R.layout.filter_selection_item, R.layout.filter_selection_item});
        // Slot 10 is the contest type row; slots 28 and 29 become the single and multi entry
        // chips.
        sIncludes.setIncludes(10,
                new String[]{"filter_selection_item", "filter_selection_item"},
                new int[]{28, 29},
                new int[]{R.layout.filter_selection_item, R.layout.filter_selection_item});
        // Slot 5 is the second spots row, with chips at slots 20 and 21.
        sIncludes.setIncludes(5,
                new String[]{"filter_selection_item", "filter_selection_item"},
                new int[]{20, 21},
                new int[]{R.layout.filter_selection_item, R.layout.filter_selection_item});
        // Slot 9 holds the last prize row and its lone chip at slot 27.
        sIncludes.setIncludes(9,
                new String[]{"filter_selection_item"},
                new int[]{27},
                new int[]{R.layout.filter_selection_item});
        // Slot 12 is the confirmed row, with one chip at slot 32.
        sIncludes.setIncludes(12,
                new String[]{"filter_selection_item"},
                new int[]{32},
                new int[]{R.layout.filter_selection_item});
        // Slot 3 is the second entry row, with chips at slots 16 and 17.
        sIncludes.setIncludes(3,
                new String[]{"filter_selection_item", "filter_selection_item"},
                new int[]{16, 17},
                new int[]{R.layout.filter_selection_item, R.layout.filter_selection_item});
        // Slot 11 is the winner type row, with chips at slots 30 and 31.
        sIncludes.setIncludes(11,
                new String[]{"filter_selection_item", "filter_selection_item"},
                new int[]{30, 31},
                new int[]{R.layout.filter_selection_item, R.layout.filter_selection_item});
        // The toolbar is the only view looked up by id rather than by binding tag, and it takes
        // the last slot, 33.
        sViewsWithIds.put(R.id.toolbar, 33);
    }

    // views
    @NonNull
    private final LinearLayout containerRoot;
    /**
     * The only public view. The binding assigns it once in the constructor and never writes to it
     * afterwards.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Clickable header. Its listener uses position 1, which reports onFilterCleared.
     */
    @NonNull
    private final RelativeTimeTextView sectionHeader;
    @NonNull
    private final LinearLayout containerContestType;
    @Nullable
    private final FilterChipBinding singleEntryItem;
    @Nullable
    private final FilterChipBinding multiEntryItem;
    @NonNull
    private final LinearLayout containerWinnerType;
    @Nullable
    private final FilterChipBinding singleWinnerItem;
    @Nullable
    private final FilterChipBinding multiWinnerItem;
    @NonNull
    private final LinearLayout containerConfirmed;
    @Nullable
    private final FilterChipBinding confirmedItem;
    /**
     * Clickable footer. Its listener uses position 21, which reports onFilterApplied.
     */
    @NonNull
    private final RelativeTimeTextView sectionFooter;
    @NonNull
    private final LinearLayout containerEntryFirst;
    @Nullable
    private final FilterChipBinding entry1To50Item;
    @Nullable
    private final FilterChipBinding entry51To100Item;
    @NonNull
    private final LinearLayout containerEntrySecond;
    @Nullable
    private final FilterChipBinding entry101To1000Item;
    @Nullable
    private final FilterChipBinding entry1001Item;
    @NonNull
    private final LinearLayout containerSpotsFirst;
    @Nullable
    private final FilterChipBinding spots2Item;
    @Nullable
    private final FilterChipBinding spots3To10Item;
    @NonNull
    private final LinearLayout containerSpotsSecond;
    @Nullable
    private final FilterChipBinding spots11To100Item;
    @Nullable
    private final FilterChipBinding spots101To1000Item;
    @NonNull
    private final LinearLayout containerSpotsThird;
    @Nullable
    private final FilterChipBinding spots1001Item;
    @NonNull
    private final LinearLayout containerPrizeFirst;
    @Nullable
    private final FilterChipBinding prize1To10kItem;
    @Nullable
    private final FilterChipBinding prize10kTo1LItem;
    @NonNull
    private final LinearLayout containerPrizeSecond;
    @Nullable
    private final FilterChipBinding prize1LTo10LItem;
    @Nullable
    private final FilterChipBinding prize10LTo25LItem;
    @NonNull
    private final LinearLayout containerPrizeThird;
    @Nullable
    private final FilterChipBinding prize25LItem;
    /**
     * Twenty-one click listeners: one per chip, plus the header and the footer. Each is built once
     * in the constructor with its own position from 1 to 21, and attached in executeBindings only
     * on a full refresh.
     */
    @Nullable
    private final View.OnClickListener singleEntryListener;
    @Nullable
    private final View.OnClickListener entry101To1000Listener;
    @Nullable
    private final View.OnClickListener entry1001Listener;
    @Nullable
    private final View.OnClickListener multiEntryListener;
    @Nullable
    private final View.OnClickListener sectionClickListener;
    @Nullable
    private final View.OnClickListener spots1001Listener;
    @Nullable
    private final View.OnClickListener prize10LTo25LListener;
    @Nullable
    private final View.OnClickListener entry1To50Listener;
    @Nullable
    private final View.OnClickListener entry51To100Listener;
    @Nullable
    private final View.OnClickListener prize25LListener;
    @Nullable
    private final View.OnClickListener prize1To10kListener;
    @Nullable
    private final View.OnClickListener confirmedListener;
    @Nullable
    private final View.OnClickListener prize10kTo1LListener;
    @Nullable
    private final View.OnClickListener spots101To1000Listener;
    @Nullable
    private final View.OnClickListener spots11To100Listener;
    @Nullable
    private final View.OnClickListener footerClickListener;
    @Nullable
    private final View.OnClickListener spots3To10Listener;
    @Nullable
    private final View.OnClickListener prize1LTo10LListener;
    @Nullable
    private final View.OnClickListener singleWinnerListener;
    @Nullable
    private final View.OnClickListener spots2Listener;
    @Nullable
    private final View.OnClickListener multiWinnerListener;
    /**
     * Changed only through setViewModel, directly or through setVariable with id 147. When it is
     * null, executeBindings shows every chip as not applied and every click case does nothing.
     */
    @Nullable
    private FilterDataHolder viewModel;
    /**
     * Bit set of pending work. 0x1 means a BR._all notice from FilterData; 0x2 a new holder; 0x4,
     * 0x8, 0x10 and 0x20 changes to FilterData properties 244, 247, 246 and 242; 0x40 a full
     * refresh. Starts at -1 but is replaced with 0x40 by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;

    /**
     * Casts the mapped slots into fields, builds the listeners, then queues a full first bind. The
     * 1 passed to super is the count of observed local fields; only field 0, the FilterData, is
     * used.
     */
    public FilterSelectionFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills the array from sIncludes and sViewsWithIds. Each cast below must read
        // the slot the table assigns, or the wrong view ends up stored in that field.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.containerRoot = (LinearLayout) bindings[0];
        // Clears the view tag once the view has been mapped. Only views found by tag get this; the
        // toolbar, found by id, is left as it is.
        this.containerRoot.setTag(null);
        this.sectionHeader = (RelativeTimeTextView) bindings[1];
        this.sectionHeader.setTag(null);
        this.containerContestType = (LinearLayout) bindings[10];
        this.containerContestType.setTag(null);
        this.singleEntryItem = (FilterChipBinding) bindings[28];
        // Registers the chip's binding as a child of this one, so this binding treats it as part
        // of its own tree. The same call follows every chip below.
        setContainedBinding(this.singleEntryItem);
        this.multiEntryItem = (FilterChipBinding) bindings[29];
        setContainedBinding(this.multiEntryItem);
        this.containerWinnerType = (LinearLayout) bindings[11];
        this.containerWinnerType.setTag(null);
        this.singleWinnerItem = (FilterChipBinding) bindings[30];
        setContainedBinding(this.singleWinnerItem);
        this.multiWinnerItem = (FilterChipBinding) bindings[31];
        setContainedBinding(this.multiWinnerItem);
        this.containerConfirmed = (LinearLayout) bindings[12];
        this.containerConfirmed.setTag(null);
        this.confirmedItem = (FilterChipBinding) bindings[32];
        setContainedBinding(this.confirmedItem);
        this.sectionFooter = (RelativeTimeTextView) bindings[13];
        this.sectionFooter.setTag(null);
        this.containerEntryFirst = (LinearLayout) bindings[2];
        this.containerEntryFirst.setTag(null);
        this.entry1To50Item = (FilterChipBinding) bindings[14];
        setContainedBinding(this.entry1To50Item);
        this.entry51To100Item = (FilterChipBinding) bindings[15];
        setContainedBinding(this.entry51To100Item);
        this.containerEntrySecond = (LinearLayout) bindings[3];
        this.containerEntrySecond.setTag(null);
        this.entry101To1000Item = (FilterChipBinding) bindings[16];
        setContainedBinding(this.entry101To1000Item);
        this.entry1001Item = (FilterChipBinding) bindings[17];
        setContainedBinding(this.entry1001Item);
        this.containerSpotsFirst = (LinearLayout) bindings[4];
        this.containerSpotsFirst.setTag(null);
        this.spots2Item = (FilterChipBinding) bindings[18];
        setContainedBinding(this.spots2Item);
        this.spots3To10Item = (FilterChipBinding) bindings[19];
        setContainedBinding(this.spots3To10Item);
        this.containerSpotsSecond = (LinearLayout) bindings[5];
        this.containerSpotsSecond.setTag(null);
        this.spots11To100Item = (FilterChipBinding) bindings[20];
        setContainedBinding(this.spots11To100Item);
        this.spots101To1000Item = (FilterChipBinding) bindings[21];
        setContainedBinding(this.spots101To1000Item);
        this.containerSpotsThird = (LinearLayout) bindings[6];
        this.containerSpotsThird.setTag(null);
        this.spots1001Item = (FilterChipBinding) bindings[22];
        setContainedBinding(this.spots1001Item);
        this.containerPrizeFirst = (LinearLayout) bindings[7];
        this.containerPrizeFirst.setTag(null);
        this.prize1To10kItem = (FilterChipBinding) bindings[23];
        setContainedBinding(this.prize1To10kItem);
        this.prize10kTo1LItem = (FilterChipBinding) bindings[24];
        setContainedBinding(this.prize10kTo1LItem);
        this.containerPrizeSecond = (LinearLayout) bindings[8];
        this.containerPrizeSecond.setTag(null);
        this.prize1LTo10LItem = (FilterChipBinding) bindings[25];
        setContainedBinding(this.prize1LTo10LItem);
        this.prize10LTo25LItem = (FilterChipBinding) bindings[26];
        setContainedBinding(this.prize10LTo25LItem);
        this.containerPrizeThird = (LinearLayout) bindings[9];
        this.containerPrizeThird.setTag(null);
        this.prize25LItem = (FilterChipBinding) bindings[27];
        setContainedBinding(this.prize25LItem);
        this.toolbar = (Toolbar) bindings[33];
        // Marks the root view with this binding; it is done after all slots are read and before
        // any listener exists.
        setRootTag(root);
        // listeners
        this.singleEntryListener = new PositionClickListener(this, 16);
        // Positions pair each listener with a case in onItemClick: 1 is the header, 2 to 5 the
        // entry chips, 6 to 10 the spots chips, 11 to 15 the prize chips, 16 to 20 the contest
        // type chips and 21 the footer.
        this.entry101To1000Listener = new PositionClickListener(this, 4);
        this.entry1001Listener = new PositionClickListener(this, 5);
        this.multiEntryListener = new PositionClickListener(this, 17);
        this.sectionClickListener = new PositionClickListener(this, 1);
        this.spots1001Listener = new PositionClickListener(this, 10);
        this.prize10LTo25LListener = new PositionClickListener(this, 14);
        this.entry1To50Listener = new PositionClickListener(this, 2);
        this.entry51To100Listener = new PositionClickListener(this, 3);
        this.prize25LListener = new PositionClickListener(this, 15);
        this.prize1To10kListener = new PositionClickListener(this, 11);
        this.confirmedListener = new PositionClickListener(this, 20);
        this.spots11To100Listener = new PositionClickListener(this, 8);
        this.prize10kTo1LListener = new PositionClickListener(this, 12);
        this.spots101To1000Listener = new PositionClickListener(this, 9);
        this.footerClickListener = new PositionClickListener(this, 21);
        this.prize1LTo10LListener = new PositionClickListener(this, 13);
        this.singleWinnerListener = new PositionClickListener(this, 18);
        this.spots2Listener = new PositionClickListener(this, 6);
        this.spots3To10Listener = new PositionClickListener(this, 7);
        this.multiWinnerListener = new PositionClickListener(this, 19);
        // Sets the full-refresh bit and queues a rebind, so the first pass attaches every filter
        // constant and listener. No binding work runs inside the constructor itself.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing into them. This drops no work: every mask tested
            // in executeBindings includes 0x40, so this bit alone makes the next pass recompute
            // every group and reattach all filters and listeners.
            this.mDirtyFlags = 64L;
        }
        // Each chip is invalidated as well, so its own views redraw when executeBindingsOn reaches
        // it in the next pass.
        this.entry1To50Item.invalidateAll();
        this.entry51To100Item.invalidateAll();
        this.entry101To1000Item.invalidateAll();
        this.entry1001Item.invalidateAll();
        this.spots2Item.invalidateAll();
        this.spots3To10Item.invalidateAll();
        this.spots11To100Item.invalidateAll();
        this.spots101To1000Item.invalidateAll();
        this.spots1001Item.invalidateAll();
        this.prize1To10kItem.invalidateAll();
        this.prize10kTo1LItem.invalidateAll();
        this.prize1LTo10LItem.invalidateAll();
        this.prize10LTo25LItem.invalidateAll();
        this.prize25LItem.invalidateAll();
        this.singleEntryItem.invalidateAll();
        this.multiEntryItem.invalidateAll();
        this.singleWinnerItem.invalidateAll();
        this.multiWinnerItem.invalidateAll();
        this.confirmedItem.invalidateAll();
        // Only queues the pass; the flags set above are read when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.entry1To50Item.hasPendingBindings()) {
            return true;
        }
        if (this.entry51To100Item.hasPendingBindings()) {
            return true;
        }
        if (this.entry101To1000Item.hasPendingBindings()) {
            return true;
        }
        if (this.entry1001Item.hasPendingBindings()) {
            return true;
        }
        if (this.spots2Item.hasPendingBindings()) {
            return true;
        }
        if (this.spots3To10Item.hasPendingBindings()) {
            return true;
        }
        if (this.spots11To100Item.hasPendingBindings()) {
            return true;
        }
        if (this.spots101To1000Item.hasPendingBindings()) {
            return true;
        }
        if (this.spots1001Item.hasPendingBindings()) {
            return true;
        }
        if (this.prize1To10kItem.hasPendingBindings()) {
            return true;
        }
        if (this.prize10kTo1LItem.hasPendingBindings()) {
            return true;
        }
        if (this.prize1LTo10LItem.hasPendingBindings()) {
            return true;
        }
        if (this.prize10LTo25LItem.hasPendingBindings()) {
            return true;
        }
        if (this.prize25LItem.hasPendingBindings()) {
            return true;
        }
        if (this.singleEntryItem.hasPendingBindings()) {
            return true;
        }
        if (this.multiEntryItem.hasPendingBindings()) {
            return true;
        }
        if (this.singleWinnerItem.hasPendingBindings()) {
            return true;
        }
        if (this.multiWinnerItem.hasPendingBindings()) {
            return true;
        }
        return this.confirmedItem.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((FilterDataHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FilterDataHolder viewModel) {
        // Storing null is allowed. The next pass then finds no FilterData, drops its observation
        // and shows every chip as not applied.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is part of every group mask, so a new holder refreshes all four chip groups,
            // though not the listeners, which are tied to bit 0x40.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterData((FilterData) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id from the observed FilterData into one dirty bit, then returns true. Any
     * unrecognised id returns false and leaves the flags as they were.
     */
    private boolean onChangeFilterData(FilterData filterData, int fieldId) {
        // BR._all sets 0x1, which is in every group mask, so all four groups refresh.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 244) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 247) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 246) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 242) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen under one lock. A change that arrives during this pass
            // therefore sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every applied flag starts false, so a missing holder, FilterData or list shows the
        // matching chips as not applied rather than keeping their previous state.
        boolean prize10LTo25L = false;
        boolean entry51To100 = false;
        boolean multiWinnerTypeFilter = false;
        boolean multiEntryTypeFilter = false;
        boolean prize1LTo10L = false;
        boolean entry101To1000 = false;
        boolean spots3To10 = false;
        boolean spots101To1000 = false;
        boolean singleEntryTypeFilter = false;
        List<FilterConstants.PrizeFilter> selectedPrizeFilters = null;
        boolean prize10kTo1L = false;
        boolean spots2 = false;
        boolean spots11To100 = false;
        FilterData filterData = null;
        FilterDataHolder viewModelObj = viewModel;
        boolean prize1To10k = false;
        List<FilterConstants.SpotsFilter> selectedSpotsFilters = null;
        boolean prize25L = false;
        boolean spots1001 = false;
        boolean confirmedTypeFilter = false;
        List<FilterConstants.ContestTypeFilter> selectedContestTypeFilters = null;
        List<FilterConstants.EntryFilter> selectedEntryFilters = null;
        boolean entry1To50 = false;
        boolean entry1001Flag = false;
        boolean singleWinnerTypeFilter = false;

        // 0x7f covers all seven bits. When any bit is set, the FilterData is looked up again so
        // the lists below come from the holder's current object.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (viewModelObj != null) {
                filterData = viewModelObj.getFilterData();
            }
            // Moves the observation for local field 0 to the current FilterData. With null, the
            // old FilterData is no longer observed and none is watched until a later pass finds
            // one.
            updateRegistration(0, filterData);
            // 0x53 is 0x40, 0x10, 0x2 and 0x1. The prize list is re-read on a full refresh, a
            // property 246 change, a new holder or a BR._all notice.
            if ((dirtyFlags & 0x53L) != 0) {
                if (filterData != null) {
                    selectedPrizeFilters = filterData.getSelectedPrizeFilters();
                }
                // Each constant is tested with contains. Duplicates in the list change nothing,
                // and an empty list leaves all five prize chips not applied.
                if (selectedPrizeFilters != null) {

                    prize10LTo25L = selectedPrizeFilters.contains(FilterConstants.PrizeFilter.PRIZE_10L_25L);
                    prize1LTo10L = selectedPrizeFilters.contains(FilterConstants.PrizeFilter.PRIZE_1L_10L);
                    prize10kTo1L = selectedPrizeFilters.contains(FilterConstants.PrizeFilter.PRIZE_10K_1L);
                    prize1To10k = selectedPrizeFilters.contains(FilterConstants.PrizeFilter.PRIZE_1_10K);
                    prize25L = selectedPrizeFilters.contains(FilterConstants.PrizeFilter.PRIZE_25L);
                }
            }
            // 0x4b is 0x40, 0x8, 0x2 and 0x1. For example, a property 247 change sets 0x8, which
            // matches here but not 0x53, 0x63 or 0x47, so only the spots list is read in that
            // pass.
            if ((dirtyFlags & 0x4bL) != 0) {
                if (filterData != null) {
                    selectedSpotsFilters = filterData.getSelectedSpotsFilters();
                }
                if (selectedSpotsFilters != null) {

                    spots3To10 = selectedSpotsFilters.contains(FilterConstants.SpotsFilter.SPOTS_3_10);
                    spots101To1000 = selectedSpotsFilters.contains(FilterConstants.SpotsFilter.SPOTS_101_1000);
                    spots2 = selectedSpotsFilters.contains(FilterConstants.SpotsFilter.SPOTS_2);
                    spots11To100 = selectedSpotsFilters.contains(FilterConstants.SpotsFilter.SPOTS_11_100);
                    spots1001 = selectedSpotsFilters.contains(FilterConstants.SpotsFilter.SPOTS_1001);
                }
            }
            // 0x63 is 0x40, 0x20, 0x2 and 0x1, so the contest type list is re-read after a
            // property 242 change and on the shared bits.
            if ((dirtyFlags & 0x63L) != 0) {
                if (filterData != null) {
                    selectedContestTypeFilters = filterData.getSelectedContestTypeFilter();
                }
                if (selectedContestTypeFilters != null) {

                    multiWinnerTypeFilter = selectedContestTypeFilters.contains(FilterConstants.ContestTypeFilter.MULTI_WINNER);
                    multiEntryTypeFilter = selectedContestTypeFilters.contains(FilterConstants.ContestTypeFilter.MULTI_ENTRY);
                    singleEntryTypeFilter = selectedContestTypeFilters.contains(FilterConstants.ContestTypeFilter.SINGLE_ENTRY);
                    confirmedTypeFilter = selectedContestTypeFilters.contains(FilterConstants.ContestTypeFilter.CONFIRMED);
                    singleWinnerTypeFilter = selectedContestTypeFilters.contains(FilterConstants.ContestTypeFilter.SINGLE_WINNER);
                }
            }
            // 0x47 is 0x40, 0x4, 0x2 and 0x1, so the entry list, which drives four chips, is
            // re-read after a property 244 change and on the shared bits.
            if ((dirtyFlags & 0x47L) != 0) {
                if (filterData != null) {
                    selectedEntryFilters = filterData.getSelectedEntryFilters();
                }
                if (selectedEntryFilters != null) {

                    entry51To100 = selectedEntryFilters.contains(FilterConstants.EntryFilter.ENTRY_51_100);
                    entry101To1000 = selectedEntryFilters.contains(FilterConstants.EntryFilter.ENTRY_101_1000);
                    entry1001Flag = selectedEntryFilters.contains(FilterConstants.EntryFilter.ENTRY_1001);
                    entry1To50 = selectedEntryFilters.contains(FilterConstants.EntryFilter.ENTRY_1_50);
                }
            }
        }
        // Runs only on a full refresh. Filter constants and listeners never change after
        // construction, so holder or data changes skip this block.
        if ((dirtyFlags & 0x40L) != 0) {
            this.sectionHeader.setOnClickListener(this.sectionClickListener);
            this.singleEntryItem.setFilter(FilterConstants.ContestTypeFilter.SINGLE_ENTRY);
            this.singleEntryItem.setListener(this.singleEntryListener);
            this.multiEntryItem.setFilter(FilterConstants.ContestTypeFilter.MULTI_ENTRY);
            this.multiEntryItem.setListener(this.multiEntryListener);
            this.singleWinnerItem.setFilter(FilterConstants.ContestTypeFilter.SINGLE_WINNER);
            this.singleWinnerItem.setListener(this.singleWinnerListener);
            this.multiWinnerItem.setFilter(FilterConstants.ContestTypeFilter.MULTI_WINNER);
            this.multiWinnerItem.setListener(this.multiWinnerListener);
            this.confirmedItem.setFilter(FilterConstants.ContestTypeFilter.CONFIRMED);
            this.confirmedItem.setListener( this.confirmedListener);
            this.sectionFooter.setOnClickListener(this.footerClickListener);
            this.entry1To50Item.setFilter(FilterConstants.EntryFilter.ENTRY_1_50);
            this.entry1To50Item.setListener(this.entry1To50Listener);
            this.entry51To100Item.setFilter(FilterConstants.EntryFilter.ENTRY_51_100);
            this.entry51To100Item.setListener( this.entry51To100Listener);
            this.entry101To1000Item.setFilter(FilterConstants.EntryFilter.ENTRY_101_1000);
            this.entry101To1000Item.setListener(this.entry101To1000Listener);
            this.entry1001Item.setFilter(FilterConstants.EntryFilter.ENTRY_1001);
            this.entry1001Item.setListener(this.entry1001Listener);
            this.spots2Item.setFilter(FilterConstants.SpotsFilter.SPOTS_2);
            this.spots2Item.setListener(this.spots2Listener);
            this.spots3To10Item.setFilter(FilterConstants.SpotsFilter.SPOTS_3_10);
            this.spots3To10Item.setListener(this.spots3To10Listener);
            this.spots11To100Item.setFilter(FilterConstants.SpotsFilter.SPOTS_11_100);
            this.spots11To100Item.setListener(this.spots11To100Listener);
            this.spots101To1000Item.setFilter(FilterConstants.SpotsFilter.SPOTS_101_1000);
            this.spots101To1000Item.setListener(this.spots101To1000Listener);
            this.spots1001Item.setFilter(FilterConstants.SpotsFilter.SPOTS_1001);
            this.spots1001Item.setListener(this.spots1001Listener);
            this.prize1To10kItem.setFilter(FilterConstants.PrizeFilter.PRIZE_1_10K);
            this.prize1To10kItem.setListener( this.prize1To10kListener);
            this.prize10kTo1LItem.setFilter(FilterConstants.PrizeFilter.PRIZE_10K_1L);
            this.prize10kTo1LItem.setListener( this.prize10kTo1LListener);
            this.prize1LTo10LItem.setFilter(FilterConstants.PrizeFilter.PRIZE_1L_10L);
            this.prize1LTo10LItem.setListener( this.prize1LTo10LListener);
            this.prize10LTo25LItem.setFilter(FilterConstants.PrizeFilter.PRIZE_10L_25L);
            this.prize10LTo25LItem.setListener( this.prize10LTo25LListener);
            this.prize25LItem.setFilter(FilterConstants.PrizeFilter.PRIZE_25L);
            this.prize25LItem.setListener( this.prize25LListener);
        }
        // Uses the same mask as the read above. If an unmatched group were pushed, its default
        // false values would wrongly clear chips that are really selected.
        if ((dirtyFlags & 0x63L) != 0) {
            this.singleEntryItem.setApplied(singleEntryTypeFilter);
            this.multiEntryItem.setApplied(multiEntryTypeFilter);
            this.singleWinnerItem.setApplied(singleWinnerTypeFilter);
            this.multiWinnerItem.setApplied(multiWinnerTypeFilter);
            this.confirmedItem.setApplied(confirmedTypeFilter);
        }
        // Entry chips are updated only when their list was re-read in this pass.
        if ((dirtyFlags & 0x47L) != 0) {
            this.entry1To50Item.setApplied(entry1To50);
            this.entry51To100Item.setApplied(entry51To100);
            this.entry101To1000Item.setApplied(entry101To1000);
            this.entry1001Item.setApplied(entry1001Flag);
        }
        // Spots chips are updated only when the spots list was re-read, for example after the 0x8
        // change traced above.
        if ((dirtyFlags & 0x4bL) != 0) {
            this.spots2Item.setApplied(spots2);
            this.spots3To10Item.setApplied(spots3To10);
            this.spots11To100Item.setApplied(spots11To100);
            this.spots101To1000Item.setApplied(spots101To1000);
            this.spots1001Item.setApplied(spots1001);
        }
        // Prize chips are updated only when the prize list was re-read.
        if ((dirtyFlags & 0x53L) != 0) {
            this.prize1To10kItem.setApplied(prize1To10k);
            this.prize10kTo1LItem.setApplied(prize10kTo1L);
            this.prize1LTo10LItem.setApplied(prize1LTo10L);
            this.prize10LTo25LItem.setApplied(prize10LTo25L);
            this.prize25LItem.setApplied(prize25L);
        }
        // Runs each chip's pending bindings inside this pass, so applied states and listeners set
        // above show without waiting for a later frame.
        executeBindingsOn(this.entry1To50Item);
        executeBindingsOn(this.entry51To100Item);
        executeBindingsOn(this.entry101To1000Item);
        executeBindingsOn(this.entry1001Item);
        executeBindingsOn(this.spots2Item);
        executeBindingsOn(this.spots3To10Item);
        executeBindingsOn(this.spots11To100Item);
        executeBindingsOn(this.spots101To1000Item);
        executeBindingsOn(this.spots1001Item);
        executeBindingsOn(this.prize1To10kItem);
        executeBindingsOn(this.prize10kTo1LItem);
        executeBindingsOn(this.prize1LTo10LItem);
        executeBindingsOn(this.prize10LTo25LItem);
        executeBindingsOn(this.prize25LItem);
        executeBindingsOn(this.singleEntryItem);
        executeBindingsOn(this.multiEntryItem);
        executeBindingsOn(this.singleWinnerItem);
        executeBindingsOn(this.multiWinnerItem);
        executeBindingsOn(this.confirmedItem);
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            // Position 8: the spots 11 to 100 chip.
            case 8: {
                boolean javaLangObjectViewModelBoolean = false;
                // The field is copied into a local so the null check and the later calls all use
                // one reference, even if setViewModel replaces the holder in between.
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;
                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    // The listener is fetched on each click rather than cached, so a listener
                    // changed on the holder takes effect on the next click.
                    FilterDataHolder.FilterListener listener = viewModel.getListener();

                    listenerJavaLangObjectNull = (listener) != null;
                    if (listenerJavaLangObjectNull) {




                        listener.onSpotsFilterChanged(viewModel.getFilterData(), FilterConstants.SpotsFilter.SPOTS_11_100);
                    }
                }
                break;
            }
            // Position 16: the single entry contest type chip.
            case 16: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;
                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();

                    listenerJavaLangObjectNull = (listener) != null;
                    if (listenerJavaLangObjectNull) {




                        listener.onContestTypeFilterChanged(viewModel.getFilterData(), FilterConstants.ContestTypeFilter.SINGLE_ENTRY);
                    }
                }
                break;
            }
            // Position 18: the single winner chip.
            case 18: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;
                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();

                    listenerJavaLangObjectNull = (listener) != null;
                    if (listenerJavaLangObjectNull) {




                        listener.onContestTypeFilterChanged(viewModel.getFilterData(), FilterConstants.ContestTypeFilter.SINGLE_WINNER);
                    }
                }
                break;
            }
            // Position 21, the footer. It reports the whole FilterData through onFilterApplied
            // rather than a single filter change.
            case 21: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;

                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();
                    listenerJavaLangObjectNull = (listener) != null;
                    if (listenerJavaLangObjectNull) {

                        listener.onFilterApplied(viewModel.getFilterData());
                    }
                }
                break;
            }
            // Position 10: the spots 1001 chip.
            case 10: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;
                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();

                    listenerJavaLangObjectNull = (listener) != null;
                    if (listenerJavaLangObjectNull) {




                        listener.onSpotsFilterChanged(viewModel.getFilterData(), FilterConstants.SpotsFilter.SPOTS_1001);
                    }
                }
                break;
            }
            // Position 15: the prize 25L chip.
            case 15: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;

                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();

                    listenerJavaLangObjectNull = (listener) != null;

                    if (listenerJavaLangObjectNull) {

                        listener.onPrizeFilterChanged(viewModel.getFilterData(), FilterConstants.PrizeFilter.PRIZE_25L);
                    }
                }
                break;
            }
            // Position 2: the entry 1 to 50 chip.
            case 2: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;

                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();

                    listenerJavaLangObjectNull = (listener) != null;

                    if (listenerJavaLangObjectNull) {


                        listener.onEntryFilterChanged(viewModel.getFilterData(), FilterConstants.EntryFilter.ENTRY_1_50);
                    }
                }
                break;
            }
            // Position 7: the spots 3 to 10 chip.
            case 7: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;
                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();

                    listenerJavaLangObjectNull = (listener) != null;

                    if (listenerJavaLangObjectNull) {

                        listener.onSpotsFilterChanged(viewModel.getFilterData(), FilterConstants.SpotsFilter.SPOTS_3_10);
                    }
                }
                break;
            }
            // Position 20: the confirmed chip.
            case 20: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;

                javaLangObjectViewModelBoolean = (viewModel) != null;

                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();
                    listenerJavaLangObjectNull = (listener) != null;

                    if (listenerJavaLangObjectNull) {




                        listener.onContestTypeFilterChanged(viewModel.getFilterData(), FilterConstants.ContestTypeFilter.CONFIRMED);
                    }
                }
                break;
            }
            // Position 11: the prize 1 to 10K chip.
            case 11: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;

                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();
                    listenerJavaLangObjectNull = (listener) != null;

                    if (listenerJavaLangObjectNull) {




                        listener.onPrizeFilterChanged(viewModel.getFilterData(), FilterConstants.PrizeFilter.PRIZE_1_10K);
                    }
                }
                break;
            }
            // Position 17: the multi entry chip.
            case 17: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;

                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();

                    listenerJavaLangObjectNull = (listener) != null;

                    if (listenerJavaLangObjectNull) {

                        listener.onContestTypeFilterChanged(viewModel.getFilterData(), FilterConstants.ContestTypeFilter.MULTI_ENTRY);
                    }
                }
                break;
            }
            // Position 12: the prize 10K to 1L chip.
            case 12: {


                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;
                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();
                    listenerJavaLangObjectNull = (listener) != null;
                    if (listenerJavaLangObjectNull) {




                        listener.onPrizeFilterChanged(viewModel.getFilterData(), FilterConstants.PrizeFilter.PRIZE_10K_1L);
                    }
                }
                break;
            }
            // Position 6: the spots 2 chip.
            case 6: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;
                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();

                    listenerJavaLangObjectNull = (listener) != null;

                    if (listenerJavaLangObjectNull) {

                        listener.onSpotsFilterChanged(viewModel.getFilterData(), FilterConstants.SpotsFilter.SPOTS_2);
                    }
                }
                break;
            }
            // Position 19: the multi winner chip.
            case 19: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;

                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();

                    listenerJavaLangObjectNull = (listener) != null;

                    if (listenerJavaLangObjectNull) {

                        listener.onContestTypeFilterChanged(viewModel.getFilterData(), FilterConstants.ContestTypeFilter.MULTI_WINNER);
                    }
                }
                break;
            }
            // Position 14: the prize 10L to 25L chip.
            case 14: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;
                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();
                    listenerJavaLangObjectNull = (listener) != null;
                    if (listenerJavaLangObjectNull) {




                        listener.onPrizeFilterChanged(viewModel.getFilterData(), FilterConstants.PrizeFilter.PRIZE_10L_25L);
                    }
                }
                break;
            }
            // Position 13: the prize 1L to 10L chip.
            case 13: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;

                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();
                    listenerJavaLangObjectNull = (listener) != null;
                    if (listenerJavaLangObjectNull) {




                        listener.onPrizeFilterChanged(viewModel.getFilterData(), FilterConstants.PrizeFilter.PRIZE_1L_10L);
                    }
                }
                break;
            }
            // Position 9: the spots 101 to 1000 chip.
            case 9: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;
                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();

                    listenerJavaLangObjectNull = (listener) != null;

                    if (listenerJavaLangObjectNull) {

                        listener.onSpotsFilterChanged(viewModel.getFilterData(), FilterConstants.SpotsFilter.SPOTS_101_1000);
                    }
                }
                break;
            }
            // Position 4: the entry 101 to 1000 chip.
            case 4: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;

                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();

                    listenerJavaLangObjectNull = (listener) != null;

                    if (listenerJavaLangObjectNull) {

                        listener.onEntryFilterChanged(viewModel.getFilterData(), FilterConstants.EntryFilter.ENTRY_101_1000);
                    }
                }
                break;
            }
            // Position 5: the entry 1001 chip.
            case 5: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;
                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();
                    listenerJavaLangObjectNull = (listener) != null;

                    if (listenerJavaLangObjectNull) {




                        listener.onEntryFilterChanged(viewModel.getFilterData(), FilterConstants.EntryFilter.ENTRY_1001);
                    }
                }
                break;
            }
            // Position 3: the entry 51 to 100 chip.
            case 3: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;
                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();

                    listenerJavaLangObjectNull = (listener) != null;
                    if (listenerJavaLangObjectNull) {




                        listener.onEntryFilterChanged(viewModel.getFilterData(), FilterConstants.EntryFilter.ENTRY_51_100);
                    }
                }
                break;
            }
            // Position 1, the header. It asks the listener to clear filters through
            // onFilterCleared; the binding empties no list itself, and chips change only once
            // FilterData reports a change.
            case 1: {
                boolean javaLangObjectViewModelBoolean = false;
                FilterDataHolder viewModel = this.viewModel;
                javaLangObjectViewModelBoolean = (viewModel) != null;

                if (javaLangObjectViewModelBoolean) {


                    boolean listenerJavaLangObjectNull = false;
                    FilterDataHolder.FilterListener listener = viewModel.getListener();

                    listenerJavaLangObjectNull = (listener) != null;
                    if (listenerJavaLangObjectNull) {




                        listener.onFilterCleared(viewModel.getFilterData());
                    }
                }
                break;
            }
            // Any position outside 1 to 21 is ignored without error.
            default:
                break;
        }
    }
}
