/*
 * Binds a contest-details layout to a ContestDetailsViewModel. The constructor resolves 29 view
 * slots, four of which hold nested layout bindings, and then forces a first full bind. Setting the
 * model, or a change to one of its observed fields, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later consumes those bits and reads only the model values each bit
 * covers. It pushes visibilities, texts and a drawable onto the views, hands the model or its
 * contest card to the nested bindings and runs their bindings. Two views send clicks through
 * PositionClickListener back into onItemClick, which forwards them to the model's listener.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.core.service.graphql.fragment.ContestItem;
import com.app.dream11Pro.R;

/**
 * Acts as the click callback itself, so both PositionClickListener instances report here with
 * their source id and share the view model held in mContestDetails.
 */
public class ContestDetailsBinding
        extends
        ViewDataBinding
        implements
        PositionClickListener.OnItemClickCallback {
    /**
     * Says which slots host nested layouts; each entry gives the host slot, the layout name, the
     * slot that receives the nested binding, and the layout resource.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; they fill slots 21 to 28, after the
     * tagged views and the nested bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout contestLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ErrorLayout includedHeader;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final LinearLayout leaderboardLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    private final FrameLayout containerFrame;
    @NonNull
    private final LinearLayout headerContainer;
    /**
     * Nested binding for the contest_details_winners include hosted in slot 10
     * (leaderboardLayout); it receives the whole view model, not the contest card.
     */
    @Nullable
    private final WinningBreakupBinding winnersInclude;
    /**
     * Nested binding for the contest_details_leaderboard include hosted in slot 11
     * (detailsLayout); like winnersInclude, it receives the whole view model.
     */
    @Nullable
    private final ContestLeaderboardBinding leaderboardInclude;
    @NonNull
    private final LinearLayout roundLockLayout;
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final LinearLayout sectionLayout;
    /**
     * Nested binding for the layout_row_contest_info_header include hosted in slot 2
     * (sectionLayout); it receives the ContestCardModel taken from the view model.
     */
    @Nullable
    private final ContestDetailBinding headerInclude;
    @NonNull
    private final LinearLayout rowLayoutOne;
    @NonNull
    private final RelativeTimeTextView titleRow;
    @NonNull
    private final LinearLayout entryRow;
    @NonNull
    private final RelativeTimeTextView prizeRow;
    @NonNull
    private final RelativeTimeTextView entriesRow;
    @NonNull
    private final RelativeTimeTextView guaranteedRow;
    @NonNull
    private final LinearLayout sectionDivider;
    /**
     * Nested binding for the layout_contest_info_details_post_roundlock include hosted in slot 9
     * (sectionDivider); like headerInclude, it receives the ContestCardModel.
     */
    @Nullable
    private final ContestInfoBinding roundLockInclude;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ContestDetailsScrollView scrollView;
    /**
     * Built once in the constructor, but attached to its view only when bit 0x40 is set, that is,
     * on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener prizeClickListener;
    @Nullable
    private final android.view.View.OnClickListener containerClickListener;

    /**
     * The current model. executeBindings reads it when computing values, and onItemClick reads it
     * again at click time, so a replaced model takes effect for clicks at once. When it is null,
     * every derived value falls back to its default.
     */
    @Nullable
    private ContestDetailsViewModel mContestDetails;
    // Bits 0x1-0x20 track the view model and its observed fields, 0x40 requests a full rebind.
    private long mDirtyFlags = -1L;

    static {
        // 29 slots in total: 0 to 16 are tagged views, 17 to 20 are nested bindings, and 21 to 28
        // are views looked up by id.
        sIncludes = new IncludedLayouts(29);
        // Slot 2 (sectionLayout) hosts the header include, whose binding lands in slot 17; the
        // next three calls do the same for slots 10, 9 and 11 into slots 19, 18 and 20.
        sIncludes.setIncludes(2, new String[] {"layout_row_contest_info_header"}, new int[] {17}, new int[] {2131427584});
        sIncludes.setIncludes(10, new String[] {"contest_details_winners"}, new int[] {19}, new int[] {2131427429});
        sIncludes.setIncludes(9, new String[] {"layout_contest_info_details_post_roundlock"}, new int[] {18}, new int[] {2131427561});
        sIncludes.setIncludes(11, new String[] {"contest_details_leaderboard"}, new int[] {20}, new int[] {2131427428});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_divider, 21);
        sViewsWithIds.put(R.id.winnersLayout, 22);
        sViewsWithIds.put(R.id.appBarLayout, 23);
        sViewsWithIds.put(R.id.collapsingToolbar, 24);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.viewPager, 26);
        sViewsWithIds.put(R.id.headerLayout, 27);
        sViewsWithIds.put(R.id.buttonContainer, 28);
    }

    public ContestDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument reserves one observable slot, local field 0, which setContestDetails
        // fills with the view model through updateRegistration.
        super(bindingComponent, root, 1);
        // The returned array is indexed by slot; each field below is cast out of its fixed index,
        // so the casts must match the slot numbers laid out in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.contestLayout = ((RelativeLayout)bindings[15]);
        // Tagged views have their binding marker tag cleared after lookup; views resolved by id,
        // such as appBarLayout and viewPager, are left untouched.
        this.contestLayout.setTag(null);
        this.infoLayout = ((LinearLayout)bindings[13]);
        this.infoLayout.setTag(null);
        this.appBarLayout = ((AppBarLayout)bindings[23]);
        this.headerLayout = ((RelativeLayout)bindings[27]);
        this.viewPager = ((ViewPager)bindings[26]);
        this.includedHeader = ((ErrorLayout)bindings[22]);
        this.expandIcon = ((ImageView)bindings[16]);
        this.expandIcon.setTag(null);
        this.detailsLayout = ((LinearLayout)bindings[11]);
        this.detailsLayout.setTag(null);
        this.leaderboardLayout = ((LinearLayout)bindings[10]);
        this.leaderboardLayout.setTag(null);
        this.collapsingToolbar = ((CollapsingToolbarLayout)bindings[24]);
        // Slot 0 is the layout root itself.
        this.containerFrame = ((FrameLayout)bindings[0]);
        this.containerFrame.setTag(null);
        this.headerContainer = ((LinearLayout)bindings[1]);
        this.headerContainer.setTag(null);
        this.winnersInclude = ((WinningBreakupBinding)bindings[19]);
        // Registers the nested binding as contained by this one, so it is tied to this binding's
        // lifecycle; executeBindings later sets its model and runs it.
        setContainedBinding(this.winnersInclude);
        this.leaderboardInclude = ((ContestLeaderboardBinding)bindings[20]);
        setContainedBinding(this.leaderboardInclude);
        this.roundLockLayout = ((LinearLayout)bindings[12]);
        this.roundLockLayout.setTag(null);
        this.contentLayout = ((RelativeLayout)bindings[14]);
        this.contentLayout.setTag(null);
        this.sectionLayout = ((LinearLayout)bindings[2]);
        this.sectionLayout.setTag(null);
        this.headerInclude = ((ContestDetailBinding)bindings[17]);
        setContainedBinding(this.headerInclude);
        this.rowLayoutOne = ((LinearLayout)bindings[3]);
        this.rowLayoutOne.setTag(null);
        this.titleRow = ((RelativeTimeTextView)bindings[4]);
        this.titleRow.setTag(null);
        this.entryRow = ((LinearLayout)bindings[5]);
        this.entryRow.setTag(null);
        this.prizeRow = ((RelativeTimeTextView)bindings[6]);
        this.prizeRow.setTag(null);
        this.entriesRow = ((RelativeTimeTextView)bindings[7]);
        this.entriesRow.setTag(null);
        this.guaranteedRow = ((RelativeTimeTextView)bindings[8]);
        this.guaranteedRow.setTag(null);
        this.sectionDivider = ((LinearLayout)bindings[9]);
        this.sectionDivider.setTag(null);
        this.roundLockInclude = ((ContestInfoBinding)bindings[18]);
        setContainedBinding(this.roundLockInclude);
        this.bottomLayout = ((RelativeLayout)bindings[28]);
        this.swipeRefresh = ((SwipeRefreshLayout)bindings[21]);
        this.scrollView = ((ContestDetailsScrollView)bindings[25]);
        // Associates this binding with the root view so the binding can be looked up from that
        // view.
        setRootTag(root);
        // Clicks on infoLayout use id 1 and lead to openChat.
        this.prizeClickListener = new PositionClickListener(this, 1);
        // Clicks on contestLayout use id 2 and lead to loadAllContests.
        this.containerClickListener = new PositionClickListener(this, 2);
        // Runs last so every field, include and listener is assigned before the first rebind is
        // requested; without it nothing would be drawn until the model was set.
        invalidateAll();
    }

    /**
     * Overwrites, rather than ORs, the flags with 0x40. Since every block mask in executeBindings
     * includes 0x40, the next pass recomputes every value and also attaches the two click
     * listeners. The four nested bindings are invalidated as well, so they fully rebind when
     * executeBindingsOn runs them.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.headerInclude.invalidateAll();
        this.roundLockInclude.invalidateAll();
        this.winnersInclude.invalidateAll();
        this.leaderboardInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (roundLockInclude.hasPendingBindings()) {
            return true;
        }
        if (winnersInclude.hasPendingBindings()) {
            return true;
        }
        if (leaderboardInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setContestDetails((ContestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration runs before the field is stored, so the new model is observed under local
     * field 0 and its property changes arrive through onFieldChange. Bit 0x1 falls in every block
     * mask in executeBindings, so replacing the model recomputes all model-derived values, but it
     * does not reattach the click listeners, which need 0x40.
     */
    public void setContestDetails(@Nullable ContestDetailsViewModel ContestDetails) {
        updateRegistration(0, ContestDetails);
        this.mContestDetails = ContestDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContestDetails((ContestDetailsViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each observed field id to one dirty bit: 0 to 0x1, 231 to 0x2, 40 to 0x4, 60 to 0x8, 30
     * to 0x10 and 326 to 0x20. An unlisted id returns false. For example, a change to field 60
     * sets 0x8, so the next pass enters only the 0x49 block and updates just roundLockLayout, plus
     * whatever the nested bindings have pending.
     */
    private boolean onChangeContestDetails(ContestDetailsViewModel ContestDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being lost. Later bits are ORed
        // only into the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model produces. With no model, expandIcon,
        // roundLockLayout, contentLayout, entriesRow, headerContainer and sectionDivider end up
        // GONE, while entryRow and sectionLayout stay visible.
        int entryRowVisibility = View.VISIBLE;
        int roundLockLayoutVisibility = View.VISIBLE;
        java.lang.String amountText = null;
        int rowLayoutOneVisibility = View.VISIBLE;
        boolean contestDetailsExpanded = false;
        int matchExpandButtonVisibility = View.VISIBLE;
        ContestItem contestItemContestCardModel = null;
        ContestCardModel contestCardModel = null;
        int defaultWinnerCount = 0;
        java.lang.String winnersText = null;
        java.lang.String entryTypeText = null;
        Drawable entryTypeDrawable = null;
        int numberOfWinners = 0;
        double defaultAmount = 0.0;
        int sectionLayoutVisibility = View.VISIBLE;
        boolean guaranteed = false;
        java.lang.String titleText = null;
        boolean roundLockedGetValue = false;
        int matchStartedVisibility = View.VISIBLE;
        boolean multipleEntry = false;
        boolean matchStarted = false;
        int entriesRowVisibility = View.VISIBLE;
        boolean loading = false;
        ContestDetailsViewModel contestDetails = mContestDetails;
        boolean confirmedWin = false;
        int contentLayoutVisibility = View.VISIBLE;

        // 0x7f covers all six model bits and the full-rebind bit; when none is set, the view
        // updates below are skipped and only the nested bindings run.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Mask 0x61 means the model was replaced, field 326 changed, or a full rebind is
                // pending; the model's expanded flag is re-read only then.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (contestDetails != null) {
                            contestDetailsExpanded = contestDetails.isExpandedFlag();
                        }
                        if((dirtyFlags & 0x61L) != 0) {
                            if(contestDetailsExpanded) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        // expandIcon is shown only while the expanded flag is true, and is GONE
                        // otherwise or when the model is null.
                        matchExpandButtonVisibility = ((contestDetailsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x45 means the model was replaced, field 40 changed, or a full rebind is
                // pending. The card comes from the model and the ContestItem from the card; a null
                // at either step leaves numberOfWinners at 0 and guaranteed, multipleEntry and
                // confirmedWin at false.
                if ((dirtyFlags & 0x45L) != 0) {
                        if (contestDetails != null) {
                            contestCardModel = contestDetails.getContestItem();
                        }
                        if (contestCardModel != null) {
                            contestItemContestCardModel = contestCardModel.getContestItem();
                            confirmedWin = contestCardModel.hasNoPrize();
                        }
                        // Bit 0x200000 is raised only when hasNoPrize is false; it gates the prize
                        // amount text computed after this block.
                        if((dirtyFlags & 0x45L) != 0) {
                            if(confirmedWin) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                        if(contestItemContestCardModel != null) {
                            numberOfWinners = contestItemContestCardModel.numberOfWinners();
                            guaranteed = contestItemContestCardModel.isGuaranteed();
                            multipleEntry = contestItemContestCardModel.isMultipleEntry();
                        }
                        if((dirtyFlags & 0x45L) != 0) {
                            if(guaranteed) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                        if((dirtyFlags & 0x45L) != 0) {
                            if(multipleEntry) {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        // hasNoPrize swaps which row is shown: when it is true, rowLayoutOne shows
                        // and entryRow hides; when it is false, the reverse.
                        entryRowVisibility = ((confirmedWin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        rowLayoutOneVisibility = ((confirmedWin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        Long numberOfWinnersBoxed = (long) numberOfWinners;
                        // The count feeds the plural string twice: as the formatted argument and
                        // as the quantity. With 3 winners, formatIndianDouble(3) fills the text
                        // and 3 selects its plural form.
                        java.lang.String formattedWinners = AppUtils.formatIndianDouble(numberOfWinners);
                        entriesRowVisibility = ((guaranteed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // Text and icon are picked from the same multipleEntry test, so the
                        // guaranteedRow label and its left drawable always agree.
                        entryTypeText = ((multipleEntry) ? (guaranteedRow.getResources().getString(2131755564)) : (guaranteedRow.getResources().getString(2131755814)));
                        entryTypeDrawable = ((multipleEntry) ? (getDrawableFromResource(guaranteedRow, R.drawable.multientry_icon)) : (getDrawableFromResource(guaranteedRow, R.drawable.singleentry)));
                        int winnersQuantity = numberOfWinnersBoxed != null ? numberOfWinnersBoxed.intValue() : defaultWinnerCount;
                        winnersText = prizeRow.getResources().getQuantityString(2131623939, winnersQuantity, formattedWinners);
                }
                // Mask 0x49 means the model was replaced, field 60 changed, or a full rebind is
                // pending; roundLockLayout is shown only while isEnabledFlag is true.
                if ((dirtyFlags & 0x49L) != 0) {
                        if (contestDetails != null) {
                            roundLockedGetValue = contestDetails.isEnabledFlag();
                        }
                        if((dirtyFlags & 0x49L) != 0) {
                            if(roundLockedGetValue) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        roundLockLayoutVisibility = ((roundLockedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x43 means the model was replaced, field 231 changed, or a full rebind is
                // pending.
                if ((dirtyFlags & 0x43L) != 0) {
                        if (contestDetails != null) {
                            matchStarted = contestDetails.hasMatchStarted();
                        }
                        if((dirtyFlags & 0x43L) != 0) {
                            if(matchStarted) {
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        // Once the match has started, headerContainer and sectionDivider show and
                        // sectionLayout hides; before the start, the reverse.
                        sectionLayoutVisibility = ((matchStarted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        if (matchStarted) {
                            matchStartedVisibility = android.view.View.VISIBLE;
                        }
                        else {
                            matchStartedVisibility = android.view.View.GONE;
                        }
                }
                // Mask 0x51 means the model was replaced, field 30 changed, or a full rebind is
                // pending; contentLayout is visible only while isLoadingFlag is true.
                if ((dirtyFlags & 0x51L) != 0) {
                        if (contestDetails != null) {
                            loading = contestDetails.isLoadingFlag();
                        }
                        if((dirtyFlags & 0x51L) != 0) {
                            if(loading) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                        contentLayoutVisibility = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Reached only when the card is not a no-prize one. The prize amount is read only if the
        // ContestItem exists; otherwise 0.0 is formatted into the amount string.
        if ((dirtyFlags & 0x200000L) != 0) {
                java.lang.String formattedAmount = AppUtils.formatIndianDouble(contestItemContestCardModel != null ? contestItemContestCardModel.prizeAmount().amount() : defaultAmount);
                amountText = titleRow.getResources().getString(2131755026, formattedAmount);
        }

        // A no-prize card gets a fixed title string; any other card gets the amount text built
        // just above.
        if ((dirtyFlags & 0x45L) != 0) {
                titleText = ((confirmedWin) ? (titleRow.getResources().getString(2131755260)) : (amountText));
        }
        // Listeners are attached only on a full rebind, which the constructor requests once, so
        // model or field changes never reattach them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.contestLayout.setOnClickListener(containerClickListener);
            this.infoLayout.setOnClickListener(prizeClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.expandIcon.setVisibility(matchExpandButtonVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.headerContainer.setVisibility(matchStartedVisibility);
            this.sectionLayout.setVisibility(sectionLayoutVisibility);
            this.sectionDivider.setVisibility(matchStartedVisibility);
        }
        // The two nested bindings that take the whole model are updated only when the model is
        // replaced or on a full rebind, not on single field changes.
        if ((dirtyFlags & 0x41L) != 0) {
            this.winnersInclude.setViewModel(contestDetails);
            this.leaderboardInclude.setViewModel(contestDetails);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.roundLockLayout.setVisibility(roundLockLayoutVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        // The card, possibly null, is handed to the header and round-lock includes in the same
        // block that fills the row texts, so they always see the card these rows were computed
        // from.
        if ((dirtyFlags & 0x45L) != 0) {
            this.headerInclude.setViewModel(contestCardModel);
            this.rowLayoutOne.setVisibility(rowLayoutOneVisibility);
            TextBindings.setTextIfChanged(this.titleRow, titleText);
            this.entryRow.setVisibility(entryRowVisibility);
            TextBindings.setTextIfChanged(this.prizeRow, winnersText);
            this.entriesRow.setVisibility(entriesRowVisibility);
            TextBindings.setLeftDrawable(this.guaranteedRow, entryTypeDrawable);
            TextBindings.setTextIfChanged(this.guaranteedRow, entryTypeText);
            this.roundLockInclude.setViewModel(contestCardModel);
        }
        // The nested bindings run after their models were set above, so they render the values
        // from this same pass.
        executeBindingsOn(headerInclude);
        executeBindingsOn(roundLockInclude);
        executeBindingsOn(winnersInclude);
        executeBindingsOn(leaderboardInclude);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean contestDetailsJavaLangObjectNull = false;
                ContestDetailsViewModel contestDetails = mContestDetails;

                contestDetailsJavaLangObjectNull = (contestDetails) != (null);
                if (contestDetailsJavaLangObjectNull) {
                    ContestDetailsViewModel.ContestDetailsListener clickListener = contestDetails.getListener();
                    if (clickListener != null) {
                        clickListener.openChat();
                    }
                }
                break;
            }
            case 2: {
                boolean contestDetailsJavaLangObjectNull1 = false;
                ContestDetailsViewModel contestDetails1 = mContestDetails;

                contestDetailsJavaLangObjectNull1 = (contestDetails1) != (null);
                if (contestDetailsJavaLangObjectNull1) {
                    ContestDetailsViewModel.ContestDetailsListener clickListener1 = contestDetails1.getListener();
                    if (clickListener1 != null) {
                        clickListener1.loadAllContests();
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
