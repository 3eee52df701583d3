/*
 * Binds the contest home layout to a ContestHomeViewModel and keeps its views in step with it.
 * setViewModel and property changes reported by the view model set bits in mDirtyFlags.
 * executeBindings later takes those bits and refreshes only the view groups whose masks match. Bit
 * 0x20 means a full refresh and comes from invalidateAll, bit 0x1 means a new or wholly changed
 * view model, and 0x2, 0x4, 0x8 and 0x10 each stand for one observed property. Six
 * PositionClickListener instances report taps through onItemClick, which forwards them to whatever
 * listener the view model holds at tap time. After construction, every read or write of
 * mDirtyFlags happens inside synchronized(this).
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.contest.ContestSectionDetailsSortType;
import com.app.dream11.core.service.graphql.ContestHomeQuery;
import com.app.dream11Pro.R;

import java.util.List;

/**
 * Implements OnItemClickCallback so each PositionClickListener made in the constructor can call
 * onItemClick with its own fixed source id.
 */
public class ContestHomeBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 18 of the bindings array, so mapBindings finds those seven
     * views by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are described, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_header, 12);
        sViewsWithIds.put(R.id.swipe_refresh, 13);
        sViewsWithIds.put(R.id.contest_list, 14);
        sViewsWithIds.put(R.id.content_container, 15);
        sViewsWithIds.put(R.id.filter_label, 16);
        sViewsWithIds.put(R.id.header_label, 17);
        sViewsWithIds.put(R.id.footer_layout, 18);
    }
    // views
    @NonNull
    public final RelativeTimeTextView headerLabel;
    @NonNull
    public final ErrorLayout contestList;
    @NonNull
    public final RelativeTimeTextView filterLabel;
    /**
     * Slot 10 of the bindings array; executeBindings gives it a linear layout manager and the
     * contest adapter.
     */
    @NonNull
    public final PagedRecyclerView toolbar;
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final RelativeTimeTextView titleText;
    /**
     * Its text comes from the sort index and its visibility from whether the contest list is
     * non-empty. A tap on it reaches onFilterClicked through mCallback6.
     */
    @NonNull
    private final RelativeTimeTextView sortLabel;
    /**
     * Shares titleText's visibility, so both hide together when the search text is null or empty.
     */
    @NonNull
    private final View divider;
    /**
     * Hidden for guest users and shown otherwise, including when no home data has loaded.
     */
    @NonNull
    private final LinearLayout emptyState;
    /**
     * Tapping cardOne calls onCreateContestClicked, and tapping cardTwo calls onEnterCodeClicked.
     */
    @NonNull
    private final CardView cardOne;
    @NonNull
    private final CardView cardTwo;
    @NonNull
    private final RelativeTimeTextView entryCount;
    /**
     * A tap on spotCount asks for ENTRY_ASC sorting, and a tap on spotSortButton asks for
     * SPOT_ASC.
     */
    @NonNull
    private final RelativeTimeTextView spotCount;
    @NonNull
    private final RelativeTimeTextView spotSortButton;
    @NonNull
    private final RelativeLayout footerCard;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TeamLeagueCountView includeHeader;
    /**
     * Each mCallbackN is a PositionClickListener carrying source id N. They are created once in
     * the constructor and attached to their views on every full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    @Nullable
    private ContestHomeViewModel mViewModel;

    /**
     * The 1 passed to super is the number of observed objects: only the view model is observed, at
     * local field id 0.
     */
    public ContestHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills a 19-slot array; slots 12 to 18 come from sViewsWithIds and the rest
        // are found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.headerLabel = (RelativeTimeTextView) bindings[17];
        this.contestList = (ErrorLayout) bindings[14];
        this.filterLabel = (RelativeTimeTextView) bindings[16];
        this.toolbar = (PagedRecyclerView) bindings[10];
        // Views found by tag get their tag cleared after lookup, while views found by id (slots 12
        // to 18) keep theirs.
        this.toolbar.setTag(null);
        this.contentContainer = (android.widget.RelativeLayout) bindings[15];
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleText = (RelativeTimeTextView) bindings[1];
        this.titleText.setTag(null);
        this.sortLabel = (RelativeTimeTextView) bindings[11];
        this.sortLabel.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.emptyState = (android.widget.LinearLayout) bindings[3];
        this.emptyState.setTag(null);
        this.cardOne = (android.support.v7.widget.CardView) bindings[4];
        this.cardOne.setTag(null);
        this.cardTwo = (android.support.v7.widget.CardView) bindings[5];
        this.cardTwo.setTag(null);
        this.entryCount = (RelativeTimeTextView) bindings[6];
        this.entryCount.setTag(null);
        this.spotCount = (RelativeTimeTextView) bindings[7];
        this.spotCount.setTag(null);
        this.spotSortButton = (RelativeTimeTextView) bindings[8];
        this.spotSortButton.setTag(null);
        this.footerCard = (android.widget.RelativeLayout) bindings[9];
        this.footerCard.setTag(null);
        this.footerLayout = (android.widget.RelativeLayout) bindings[18];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[13];
        this.includeHeader = (TeamLeagueCountView) bindings[12];
        // setRootTag links this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20. That one bit still
        // triggers every group, since each of the masks 0x29, 0x25, 0x23 and 0x31 contains 0x20.
        invalidateAll();
    }

    /**
     * Overwrites instead of ORing, so pending property bits are dropped; nothing is lost because
     * 0x20 alone already refreshes every view group.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit waits for executeBindings, so it is true from construction
        // until the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 147 and routes it to setViewModel. Any other id returns false so
     * the caller knows this layout has no such variable, and an object of another class makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((ContestHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ContestHomeViewModel viewModel) {
        // Registration comes first so that later property changes from this view model reach
        // onFieldChange under local field id 0. Passing null lets executeBindings fall back to its
        // defaults.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object that its view model variable changed.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ContestHomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into one dirty bit: 0 (the whole object) gives 0x1, and 232, 54, 235 and
     * 321 give 0x2, 0x4, 0x8 and 0x10. Any other id marks nothing and returns false.
     */
    private boolean onChangeViewModel(ContestHomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 321) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at the value used when the view model or its data is null, and is
        // overwritten only when its group's bits are set.
        int emptyStateVisibility = View.VISIBLE;
        List viewModelContestList = null;
        ContestHomeQuery.Data viewModelHomeData = null;
        int contestListVisibility = View.VISIBLE;
        String viewModelSearchText = null;
        OnItemBind<ContestSectionItem> viewModelItemBinder = null;
        String sortLabelText = null;
        int defaultSortIndex = 0;
        boolean homeDataMeIsGuestUser = false;
        ContestHomeQuery.Me homeDataMe = null;
        ContestHomeViewModel viewModel = mViewModel;
        int searchTextVisibility = View.VISIBLE;
        // Example: a change to property 235 alone gives dirtyFlags 0x8. 0x8 & 0x29 is nonzero,
        // while 0x8 & 0x25, 0x8 & 0x23 and 0x8 & 0x31 are zero, so only the adapter and the
        // visibility of sortLabel and entryCount are touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelContestList = viewModel.getContestList();
                    viewModelItemBinder = viewModel.getItemBinder();
                }
                // A null list, as when the view model is null, counts as empty and makes
                // contestListVisibility GONE.
                boolean hasContests = AppUtils.isNotEmptyCollection(viewModelContestList);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (hasContests) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if (hasContests) {
                    contestListVisibility = View.VISIBLE;
                }
                else {
                    contestListVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // A null at any step from homeData through me() leaves homeDataMeIsGuestUser
                    // false, so emptyState stays VISIBLE.
                    viewModelHomeData = viewModel.getHomeData();
                }
                if (viewModelHomeData != null) {
                    homeDataMe = viewModelHomeData.me();
                }
                if (homeDataMe != null) {
                    homeDataMeIsGuestUser = homeDataMe.isGuestUser();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (homeDataMeIsGuestUser) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                emptyStateVisibility = homeDataMeIsGuestUser ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    viewModelSearchText = viewModel.getSearchText();
                }
                // Null and empty search text both count as blank and hide titleText and the
                // divider.
                boolean searchTextBlank = AppUtils.isNullOrEmpty((CharSequence) viewModelSearchText);
                if ((dirtyFlags & 0x23L) != 0) {
                    if (searchTextBlank) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if (searchTextBlank) {
                    searchTextVisibility = View.GONE;
                }
                else {
                    searchTextVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // With no view model, defaultSortIndex 0 is formatted instead, so sortLabel still
                // gets text.
                String formattedSortIndex = AppUtils.formatIndianDouble(viewModel != null ? viewModel.getSortIndex() : defaultSortIndex);
                // The formatted index is the single argument of a format string resource looked up
                // through sortLabel's resources.
                sortLabelText = this.sortLabel.getResources().getString(2131755974, formattedSortIndex);
            }
        }
        // bits 0x20 and up are only set by invalidateAll
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh, because the layout manager and the six click listeners
            // do not depend on view model data.
            BindingRecyclerViewAdapters.setLayoutManager(this.toolbar, LayoutManagers.linear());
            this.sortLabel.setOnClickListener(mCallback6);
            this.cardOne.setOnClickListener(mCallback1);
            this.cardTwo.setOnClickListener(mCallback2);
            this.spotCount.setOnClickListener(mCallback3);
            this.spotSortButton.setOnClickListener(mCallback4);
            this.footerCard.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The adapter is set again with the current item binder and list whenever bit 0x1, 0x8
            // or 0x20 is set.
            BindingRecyclerViewAdapters.setAdapter(this.toolbar, ItemBinding.of(viewModelItemBinder), viewModelContestList, null, null, null);
            this.sortLabel.setVisibility(contestListVisibility);
            this.entryCount.setVisibility(contestListVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextBindings.setTextIfChanged(this.titleText, viewModelSearchText);
            this.titleText.setVisibility(searchTextVisibility);
            this.divider.setVisibility(searchTextVisibility);
        }
        // A list change alone (0x8) alters sortLabel's visibility but not its text; only 0x1, 0x10
        // or 0x20 rewrite the text.
        if ((dirtyFlags & 0x31L) != 0) {
            TextBindings.setTextIfChanged(this.sortLabel, sortLabelText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.emptyState.setVisibility(emptyStateVisibility);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // The view model and its listener are read at tap time, so a tap after either is cleared
        // does nothing. Ids outside 1 to 6 are ignored.
        switch (sourceId) {
            case 1: {
                ContestHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ContestHomeViewModel.ContestHomeListener viewModelListener = viewModel.getListener();
                    if (viewModelListener != null) {
                        viewModelListener.onCreateContestClicked();
                    }
                }
                break;
            }
            case 2: {
                ContestHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ContestHomeViewModel.ContestHomeListener viewModelListener = viewModel.getListener();
                    if (viewModelListener != null) {
                        viewModelListener.onEnterCodeClicked();
                    }
                }
                break;
            }
            case 3: {
                ContestHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ContestHomeViewModel.ContestHomeListener viewModelListener = viewModel.getListener();
                    if (viewModelListener != null) {
                        viewModelListener.onSortSelected(ContestSectionDetailsSortType.ENTRY_ASC);
                    }
                }
                break;
            }
            case 4: {
                ContestHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ContestHomeViewModel.ContestHomeListener viewModelListener = viewModel.getListener();
                    if (viewModelListener != null) {
                        viewModelListener.onSortSelected(ContestSectionDetailsSortType.SPOT_ASC);
                    }
                }
                break;
            }
            case 5: {
                ContestHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ContestHomeViewModel.ContestHomeListener viewModelListener = viewModel.getListener();
                    if (viewModelListener != null) {
                        viewModelListener.onViewAllClicked();
                    }
                }
                break;
            }
            case 6: {
                ContestHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ContestHomeViewModel.ContestHomeListener viewModelListener = viewModel.getListener();
                    if (viewModelListener != null) {
                        // Source id 6 belongs to sortLabel, so tapping the sort label calls
                        // onFilterClicked.
                        viewModelListener.onFilterClicked();
                    }
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
