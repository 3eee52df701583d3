/*
 * Binds the winnings breakup screen to a ContestDetailsViewModel. It fills the breakup table with
 * the contest's winner list, shows a formatted prize total, and switches several layouts between
 * visible and gone. Two objects are observed: the view model as local field 1, registered in
 * setViewModel, and the WinningBreakupVM returned by its getObservableState as local field 0,
 * registered again on each executeBindings pass. Changes reported on either one set dirty bits,
 * and executeBindings clears them and recomputes only the groups of views whose mask matches.
 * invalidateAll sets bit 32, which every mask contains, to force a full pass that also installs
 * the table's linear layout manager.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.core.service.graphql.WinningBreakupQuery;
import com.app.dream11.core.service.graphql.type.ContestCategory;

import java.util.List;

public class WinningBreakupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeTimeTextView captionLabel;
    @NonNull
    public final RelativeTimeTextView subtitleLabel;
    @NonNull
    public final BreakupTableView breakupTable;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    private final RelativeLayout winnerLayout;
    @NonNull
    private final LinearLayout noticeLayout;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final RelativeTimeTextView paidContestLabel;
    @NonNull
    private final LinearLayout freeContestLabel;
    @NonNull
    private final RelativeTimeTextView titleLabel;
    @NonNull
    private final RelativeLayout bottomLayout;
    /**
     * Bit 1 marks a whole change of the WinningBreakupVM and bit 2 a set or whole change of the
     * view model. Bits 4, 8 and 16 mark WinningBreakupVM changes with field ids 121, 274 and 54.
     * Bit 32 marks a full invalidation.
     */
    private long dirtyFlags = -1;
    @Nullable
    private ContestDetailsViewModel viewModel;

    static {
        // Three views are located by id rather than by binding tag, into slots 9, 10 and 11, which
        // the constructor reads as footerLayout, captionLabel and subtitleLabel; those three views
        // keep their tags.
        sViewsWithIds.put(2131231788, 9);
        sViewsWithIds.put(2131231758, 10);
        sViewsWithIds.put(2131231716, 11);
    }

    public WinningBreakupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings fills 12 slots; slots 0 to 8 are tagged views whose tags are cleared below,
        // and slots 9 to 11 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.winnerLayout = (RelativeLayout) bindings[1];
        this.winnerLayout.setTag(null);
        this.noticeLayout = (LinearLayout) bindings[2];
        this.noticeLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[4];
        this.scrollView.setTag(null);
        this.paidContestLabel = (RelativeTimeTextView) bindings[5];
        this.paidContestLabel.setTag(null);
        this.freeContestLabel = (LinearLayout) bindings[6];
        this.freeContestLabel.setTag(null);
        this.titleLabel = (RelativeTimeTextView) bindings[7];
        this.titleLabel.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[8];
        this.bottomLayout.setTag(null);
        this.subtitleLabel = (RelativeTimeTextView) bindings[11];
        this.captionLabel = (RelativeTimeTextView) bindings[10];
        this.breakupTable = (BreakupTableView) bindings[3];
        this.breakupTable.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Registering the view model as local field 1 means its whole-object changes (field id 0)
     * reach onChangeViewModel and set bit 2 again.
     */
    public void setViewModel(@Nullable ContestDetailsViewModel ContestDetailsVM) {
        updateRegistration(1, ContestDetailsVM);
        this.viewModel = ContestDetailsVM;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs, so pending bits are replaced by 32; every mask in executeBindings
     * includes 32, so no group is skipped.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWinningBreakupVM((WinningBreakupVM) object, fieldId);
            case 1:
                return onChangeViewModel((ContestDetailsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each field id sets one bit that selects one recompute group in executeBindings. Field id 121
     * sets bit 4 (mask 39, the isVisible group), 274 sets bit 8 (mask 43, the isSingleWinner
     * group), and 54 sets bit 16 (mask 51, the data, list and prize group). Field id 0 sets bit 1,
     * which all three masks share. Other ids return false.
     */
    private boolean onChangeWinningBreakupVM(WinningBreakupVM object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 274) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 54) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }

    /**
     * Only a whole-object change (field id 0) is handled; it sets bit 2, which every mask
     * contains, so executeBindings fetches the state object from the view model again.
     */
    private boolean onChangeViewModel(ContestDetailsViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 147 is accepted; any other id returns false.
        if (147 == variableId) {
            setViewModel((ContestDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int scrollViewVisibility = View.VISIBLE;
        OnItemBind<WinningBreakupQuery.WinnerBreakup> winningsList = null;
        WinningBreakupQuery.Data data = null;
        String str = null;
        WinningBreakupQuery.Contest breakupContest = null;
        int bottomLayoutVisibility = View.VISIBLE;
        int paidContestLabelVisibility = View.VISIBLE;
        WinningBreakupQuery.Contest contest = null;
        int freeContestLabelVisibility = View.VISIBLE;
        boolean isUserJoined = false;
        ContestCategory contestCategory = null;
        boolean isFreeContest = false;
        WinningBreakupQuery.PrizeAmount prizeAmount = null;
        int noticeLayoutVisibility = View.VISIBLE;
        List winnerBreakupList = null;
        WinningBreakupVM winningBreakupVM = null;
        int winnerLayoutVisibility = View.VISIBLE;
        ContestDetailsViewModel ContestDetailsVM = this.viewModel;
        // Mask 63 is bits 1 through 32, so any pending change fetches the state object again and
        // registers it as local field 0. With a null view model the state is null and the
        // registration is cleared. Every group then falls back to its defaults: scroll view and
        // bottom layout gone, notice and winner layouts visible, paid label gone, free label
        // visible, prize 0.
        if ((63 & dirtyFlags) != 0) {
            if (ContestDetailsVM != null) {
                winningBreakupVM = ContestDetailsVM.getObservableState();
            }
            updateRegistration(0, winningBreakupVM);
            // Mask 51 is bits 1, 2, 16 and 32. The contest is read from data twice, once for the
            // winner list and once for the category and prize. A missing contest or category
            // counts as not free, and a missing prize amount is shown as 0.
            if ((51 & dirtyFlags) != 0) {
                if (winningBreakupVM != null) {
                    winningsList = winningBreakupVM.getLayoutBinder();
                    data = winningBreakupVM.getData();
                }
                if (data != null) {
                    breakupContest = data.contest();
                    contest = data.contest();
                }
                if (breakupContest != null) {
                    winnerBreakupList = breakupContest.winnerBreakup();
                }
                if (contest != null) {
                    contestCategory = contest.contestCategory();
                    prizeAmount = contest.prizeAmount();
                }
                // A FREE category shows paidContestLabel and hides freeContestLabel, and any other
                // value does the reverse; for example, a null contest hides paidContestLabel and
                // shows freeContestLabel.
                boolean isFreeContest2 = contestCategory == ContestCategory.FREE;
                if ((51 & dirtyFlags) != 0) {
                    if (isFreeContest2) {
                        dirtyFlags |= 2048;
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 1024;
                        dirtyFlags |= 4096;
                    }
                }
                double prizeTotal = 0.0d;
                if (prizeAmount != null) {
                    prizeTotal = prizeAmount.amount();
                }
                if (isFreeContest2) {
                    paidContestLabelVisibility = View.VISIBLE;
                } else {
                    paidContestLabelVisibility = View.GONE;
                }
                if (isFreeContest2) {
                    freeContestLabelVisibility = View.GONE;
                } else {
                    freeContestLabelVisibility = View.VISIBLE;
                }
                // The prize total is formatted and inserted into a string resource for the title
                // label.
                String string = AppUtils.formatNumberPlain(prizeTotal);
                str = this.titleLabel.getResources().getString(2131755026, string);
            }
            // Mask 43 is bits 1, 2, 8 and 32. When isSingleWinner is true the scroll view is shown
            // and the notice layout hidden; when it is false or the state is null, the reverse.
            if ((43 & dirtyFlags) != 0) {
                if (winningBreakupVM != null) {
                    isUserJoined = winningBreakupVM.isSingleWinner();
                }
                if ((43 & dirtyFlags) != 0) {
                    if (isUserJoined) {
                        dirtyFlags |= 128;
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 64;
                        dirtyFlags |= 16384;
                    }
                }
                if (isUserJoined) {
                    scrollViewVisibility = View.VISIBLE;
                } else {
                    scrollViewVisibility = View.GONE;
                }
                if (isUserJoined) {
                    noticeLayoutVisibility = View.GONE;
                } else {
                    noticeLayoutVisibility = View.VISIBLE;
                }
            }
            // Mask 39 is bits 1, 2, 4 and 32. When isVisible is true the bottom layout is shown
            // and the winner layout hidden; when it is false or the state is null, the reverse.
            if ((39 & dirtyFlags) != 0) {
                if (winningBreakupVM != null) {
                    isFreeContest = winningBreakupVM.isVisible();
                }
                if ((39 & dirtyFlags) != 0) {
                    if (isFreeContest) {
                        dirtyFlags |= 512;
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 256;
                        dirtyFlags |= 65536;
                    }
                }
                if (isFreeContest) {
                    bottomLayoutVisibility = View.VISIBLE;
                } else {
                    bottomLayoutVisibility = View.GONE;
                }
                if (isFreeContest) {
                    winnerLayoutVisibility = View.GONE;
                } else {
                    winnerLayoutVisibility = View.VISIBLE;
                }
            }
        }
        // Each group of views is written only when its own mask matches; for example, a field-121
        // change (bit 4 only) touches just the winner and bottom layouts.
        if ((39 & dirtyFlags) != 0) {
            this.winnerLayout.setVisibility(winnerLayoutVisibility);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((43 & dirtyFlags) != 0) {
            this.noticeLayout.setVisibility(noticeLayoutVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        if ((51 & dirtyFlags) != 0) {
            this.paidContestLabel.setVisibility(paidContestLabelVisibility);
            this.freeContestLabel.setVisibility(freeContestLabelVisibility);
            TextBindings.setTextIfChanged(this.titleLabel, str);
            // The state object's layout binder becomes the ItemBinding for each row and the winner
            // list becomes the items; both stay null when the state, its data or the contest is
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.breakupTable, ItemBinding.of(winningsList), winnerBreakupList, null, null, null);
        }
        // Bit 32 is only set by invalidateAll(), so the layout manager is applied on a full rebind
        if ((32 & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.breakupTable, LayoutManagers.linear());
        }
    }
}
