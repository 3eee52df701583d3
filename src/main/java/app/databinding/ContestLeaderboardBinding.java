/*
 * Binds a contest leaderboard layout to a ContestDetailsViewModel and to the LeaderboardViewModel
 * that its getSectionHelper returns. Their boolean and count getters become view visibility, text,
 * colour, card styling and a switch state. Setting the view model, or a change notification from
 * either observed object, ORs bits into mDirtyFlags. executeBindings later snapshots and clears
 * those bits and rewrites only the views whose group mask overlaps them. The four clickable views
 * share one callback, onItemClick, which routes by source id to the section helper's listener, and
 * a full rebind (bit 256) is what attaches them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.app.dream11.R;
import com.app.dream11.core.service.graphql.ContestLeaderboardPageQuery;

/**
 * Implements the click callback itself, so each PositionClickListener created in the constructor
 * routes back into onItemClick and reads whatever view model is current at click time.
 */
public class ContestLeaderboardBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final RelativeTimeTextView highlightText;
    @NonNull
    private final RelativeTimeTextView currentSizeText;
    @NonNull
    private final RelativeTimeTextView firstIndicatorText;
    @NonNull
    private final RelativeTimeTextView secondIndicatorText;
    @NonNull
    private final NestedScrollView emptyScrollView;
    @NonNull
    private final LinearLayout firstErrorLayout;
    @NonNull
    private final RelativeTimeTextView firstRetryText;
    @NonNull
    private final LinearLayout secondErrorLayout;
    @NonNull
    private final RelativeTimeTextView secondRetryText;
    @NonNull
    private final RelativeLayout errorLayout;
    @NonNull
    private final LinearLayout leaderboardLayout;
    @NonNull
    private final LinearLayout defaultHeaderLayout;
    @NonNull
    private final RelativeTimeTextView cardTitleText;
    @NonNull
    private final RelativeTimeTextView cardSubtitleText;
    @NonNull
    private final RelativeLayout alternateHeaderLayout;
    @NonNull
    private final CardView optionCard;
    @NonNull
    private final LinearLayout optionCardContent;
    @NonNull
    public final PagedRecyclerView header;
    @NonNull
    public final Switch toggleSwitch;
    @Nullable
    private ContestDetailsViewModel viewModel;
    /**
     * Pending-change bits. Bit 1 is a whole section-helper change, 2 the view model as a whole,
     * 4/8/16/32/64 single section-helper properties, 128 a view-model property and 256 a full
     * rebind; the all-ones start value is replaced by 256 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener alternateHeaderClickListener;
    @Nullable
    private final View.OnClickListener secondRetryClickListener;
    @Nullable
    private final View.OnClickListener optionCardClickListener;
    @Nullable
    private final View.OnClickListener firstRetryClickListener;

    static {
        // Puts the header view into binding slot 20 so mapBindings stores it even though it has no
        // binding expression; it is the only mapped view whose tag the constructor leaves in
        // place.
        sViewsWithIds.put(R.id.header, 20);
    }


    public ContestLeaderboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observer slots: slot 0 for the section helper and slot 1 for the view
        // model, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings fills 21 slots from the inflated tree by binding index; setTag(null) on each
        // view afterwards clears the binding tags used for that lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.highlightText = (RelativeTimeTextView) bindings[10];
        this.highlightText.setTag(null);
        this.currentSizeText = (RelativeTimeTextView) bindings[11];
        this.currentSizeText.setTag(null);
        this.firstIndicatorText = (RelativeTimeTextView) bindings[12];
        this.firstIndicatorText.setTag(null);
        this.secondIndicatorText = (RelativeTimeTextView) bindings[13];
        this.secondIndicatorText.setTag(null);
        this.emptyScrollView = (NestedScrollView) bindings[14];
        this.emptyScrollView.setTag(null);
        this.firstErrorLayout = (LinearLayout) bindings[15];
        this.firstErrorLayout.setTag(null);
        this.firstRetryText = (RelativeTimeTextView) bindings[16];
        this.firstRetryText.setTag(null);
        this.secondErrorLayout = (LinearLayout) bindings[17];
        this.secondErrorLayout.setTag(null);
        this.secondRetryText = (RelativeTimeTextView) bindings[18];
        this.secondRetryText.setTag(null);
        this.errorLayout = (RelativeLayout) bindings[19];
        this.errorLayout.setTag(null);
        this.leaderboardLayout = (LinearLayout) bindings[2];
        this.leaderboardLayout.setTag(null);
        this.defaultHeaderLayout = (LinearLayout) bindings[3];
        this.defaultHeaderLayout.setTag(null);
        this.cardTitleText = (RelativeTimeTextView) bindings[4];
        this.cardTitleText.setTag(null);
        this.cardSubtitleText = (RelativeTimeTextView) bindings[5];
        this.cardSubtitleText.setTag(null);
        this.alternateHeaderLayout = (RelativeLayout) bindings[6];
        this.alternateHeaderLayout.setTag(null);
        this.optionCard = (CardView) bindings[8];
        this.optionCard.setTag(null);
        this.optionCardContent = (LinearLayout) bindings[9];
        this.optionCardContent.setTag(null);
        this.toggleSwitch = (Switch) bindings[7];
        this.toggleSwitch.setTag(null);
        this.header = (PagedRecyclerView) bindings[20];
        setRootTag(root);
        // Each listener carries the source id that onItemClick switches on: 1 alternate header, 2
        // option card content, 3 first retry text, 4 second retry text.
        this.alternateHeaderClickListener = new PositionClickListener(this, 1);
        this.secondRetryClickListener = new PositionClickListener(this, 4);
        this.optionCardClickListener = new PositionClickListener(this, 2);
        this.firstRetryClickListener = new PositionClickListener(this, 3);
        // Queues the first full bind while the view model is still null, so every getter falls
        // back to its null-helper result in executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because bit 256 lies in every group mask, so any partial
            // bits already pending are covered anyway.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial all-ones value, means executeBindings still
            // has views to update.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 147 is accepted; any other id returns false so the caller knows this
        // binding did not consume it.
        if (147 == variableId) {
            setViewModel((ContestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ContestDetailsViewModel viewModel) {
        // Moves observer slot 1 to the new view model before storing it, so its property
        // notifications reach onChangeViewModel and the previous one no longer reports here.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in every group mask, so a new view model re-evaluates all getters,
            // including fetching its section helper again.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the section helper, 1 for
        // the view model; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeData((LeaderboardViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((ContestDetailsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(LeaderboardViewModel data, int fieldId) {
        // fieldId 0 is a whole-object change and sets bit 1, which reaches every section-helper
        // group. Each other id sets one bit for one group: 121→4 (isShowingFilters, mask 263),
        // 83→8 (currentSize, 267), 35→16 (isLoading, 275), 231→32 (isMatchLocked, 291), 93→64
        // (isAllSelected, 323). Returning true asks for a rebind; unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ContestDetailsViewModel viewModel, int fieldId) {
        // A whole-object change sets bit 2 just as setViewModel does, redoing everything; fieldId
        // 151 sets bit 128, which only reaches mask 386, the isSelectedFlag-driven pair of error
        // layouts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change notified while this pass runs sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values are placeholders: each is recomputed inside the group whose mask
        // the snapshot hits, and the same mask guards its setter below, so no view is written from
        // an uncomputed value.
        boolean alternateHeaderShown = false;
        String currentSizeLabel = null;
        int defaultHeaderVisibility = View.VISIBLE;
        int alternateHeaderVisibility = View.VISIBLE;
        int indicatorVisibility = View.VISIBLE;
        boolean firstErrorShown = false;
        Integer currentSize = null;
        int contentVisibility = View.VISIBLE;
        int errorLayoutVisibility = View.VISIBLE;
        int firstErrorVisibility = View.VISIBLE;
        int secondErrorVisibility = View.VISIBLE;
        boolean optionSelected = false;
        int cardElevation = 0;
        int cardBackgroundColor = 0;
        int highlightTextColor = 0;
        String cardTitle = null;
        String cardSubtitle = null;
        int emptyViewVisibility = View.VISIBLE;
        int leaderboardVisibility = View.VISIBLE;
        LeaderboardViewModel leaderboard = null;
        ContestLeaderboardPageQuery.Data data = null;
        ContestLeaderboardPageQuery.Contest contest = null;
        boolean switchChecked = false;
        boolean errorShown = false;
        ContestDetailsViewModel viewModel = this.viewModel;
        // 511 covers all nine pending bits. Each inner mask combines 256 (full rebind) and 2 (new
        // view model), plus, for section-helper groups, 1 (whole helper changed) and that group's
        // own property bit.
        if ((dirtyFlags & 511) != 0) {
            // Runs for a full rebind, a new view model or fieldId 151. With a null view model the
            // flag stays false, which shows secondErrorLayout and hides firstErrorLayout.
            if ((dirtyFlags & 386) != 0) {
                if (viewModel != null) {
                    firstErrorShown = viewModel.isSelectedFlag();
                }
                if ((dirtyFlags & 386) != 0) {
                    if (firstErrorShown) {
                        dirtyFlags |= 16777216;
                        dirtyFlags |= 67108864;
                    }
                    else {
                        dirtyFlags |= 8388608;
                        dirtyFlags |= 33554432;
                    }
                }
                secondErrorVisibility = firstErrorShown ? View.GONE : View.VISIBLE;
                firstErrorVisibility = firstErrorShown ? View.VISIBLE : View.GONE;
            }
            // 383 is every bit except 128, so the section helper is fetched only when something
            // that reads it may have changed.
            if ((dirtyFlags & 383) != 0) {
                if (viewModel != null) {
                    leaderboard = viewModel.getSectionHelper();
                }
                // Re-points observer slot 0 at the current section helper, null included, so a
                // helper swapped in by the view model is watched and the previous one is released.
                updateRegistration(0, leaderboard);
                // A true isLoading result shows alternateHeaderLayout and hides
                // defaultHeaderLayout; false or a null helper does the reverse.
                if ((dirtyFlags & 275) != 0) {
                    if (leaderboard != null) {
                        alternateHeaderShown = leaderboard.isLoading();
                    }
                    if ((dirtyFlags & 275) != 0) {
                        if (alternateHeaderShown) {
                            dirtyFlags |= 1024;
                            dirtyFlags |= 1048576;
                        }
                        else {
                            dirtyFlags |= 512;
                            dirtyFlags |= 524288;
                        }
                    }
                    defaultHeaderVisibility = alternateHeaderShown ? View.GONE : View.VISIBLE;
                    alternateHeaderVisibility = alternateHeaderShown ? View.VISIBLE : View.GONE;
                }
                // A true isMatchLocked result shows both indicator texts, gives the card elevation
                // 2 and picks the first resource of each colour and string pair. False or a null
                // helper hides the indicators, sets elevation 0 and picks the second resource of
                // each pair.
                if ((dirtyFlags & 291) != 0) {
                    if (leaderboard != null) {
                        optionSelected = leaderboard.isMatchLocked();
                    }
                    if ((dirtyFlags & 291) != 0) {
                        if (optionSelected) {
                            dirtyFlags |= 4096;
                            dirtyFlags |= 65536;
                            dirtyFlags |= 262144;
                            dirtyFlags |= 1073741824;
                            dirtyFlags |= 4294967296L;
                            dirtyFlags |= 17179869184L;
                        }
                        else {
                            dirtyFlags |= 2048;
                            dirtyFlags |= 32768;
                            dirtyFlags |= 131072;
                            dirtyFlags |= 536870912;
                            dirtyFlags |= 2147483648L;
                            dirtyFlags |= 8589934592L;
                        }
                    }
                    indicatorVisibility = optionSelected ? View.VISIBLE : View.GONE;
                    highlightTextColor = optionSelected ? getColorFromResource(this.highlightText, 2131034158) : getColorFromResource(this.highlightText, 2131034183);
                    cardTitle = optionSelected ? this.cardTitleText.getResources().getString(2131755878) : this.cardTitleText.getResources().getString(2131755975);
                    cardBackgroundColor = optionSelected ? getColorFromResource(this.optionCard, 2131034491) : getColorFromResource(this.optionCard, 2131034417);
                    cardElevation = optionSelected ? 2 : 0;
                    cardSubtitle = optionSelected ? this.cardSubtitleText.getResources().getString(2131755635) : this.cardSubtitleText.getResources().getString(2131755094);
                }
                // A true isShowingFilters result swaps contentLayout out for errorLayout; false or
                // a null helper keeps contentLayout visible and errorLayout GONE.
                if ((dirtyFlags & 263) != 0) {
                    if (leaderboard != null) {
                        errorShown = leaderboard.isShowingFilters();
                    }
                    if ((dirtyFlags & 263) != 0) {
                        if (errorShown) {
                            dirtyFlags |= 16384;
                            dirtyFlags |= 268435456;
                        }
                        else {
                            dirtyFlags |= 8192;
                            dirtyFlags |= 134217728;
                        }
                    }
                    contentVisibility = errorShown ? View.GONE : View.VISIBLE;
                    errorLayoutVisibility = errorShown ? View.VISIBLE : View.GONE;
                }
                // Walks helper → getData → contest → currentSize and stops at the first null.
                // safeUnbox turns a null count into 0, so a missing helper, data or contest counts
                // as empty: null or 0 shows emptyScrollView and hides leaderboardLayout, while
                // 1500 does the reverse.
                if ((dirtyFlags & 267) != 0) {
                    if (leaderboard != null) {
                        data = leaderboard.getData();
                    }
                    if (data != null) {
                        contest = data.contest();
                    }
                    if (contest != null) {
                        currentSize = contest.currentSize();
                    }
                    int currentSizeValue = ViewDataBinding.safeUnbox(currentSize);
                    boolean leaderboardEmpty = currentSizeValue == 0;
                    String formattedSize = AppUtils.formatIndianInt(currentSizeValue);
                    // For example, a currentSize of 1500 is formatted by AppUtils.formatIndianInt and inserted
                    // as the single format argument of this string.
                    currentSizeLabel = this.currentSizeText.getResources().getString(2131755095, formattedSize);
                    if ((dirtyFlags & 267) != 0) {
                        if (leaderboardEmpty) {
                            dirtyFlags |= 4194304;
                            dirtyFlags |= 68719476736L;
                        }
                        else {
                            dirtyFlags |= 2097152;
                            dirtyFlags |= 34359738368L;
                        }
                    }
                    emptyViewVisibility = leaderboardEmpty ? View.VISIBLE : View.GONE;
                    leaderboardVisibility = leaderboardEmpty ? View.GONE : View.VISIBLE;
                }
                // Only the switch reads isAllSelected; a null helper leaves it unchecked.
                if ((dirtyFlags & 323) != 0) {
                    if (leaderboard != null) {
                        switchChecked = leaderboard.isAllSelected();
                    }
                }
            }
        }
        if ((dirtyFlags & 263) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.errorLayout.setVisibility(errorLayoutVisibility);
        }
        if ((dirtyFlags & 291) != 0) {
            this.highlightText.setTextColor(highlightTextColor);
            this.firstIndicatorText.setVisibility(indicatorVisibility);
            this.secondIndicatorText.setVisibility(indicatorVisibility);
            TextBindings.setTextIfChanged(this.cardTitleText, cardTitle);
            TextBindings.setTextIfChanged(this.cardSubtitleText, cardSubtitle);
            this.optionCard.setCardBackgroundColor(cardBackgroundColor);
            this.optionCard.setCardElevation(cardElevation);
            // The isMatchLocked result is passed along with the option card listener, which is the
            // same final object on every pass.
            ViewBindings.setOnClick(this.optionCardContent, this.optionCardClickListener, optionSelected);
        }
        if ((dirtyFlags & 267) != 0) {
            TextBindings.setTextIfChanged(this.currentSizeText, currentSizeLabel);
            this.emptyScrollView.setVisibility(emptyViewVisibility);
            this.leaderboardLayout.setVisibility(leaderboardVisibility);
        }
        if ((dirtyFlags & 386) != 0) {
            this.firstErrorLayout.setVisibility(firstErrorVisibility);
            this.secondErrorLayout.setVisibility(secondErrorVisibility);
        }
        // The click listeners are final and never change, so they are attached only on a full
        // rebind, not on every pass.
        if ((dirtyFlags & 256) != 0) {
            this.firstRetryText.setOnClickListener(this.firstRetryClickListener);
            this.secondRetryText.setOnClickListener(this.secondRetryClickListener);
            this.alternateHeaderLayout.setOnClickListener(this.alternateHeaderClickListener);
        }
        if ((dirtyFlags & 275) != 0) {
            this.defaultHeaderLayout.setVisibility(defaultHeaderVisibility);
            this.alternateHeaderLayout.setVisibility(alternateHeaderVisibility);
        }
        if ((dirtyFlags & 323) != 0) {
            CompoundButtonBindings.setChecked(this.toggleSwitch, switchChecked);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                ContestDetailsViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    LeaderboardViewModel leaderboard = viewModel.getSectionHelper();
                    boolean leaderboardNotNull = (leaderboard != null);
                    if (leaderboardNotNull) {
                        LeaderboardViewModel.LeaderboardListener listener = leaderboard.getListener();
                        boolean listenerNotNull = (listener != null);
                        if (listenerNotNull) {
                            listener.onFilterReset();
                        }
                    }
                }
                break ;
            }
            case 2: {
                ContestDetailsViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    LeaderboardViewModel leaderboard = viewModel.getSectionHelper();
                    boolean leaderboardNotNull = (leaderboard != null);
                    if (leaderboardNotNull) {
                        LeaderboardViewModel.LeaderboardListener listener = leaderboard.getListener();
                        boolean listenerNotNull = (listener != null);
                        if (listenerNotNull) {
                            listener.onDataLoaded(leaderboard);
                        }
                    }
                }
                break ;
            }
            case 3: {
                ContestDetailsViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    LeaderboardViewModel leaderboard = viewModel.getSectionHelper();
                    boolean leaderboardNotNull = (leaderboard != null);
                    if (leaderboardNotNull) {
                        LeaderboardViewModel.LeaderboardListener listener = leaderboard.getListener();
                        boolean listenerNotNull = (listener != null);
                        if (listenerNotNull) {
                            listener.onRefresh();
                        }
                    }
                }
                break ;
            }
            case 4: {
                ContestDetailsViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    LeaderboardViewModel leaderboard = viewModel.getSectionHelper();
                    boolean leaderboardNotNull = (leaderboard != null);
                    if (leaderboardNotNull) {
                        LeaderboardViewModel.LeaderboardListener listener = leaderboard.getListener();
                        boolean listenerNotNull = (listener != null);
                        if (listenerNotNull) {
                            listener.onRefresh();
                        }
                    }
                }
                break ;
            }
        }
    }
}
