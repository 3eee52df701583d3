/*
 * Binds a ContestSectionViewModel to a layout that holds a sort header, a filter row and a paged
 * contest list. The constructor finds the views through mapBindings, creates one
 * PositionClickListener per clickable view, and calls invalidateAll. setViewModel, or a change
 * notice from the view model or its FilterData, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * group of bits is set; bit 0x20 forces every group. Clicks come back through onItemClick, which
 * maps each listener id to one method on the view model's listener.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.contest.ContestSectionDetailsSortType;
import com.app.dream11.contest.FilterData;

import java.util.List;

/**
 * Implements OnItemClickCallback so that every PositionClickListener built in the constructor
 * calls back into onItemClick with the id it was given.
 */
public class SortFilterBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {


    /**
     * Null because mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists the views that are found by their view id rather than by a binding tag, each with the
     * slot it takes in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.arrow_indicator, 20);
        sViewsWithIds.put(R.id.sort_title, 21);
        sViewsWithIds.put(R.id.create_contest_text_view, 22);
        sViewsWithIds.put(R.id.card_container, 23);
        sViewsWithIds.put(R.id.sort, 24);
        sViewsWithIds.put(R.id.swipe_refresh_parent, 25);
    }

    /**
     * The views in slots 20 to 25 are only looked up and exposed. executeBindings never sets
     * anything on them, so callers own their state.
     */
    @NonNull
    public final ErrorLayout sortLayout;
    @NonNull
    public final RelativeTimeTextView sortTitle;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final PagedRecyclerView contestList;


    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    private final FrameLayout sortFrame;
    @NonNull
    private final RelativeTimeTextView filterLabel;
    @NonNull
    private final RelativeTimeTextView priceSortText;
    @NonNull
    private final RelativeLayout priceSortContainer;
    @NonNull
    private final RelativeTimeTextView winnersSortText;
    @NonNull
    private final RelativeLayout winnersSortContainer;
    @NonNull
    private final RelativeTimeTextView entrySortText;
    @NonNull
    private final LinearLayout emptyView;
    @NonNull
    private final RelativeTimeTextView spotSortLabel;
    @NonNull
    private final RelativeTimeTextView titleText;
    @NonNull
    private final RelativeLayout entrySortContainer;

    @NonNull
    private final ImageView filterIcon;

    @NonNull
    private final LinearLayout filterRow;

    @NonNull
    private final RelativeTimeTextView priceSortLabel;

    @NonNull
    private final RelativeLayout spotSortContainer;
    @NonNull
    public final ImageView priceArrow;
    @NonNull
    public final ImageView entryArrow;
    @NonNull
    public final RelativeLayout swipeRefreshParent;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ImageView spotArrow;
    @NonNull
    public final ImageView winnersArrow;

    // Listeners
    @Nullable
    private final View.OnClickListener filterClickListener;
    /**
     * Each listener carries the id that onItemClick switches on. The spot label and the spot
     * container both use id 3, so both of those views reach onFilterClicked.
     */
    @Nullable
    private final View.OnClickListener spotLabelClickListener;
    @Nullable
    private final View.OnClickListener entryClickListener;
    @Nullable
    private final View.OnClickListener priceClickListener;
    @Nullable
    private final View.OnClickListener winnersClickListener;
    @Nullable
    private final View.OnClickListener spotClickListener;

    /**
     * Read by executeBindings and onItemClick. It may be null: the sort views then show every
     * field as not selected, and clicks do nothing.
     */
    @Nullable
    private ContestSectionViewModel mViewModel;

    // 0x20 requests a full rebind; the lower bits mark changed observed fields.
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super is the number of observable slots. Slot 0 holds the FilterData and
     * slot 1 the view model, matching the updateRegistration calls and the cases in onFieldChange.
     */
    public SortFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Fills an array of 26 slots: tagged views by their tag position, and the views in
        // sViewsWithIds by the slot that map gives them.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.sortLayout = (ErrorLayout) bindings[20];
        this.sortTitle = (RelativeTimeTextView) bindings[22];
        this.cardContainer = (CardView) bindings[23];
        this.contestList = (PagedRecyclerView) bindings[17];
        // Clears the lookup tag once the view is found, which leaves the tag free. Views found by
        // id (slots 20 to 25) have no tag to clear.
        this.contestList.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[21];
        this.sortFrame = (FrameLayout) bindings[0];
        this.sortFrame.setTag(null);
        this.filterLabel = (RelativeTimeTextView) bindings[1];
        this.filterLabel.setTag(null);
        this.priceSortText = (RelativeTimeTextView) bindings[10];
        this.priceSortText.setTag(null);
        this.priceSortContainer = (RelativeLayout) bindings[11];
        this.priceSortContainer.setTag(null);
        this.winnersSortText = (RelativeTimeTextView) bindings[13];
        this.winnersSortText.setTag(null);
        this.winnersSortContainer = (RelativeLayout) bindings[14];
        this.winnersSortContainer.setTag(null);
        this.entrySortText = (RelativeTimeTextView) bindings[16];
        this.entrySortText.setTag(null);
        this.emptyView = (LinearLayout) bindings[18];
        this.emptyView.setTag(null);
        this.spotSortLabel = (RelativeTimeTextView) bindings[19];
        this.spotSortLabel.setTag(null);
        this.titleText = (RelativeTimeTextView) bindings[2];
        this.titleText.setTag(null);
        this.entrySortContainer = (RelativeLayout) bindings[3];
        this.entrySortContainer.setTag(null);
        this.filterIcon = (ImageView) bindings[4];
        this.filterIcon.setTag(null);
        this.filterRow = (LinearLayout) bindings[5];
        this.filterRow.setTag(null);
        this.priceSortLabel = (RelativeTimeTextView) bindings[6];
        this.priceSortLabel.setTag(null);
        this.spotSortContainer = (RelativeLayout) bindings[8];
        this.spotSortContainer.setTag(null);
        this.priceArrow = (ImageView) bindings[7];
        this.priceArrow.setTag(null);
        this.entryArrow = (ImageView) bindings[15];
        this.entryArrow.setTag(null);
        this.swipeRefreshParent = (RelativeLayout) bindings[25];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[24];
        this.spotArrow = (ImageView) bindings[9];
        this.spotArrow.setTag(null);
        this.winnersArrow = (ImageView) bindings[12];
        this.winnersArrow.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Listeners
        this.filterClickListener = new PositionClickListener(this, 1);
        this.spotLabelClickListener = new PositionClickListener(this, 3);
        this.entryClickListener = new PositionClickListener(this, 5);
        this.priceClickListener = new PositionClickListener(this, 2);
        this.winnersClickListener = new PositionClickListener(this, 4);
        this.spotClickListener = new PositionClickListener(this, 3);
        // Must run after the listeners are created, because the first full pass (0x20) attaches
        // them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is inside every group mask in executeBindings (0x3f,
            // 0x32, 0x2a, 0x23, 0x26 and 0x20), so it alone recomputes everything.
            mDirtyFlags = 0x20l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one set after the last pass, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 147 is taken; it goes to setViewModel, which sends the same id to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
        // used.
        if (147 == variableId) {
            setViewModel((ContestSectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ContestSectionViewModel ViewModel) {
        // Moves observer slot 1 from the old view model to the new one, so that only the current
        // model's property changes reach onFieldChange case 1. Passing null unregisters it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in the sort, list, filter and title groups, so a new view model
            // recomputes every value that comes from it.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any slot other than 0 or 1 is
        // ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFilterData((FilterData) object, fieldId);
            case 1:
                return onChangeViewModel((ContestSectionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterData(FilterData FilterData, int fieldId) {
        // fieldId 0 means the whole FilterData changed. It sets 0x1, which only the 0x23 group
        // tests, so only the filter icon is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ContestSectionViewModel ViewModel, int fieldId) {
        // Maps view model property ids to dirty bits. 0 (the whole object) gives 0x2 and refreshes
        // everything; 237 gives 0x4, which the 0x26 group uses for the filter label text; 41 gives
        // 0x8, which the 0x2a group uses for the list; 78 gives 0x1, which the 0x23 group uses for
        // the filter icon; 279 gives 0x10, which the 0x32 group uses for the sort views. Any other
        // id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        } else if (fieldId == 237) {
            synchronized (this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x8l;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        } else if (fieldId == 279) {
            synchronized (this) {
                mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and a new rebind, instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a group writes when the view model or one of its parts is null.
        // For example, a null sortType leaves all five sort booleans false, so every arrow becomes
        // INVISIBLE and the rotation becomes 180.
        String countText = null;
        ContestSectionDetailsSortType sortType = null;
        int winnersArrowVisibility = View.VISIBLE;
        int filterIconVisibility = View.VISIBLE;
        boolean isPriceSort = false;
        boolean isFilterEmpty = false;
        int priceLabelColor = 0;
        boolean isSpotSort = false;
        int priceArrowVisibility = View.VISIBLE;
        int spotArrowVisibility = View.VISIBLE;
        int arrowRotation = 0;
        boolean isDesc = false;
        int emptyViewVisibility = View.VISIBLE;
        OnItemBind<ContestCardModel> itemBinding = null;
        boolean isWinnersSort = false;
        FilterData filterData = null;
        int entryArrowVisibility = View.VISIBLE;
        int spotTextColor = 0;
        List items = null;
        int listVisibility = View.VISIBLE;
        int winnersTextColor = 0;
        String title = null;
        int entryTextColor = 0;
        boolean isEntrySort = false;
        ContestSectionViewModel viewModel = mViewModel;
        // 0x3f covers all six low bits, so this block runs whenever any value below needs to be
        // recomputed.
        if ((dirtyFlags & 0x3fl) != 0) {

            // Runs for a new view model (0x2), a sort type change (0x10) or a full rebind (0x20).
            if ((dirtyFlags & 0x32l) != 0) {
                if (viewModel != null) {
                    sortType = viewModel.getSortType();
                }


                if (sortType != null) {
                    isPriceSort = sortType.isPriceSort();
                    isSpotSort = sortType.isSpotSort();
                    isDesc = sortType.isDesc();
                    isWinnersSort = sortType.isWinnersSort();
                    isEntrySort = sortType.isEntrySort();
                }
                // Bits from 0x40 up are set only on this local copy; mDirtyFlags is not changed.
                if ((dirtyFlags & 0x32l) != 0) {
                    if (isPriceSort) {
                        dirtyFlags |= 0x800l;
                        dirtyFlags |= 0x2000l;
                    } else {
                        dirtyFlags |= 0x400l;
                        dirtyFlags |= 0x1000l;
                    }
                }
                if ((dirtyFlags & 0x32l) != 0) {
                    if (isSpotSort) {
                        dirtyFlags |= 0x8000l;
                        dirtyFlags |= 0x800000l;
                    } else {
                        dirtyFlags |= 0x4000l;
                        dirtyFlags |= 0x400000l;
                    }
                }
                if ((dirtyFlags & 0x32l) != 0) {
                    if (isDesc) {
                        dirtyFlags |= 0x20000l;
                    } else {
                        dirtyFlags |= 0x10000l;
                    }
                }
                if ((dirtyFlags & 0x32l) != 0) {
                    if (isWinnersSort) {
                        dirtyFlags |= 0x80l;
                        dirtyFlags |= 0x8000000l;
                    } else {
                        dirtyFlags |= 0x40l;
                        dirtyFlags |= 0x4000000l;
                    }
                }
                if ((dirtyFlags & 0x32l) != 0) {
                    if (isEntrySort) {
                        dirtyFlags |= 0x200000l;
                        dirtyFlags |= 0x20000000l;
                    } else {
                        dirtyFlags |= 0x100000l;
                        dirtyFlags |= 0x10000000l;
                    }
                }

                // Each sort field gets the first colour resource when it is the active sort and
                // the second one otherwise. The colour is resolved through the resources of the
                // view that is passed in.
                priceLabelColor = isPriceSort ? getColorFromResource(priceSortLabel, 2131034159) : getColorFromResource(priceSortLabel, 2131034183);
                priceArrowVisibility = isPriceSort ? View.VISIBLE : View.INVISIBLE;
                spotArrowVisibility = isSpotSort ? View.VISIBLE : View.INVISIBLE;
                // Computed from isSpotSort but applied to priceSortText further down.
                spotTextColor = isSpotSort ? getColorFromResource(priceSortText, 2131034159) : getColorFromResource(priceSortText, 2131034183);
                // All four arrows share this angle, and only the active sort's arrow is visible.
                // Descending gives 0 and ascending gives 180, which turns the arrow over.
                arrowRotation = isDesc ? 0 : 180;
                winnersArrowVisibility = isWinnersSort ? View.VISIBLE : View.INVISIBLE;
                winnersTextColor = isWinnersSort ? getColorFromResource(winnersSortText, 2131034159) : getColorFromResource(winnersSortText, 2131034183);
                entryArrowVisibility = isEntrySort ? View.VISIBLE : View.INVISIBLE;
                entryTextColor = isEntrySort ? getColorFromResource(entrySortText, 2131034159) : getColorFromResource(entrySortText, 2131034183);
            }
            // Runs for a new view model, property 41 (0x8) or a full rebind; it reads the item
            // binding and the contests list together.
            if ((dirtyFlags & 0x2al) != 0) {
                if (viewModel != null) {
                    itemBinding = viewModel.getItemBinding();
                    items = viewModel.getContests();
                }

                // hasItems chooses one of two states: the list VISIBLE with the empty view GONE,
                // or the list GONE with the empty view VISIBLE.
                boolean hasItems = AppUtils.isNotEmptyCollection(items);

                if ((dirtyFlags & 0x2al) != 0) {
                    if (hasItems) {
                        dirtyFlags |= 0x80000l;
                        dirtyFlags |= 0x2000000l;
                    } else {
                        dirtyFlags |= 0x40000l;
                        dirtyFlags |= 0x1000000l;
                    }
                }

                // A null list counts as 0. The count is formatted and passed as the argument of a
                // string resource, and the result goes into titleText.
                int itemCount = items != null ? items.size() : 0;
                emptyViewVisibility = hasItems ? View.GONE : View.VISIBLE;
                listVisibility = hasItems ? View.VISIBLE : View.GONE;
                String formattedCount = AppUtils.formatIndianInt(itemCount);
                countText = titleText.getResources().getString(2131755267, formattedCount);


            }
            // Runs for a new view model, property 78 or a change inside the FilterData itself,
            // since all of these set 0x1 or 0x2.
            if ((dirtyFlags & 0x23l) != 0) {
                if (viewModel != null) {
                    filterData = viewModel.getFilterData();
                }
                // Re-points observer slot 0 on every pass. If the view model returns a different
                // FilterData, the old one stops notifying and the new one starts; a null value
                // unregisters.
                updateRegistration(0, filterData);


                if (filterData != null) {
                    isFilterEmpty = filterData.isEmpty();
                }
                if ((dirtyFlags & 0x23l) != 0) {
                    if (isFilterEmpty) {
                        dirtyFlags |= 0x200l;
                    } else {
                        dirtyFlags |= 0x100l;
                    }
                }

                // A null FilterData leaves isFilterEmpty false, so the icon stays VISIBLE. It
                // hides only when FilterData reports that it is empty.
                filterIconVisibility = isFilterEmpty ? View.GONE : View.VISIBLE;

            }


            // Runs for a new view model or property 237 (0x4). The search text is later written
            // into filterLabel.
            if ((dirtyFlags & 0x26l) != 0) {
                if (viewModel != null) {
                    title = viewModel.getSearchText();
                }
            }
        }

        // Each block of view writes uses the same mask as the block that computed its values, so a
        // view is touched only when its inputs changed.
        if ((dirtyFlags & 0x2al) != 0) {

            this.contestList.setVisibility(listVisibility);
            // Passes the view model's item binding and its list together, so a new list and the
            // way its items are bound are applied at once.
            BindingRecyclerViewAdapters.setAdapter(this.contestList, ItemBinding.of(itemBinding), items, null, null, null);
            this.emptyView.setVisibility(emptyViewVisibility);
            TextBindings.setTextIfChanged(this.titleText, countText);
        }
        // Runs only on a full rebind. The layout manager and the click listeners do not depend on
        // view model data, so they are set once, not on every change.
        if ((dirtyFlags & 0x20l) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.contestList, LayoutManagers.linear());

            this.priceSortContainer.setOnClickListener(priceClickListener);
            this.winnersSortContainer.setOnClickListener(winnersClickListener);
            this.spotSortLabel.setOnClickListener(spotLabelClickListener);
            this.entrySortContainer.setOnClickListener(entryClickListener);
            this.filterRow.setOnClickListener(filterClickListener);
            this.spotSortContainer.setOnClickListener(spotClickListener);
        }
        if ((dirtyFlags & 0x26l) != 0) {

            // Writes only when the text differs, so a repeated value does not reset the view.
            TextBindings.setTextIfChanged(this.filterLabel, title);
        }
        if ((dirtyFlags & 0x32l) != 0) {

            // The text colours and arrow visibilities are applied together, so the highlighted
            // label and the visible arrow always come from the same sortType.
            this.priceSortText.setTextColor(spotTextColor);
            this.winnersSortText.setTextColor(winnersTextColor);
            this.entrySortText.setTextColor(entryTextColor);
            this.priceSortLabel.setTextColor(priceLabelColor);

            this.priceArrow.setVisibility(priceArrowVisibility);
            this.entryArrow.setVisibility(entryArrowVisibility);
            this.spotArrow.setVisibility(spotArrowVisibility);
            this.winnersArrow.setVisibility(winnersArrowVisibility);

            // setRotation exists only from API level 11; on older builds the arrows keep their
            // layout orientation.
            if (getBuildSdkInt() >= 11) {
                this.priceArrow.setRotation(arrowRotation);
                this.entryArrow.setRotation(arrowRotation);
                this.spotArrow.setRotation(arrowRotation);
                this.winnersArrow.setRotation(arrowRotation);
            }
        }
        // Driven by the 0x23 group, so it reacts both to the view model and to changes inside the
        // FilterData.
        if ((dirtyFlags & 0x23l) != 0) {
            this.filterIcon.setVisibility(filterIconVisibility);
        }
    }

    /**
     * Dispatches a click to the view model's listener.
     *
     * @param id The id given to the click listener when it was created.
     */
    @Override
    public final void onItemClick(final int id, final android.view.View view) {
        // Ids come from the constructor: 1 is the filter row and calls onSortClicked; 2 is the
        // price container and calls onSearchChanged; 3 is the spot label and the spot container
        // and calls onFilterClicked; 4 is the winners container and calls onContestClicked; 5 is
        // the entry container and calls onRetry. A null view model or a null listener makes the
        // click do nothing.
        switch (id) {

            case 1: {
                // Each case reads mViewModel afresh without the lock, so a click after
                // setViewModel(null) finds null and does nothing.
                ContestSectionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ContestSectionViewModel.SectionDetailsListener listener = viewModel.getListener();
                    if (listener != null) {
                        listener.onSortClicked(viewModel);
                    }
                }
            }
            break;

            case 2: {
                ContestSectionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ContestSectionViewModel.SectionDetailsListener listener = viewModel.getListener();
                    if (listener != null) {
                        listener.onSearchChanged(viewModel);
                    }
                }
            }
            break;

            case 3: {
                ContestSectionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ContestSectionViewModel.SectionDetailsListener listener = viewModel.getListener();
                    if (listener != null) {
                        listener.onFilterClicked(viewModel);
                    }
                }
            }
            break;

            case 4: {
                ContestSectionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ContestSectionViewModel.SectionDetailsListener listener = viewModel.getListener();
                    if (listener != null) {
                        listener.onContestClicked(viewModel);
                    }
                }
            }
            break;

            case 5: {
                ContestSectionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ContestSectionViewModel.SectionDetailsListener listener = viewModel.getListener();
                    if (listener != null) {
                        listener.onRetry(viewModel);
                    }
                }
            }
            break;

            case 6: {
                ContestSectionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ContestSectionViewModel.SectionDetailsListener listener = viewModel.getListener();
                    if (listener != null) {
                        listener.onSortClicked(viewModel);
                    }
                }
            }
            break;

            default:
                break;
        }
    }
}
