/*
 * Binds a TeamLeagueCountVM to a layout with a team-count indicator, a league-count indicator, a
 * create-team button, a root layout and a container. A team count of zero shows the root and hides
 * the container; a count above zero does the reverse. Clicks on the three views go through
 * PositionClickListener objects back into onItemClick, which forwards them to the handler the view
 * model returns at click time. The view model is observed in slot 0, and its field ids 309 and 110
 * set separate bits, so a change to one count rebinds only the views that depend on it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.Model.ViewModel.TeamLeagueCountHandler;
import com.app.dream11.Model.ViewModel.TeamLeagueCountVM;
import com.app.dream11.UI.LeaguesJoinedIndicatorView;
import com.app.dream11.UI.MyTeamIndicatorView;

public class TeamLeagueCountBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ErrorLayout teamCountView;
    @NonNull
    public final FontButton createTeamView;
    @NonNull
    public final LeaguesJoinedIndicatorView leagueIndicator;
    @NonNull
    public final MyTeamIndicatorView teamIndicator;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout container;
    @Nullable
    private final View.OnClickListener createTeamClickListener;
    @Nullable
    private final View.OnClickListener myTeamClickListener;
    @Nullable
    private final View.OnClickListener myLeagueClickListener;
    @Nullable
    private TeamLeagueCountVM viewModel;
    private long mDirtyFlags;

    public TeamLeagueCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 matches the single observed object, the view model, registered in slot 0
        // by setViewModel.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.createTeamView = (FontButton) bindings[5];
        this.createTeamView.setTag(null);
        this.root = (RelativeLayout) bindings[4];
        this.root.setTag(null);
        this.teamCountView = (ErrorLayout) bindings[0];
        this.teamCountView.setTag(null);
        this.leagueIndicator = (LeaguesJoinedIndicatorView) bindings[3];
        this.leagueIndicator.setTag(null);
        this.teamIndicator = (MyTeamIndicatorView) bindings[2];
        this.teamIndicator.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        // The listeners are built once here, before invalidateAll. The first bind sets them on the
        // views under bit 8, and later binds that lack bit 8 leave them in place.
        this.createTeamClickListener = new PositionClickListener(this, 3);
        this.myTeamClickListener = new PositionClickListener(this, 1);
        this.myLeagueClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in masks 11 and 13, so both counts are re-read, and it is also the only bit
            // that installs the click listeners.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            // Only id 312 is accepted; any other id returns false.
            case 312:
                setViewModel((TeamLeagueCountVM) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setViewModel(@Nullable TeamLeagueCountVM viewModel) {
        // Registers the view model in slot 0, so its field changes arrive through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TeamLeagueCountVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(TeamLeagueCountVM viewModel, int fieldId) {
        // Id 0 means the whole view model changed, so bit 1 re-reads both counts. Id 309 sets bit
        // 2, which only mask 11 (team count and visibilities) includes. Id 110 sets bit 4, which
        // only mask 13 (league count) includes. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 309) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId != 110) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
    }

    // Dirty bits: 1 = view model, 2 = team count field, 4 = league count field, 8 = invalidate all.
    @Override
    public void executeBindings() {
        long j;
        int i;
        int viewModelLeagueCount = 0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int viewModelTeamCount = 0;
        TeamLeagueCountVM viewModel = this.viewModel;
        int viewModelTeamCountGT0 = 0;
        int viewModelTeamCountVISIBLERootVISIBLE = View.VISIBLE;
        int viewModelTeamCountGONE = View.VISIBLE;
        if ((15 & j) != 0) {
            // A null view model leaves both counts at 0, so the root shows, the container hides
            // and both indicators receive 0.
            if ((13 & j) != 0 && viewModel != null) {
                viewModelLeagueCount = viewModel.getLeagueCount();
            }
            if ((11 & j) != 0) {
                if (viewModel != null) {
                    viewModelTeamCount = viewModel.getTeamCount();
                }
                // i is 1 only for a team count of exactly zero, and it alone decides the root's
                // visibility.
                if (viewModelTeamCount == 0) {
                    i = 1;
                } else {
                    i = 0;
                }
                if ((11 & j) != 0) {
                    if (i != 0) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                if (viewModelTeamCount > 0) {
                    viewModelTeamCountGT0 = 1;
                }
                if ((11 & j) != 0) {
                    if (viewModelTeamCountGT0 != 0) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
                // Example: a team count of 0 gives root VISIBLE and container GONE; 3 gives root
                // GONE and container VISIBLE; a negative count hides both, since it is neither
                // zero nor above zero.
                if (!(i != 0)) {
                    viewModelTeamCountVISIBLERootVISIBLE = View.GONE;
                }
                if (!(viewModelTeamCountGT0 != 0)) {
                    viewModelTeamCountGONE = View.GONE;
                }
                // From here, viewModelTeamCountGT0 holds the container's visibility constant
                // rather than the 0/1 test result, and that value is what the container receives
                // below.
                viewModelTeamCountGT0 = viewModelTeamCountGONE;
            }
        }
        if ((8 & j) != 0) {
            // The listeners are set only under bit 8, because they are final fields that do not
            // depend on the view model.
            this.createTeamView.setOnClickListener(this.createTeamClickListener);
            this.leagueIndicator.setOnClickListener(this.myLeagueClickListener);
            this.teamIndicator.setOnClickListener(this.myTeamClickListener);
        }
        if ((11 & j) != 0) {
            this.root.setVisibility(viewModelTeamCountVISIBLERootVISIBLE);
            // The team indicator receives the raw count, including 0 for a null view model.
            TeamLeagueCountView.setTeamCount(this.teamIndicator, viewModelTeamCount);
            this.container.setVisibility(viewModelTeamCountGT0);
        }
        if ((13 & j) != 0) {
            // The league indicator is updated under mask 13, so a team-count change alone never
            // touches it.
            TeamLeagueCountView.setLeagueCount(this.leagueIndicator, viewModelLeagueCount);
        }
    }

    // Ids 1, 2 and 3 are the my-team, my-league and create-team listeners set up in the constructor.
    @Override
    public final void onItemClick(int _internalCallbackItemId, View callbackArg_1) {
        // Each case reads this.viewModel at click time, so taps after setViewModel reach the new
        // model's handler. A null view model or null handler drops the tap, and only the
        // create-team click passes the clicked view on.
        switch (_internalCallbackItemId) {
            case 1: {
                TeamLeagueCountVM viewModelHandler = this.viewModel;
                if (viewModelHandler != null) {
                    TeamLeagueCountHandler teamLeagueCountViewModelHandler = viewModelHandler.getTeamLeagueCountHandler();
                    if (teamLeagueCountViewModelHandler != null) {
                        teamLeagueCountViewModelHandler.onMyTeamClicked();
                    }
                }
                break;
            }
            case 2: {
                TeamLeagueCountVM viewModelHandler2 = this.viewModel;
                if (viewModelHandler2 != null) {
                    TeamLeagueCountHandler vMHandler = viewModelHandler2.getTeamLeagueCountHandler();
                    if (vMHandler != null) {
                        vMHandler.onMyLeagueClicked();
                    }
                }
                break;
            }
            case 3: {
                TeamLeagueCountVM viewModelHandler3 = this.viewModel;
                if (viewModelHandler3 != null) {
                    TeamLeagueCountHandler teamLeagueCountViewModelHandler2 = viewModelHandler3.getTeamLeagueCountHandler();
                    if (teamLeagueCountViewModelHandler2 != null) {
                        teamLeagueCountViewModelHandler2.onCreateTeamClicked(callbackArg_1);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
