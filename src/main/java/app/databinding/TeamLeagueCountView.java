/*
 * A FrameLayout that hosts the team and joined-contest counts and acts as the
 * TeamLeagueCountContract for its presenter. Each constructor hides the view and, unless
 * onboarding is active, inflates the data-binding layout and creates the presenter, whose
 * constructor binds its view model back into rootBinding. The presenter then calls show, showError
 * and performFlow. Outside code drives the view through refreshCounts and setFlowStateListener.
 * The static setters forward counts to indicator views through the shared Indicators object.
 */
package app.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.ViewModel.TeamLeagueCountVM;
import com.app.dream11.UI.LeaguesJoinedIndicatorView;
import com.app.dream11.UI.MyTeamIndicatorView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TeamLeagueCountView extends FrameLayout implements TeamLeagueCountContract {
    public static final Indicators indicators = new Indicators(null);
    public ViewDataBinding rootBinding;
    public View view;
    private TeamLeagueCountPresenter presenter;
    /**
     * Consulted in initView to decide whether anything is inflated at all.
     */
    private final ActivityCallbacks inflationGuard = new ActivityCallbacks();

    public final void setView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }

    public final void setRootBinding(ViewDataBinding viewDataBinding) {
        Intrinsics.checkParameterIsNotNull(viewDataBinding, "<set-?>");
        this.rootBinding = viewDataBinding;
    }

    public TeamLeagueCountView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        initView();
    }

    public TeamLeagueCountView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The two- and three-argument constructors reject a null AttributeSet; the one-argument
        // constructor takes none.
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
        initView();
    }

    public TeamLeagueCountView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
        initView();
    }

    /**
     * Returns 0 when no presenter exists, for example when onboarding was active during initView.
     */
    public final int getTeamCount() {
        TeamLeagueCountPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            TeamLeagueCountVM realVm = currentPresenter.getViewModel();
            if (realVm != null) {
                return realVm.getTeamCount();
            }
        }
        return 0;
    }

    @Override
    public void performFlow(FlowState flowState) {
        Intrinsics.checkParameterIsNotNull(flowState, "flowState");
        // Flows from the presenter go to the base activity unwrapped from this view's context.
        AppUtils.unwrapBaseActivity(getContext()).performFlowOperation(flowState);
    }

    /**
     * Does nothing when initView did not create a presenter.
     */
    public final void refreshCounts() {
        TeamLeagueCountPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.loadCounts();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TeamLeagueCountPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.onStart();
        }
    }

    /**
     * Has effect only if construction created a presenter. Otherwise the listener is dropped, and
     * a create-team click reaches no one.
     */
    public final void setFlowStateListener(FlowOperation flowStateListener) {
        Intrinsics.checkParameterIsNotNull(flowStateListener, "flowStateListener");
        TeamLeagueCountPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.setFlowListener(flowStateListener);
        }
    }

    public final void initView() {
        // Starts hidden. show, called when a count reply arrives, reveals the view.
        setVisibility(View.GONE);
        if (!this.inflationGuard.isOnboardingActive()) {
            // Inflated without attaching to the parent and then added by hand with addView, so the
            // binding root becomes this layout's only child.
            ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131427424, (ViewGroup) this, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate<\u2026eague_count, this, false)");
            this.rootBinding = inflate;
            ViewDataBinding viewDataBinding = this.rootBinding;
            if (viewDataBinding != null) {
                addView(viewDataBinding.getRoot());
                ButterKnife.bind(this, (View) this);
                // The presenter is created only after rootBinding is set, because
                // TeamLeagueCountPresenter's constructor calls bindViewModel, which throws while
                // rootBinding is unset.
                this.presenter = PresenterFactory.getInstance().createTeamLeagueCountPresenter((TeamLeagueCountContract) this);
                return;
            }
            // Reached only if rootBinding is null right after assignment. The Kotlin intrinsic
            // throws, and throw null marks the path as ending.
            Intrinsics.throwUninitializedPropertyAccessException("rootBinding");
            throw null;
        }
    }

    @Override
    public void show() {
        // Both count replies call show. The first makes the view visible and plays the animation;
        // the second finds it already visible and does nothing, so the animation runs once.
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
            startAnimation(AnimationUtils.loadAnimation(getContext(), 2130771991));
        }
    }

    @Override
    public void showError(String errorText) {
        Intrinsics.checkParameterIsNotNull(errorText, "errorText");
        ErrorHandler.getInstance().showError((View) this, new ErrorModel(errorText));
    }

    @Override
    public void bindViewModel(TeamLeagueCountVM pageVM) {
        Intrinsics.checkParameterIsNotNull(pageVM, "pageVM");
        // Throws if called before initView inflated the layout, as happens when onboarding skipped
        // inflation.
        ViewDataBinding viewDataBinding = this.rootBinding;
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(312, pageVM);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rootBinding");
            throw null;
        }
    }

    /**
     * Static forwarders to the shared Indicators instance.
     */
    public static final void setLeagueCount(LeaguesJoinedIndicatorView view, int leagueCount) {
        indicators.applyLeagueIndicator(view, leagueCount);
    }

    public static final void setTeamCount(MyTeamIndicatorView view, int teamCount) {
        indicators.applyTeamIndicator(view, teamCount);
    }

    /**
     * Holds no state. The public constructor taking a DefaultConstructorMarker only delegates to
     * the private one, so that the static field can create it.
     */
    public static final class Indicators {
        private Indicators() {
        }

        public Indicators(DefaultConstructorMarker marker) {
            this();
        }

        public final void applyTeamIndicator(MyTeamIndicatorView teamIndicatorView, int teamCount) {
            Intrinsics.checkParameterIsNotNull(teamIndicatorView, "teamIndicatorView");
            teamIndicatorView.setNumLeagues(teamCount);
        }

        public final void applyLeagueIndicator(LeaguesJoinedIndicatorView leaguesJoinedIndicatorView, int leagueCount) {
            Intrinsics.checkParameterIsNotNull(leaguesJoinedIndicatorView, "leaguesJoinedIndicatorView");
            leaguesJoinedIndicatorView.setNumLeagues(leagueCount);
        }
    }
}
