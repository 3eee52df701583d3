/*
 * Fragments extend this class for guarded access to their BaseActivity. Every helper that touches
 * the activity first checks isNotAdded and does nothing when the fragment is detached. Flow states
 * go up through performFlowOperation to the activity's routing and come down through setFlowState,
 * which BaseFragmentMVP later passes to its presenter. Errors all take one path: a throwable
 * becomes an ErrorModel, and ErrorHandler shows it on the given view.
 */
package com.app.dream11.Dream11;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.core.app.BaseApplication;

import app.databinding.ActivityCallbacks;
import app.databinding.AppLogger;
import com.app.dream11Pro.R;

import app.databinding.AppUtils;
import app.databinding.CountDownView;
import app.databinding.MatchProvider;
import app.databinding.ErrorHandler;

/**
 * Base of every screen fragment: the FlowState it shows, moves to other states through its
 * activity, and errors and messages shown as snackbars.
 */
public class BaseFragment extends Fragment {
    protected ActivityCallbacks appController = new ActivityCallbacks();
    /**
     * Read from BaseApplication when the fragment is constructed, so fragments must be created
     * after the application has set up its provider.
     */
    protected IAppDataProvider provider = BaseApplication.getInstance().getProvider();
    protected AppLogger logger = new AppLogger(this);
    /**
     * May be set by the owner before the fragment is added. It is kept so it can be read once the
     * view exists.
     */
    private FlowState flowState;

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public boolean isNotAdded() {
        // This is the guard for every activity call below. getBaseActivity casts without checking,
        // so it assumes the host is a BaseActivity.
        return !isAdded() || getActivity() == null;
    }

    public void setTitle(String title) {
        if (!isNotAdded()) {
            getBaseActivity().setTitle(title);
        }
    }

    public void showToolBar() {
        ActionBar actionBar = isNotAdded() ? null : getBaseActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    public void hideToolBar() {
        ActionBar actionBar = isNotAdded() ? null : getBaseActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /** Counts the screen's match timer down to the round's start (the match centre's round). */
    public void startTimer() {
        // Before onCreateView or after onDestroyView, getView is null and the call does nothing. A
        // tvCountDownTimer that is not a CountDownView is skipped too.
        View timer = getView() != null ? getView().findViewById(R.id.tvCountDownTimer) : null;
        if (timer instanceof CountDownView) {
            ((CountDownView) timer).setEndTimeEpoch(MatchProvider.getInstance().getMatchCentreBean().getRoundStartTime());
        }
    }

    /** The round locked while onboarding: the round-lock notice. */
    public void showRoundLockOnboarding(FragmentManager fragmentManager) {
        if (!isNotAdded()) {
            AppUtils.handleActivityState(BaseActivity.ActivityState.RESUMED, getBaseActivity());
        }
    }

    public void performFlowOperation(FlowState flowState) {
        if (!isNotAdded()) {
            getBaseActivity().performFlowOperation(flowState);
        }
    }

    public FlowState getFlowState() {
        return flowState;
    }

    /**
     * A fragment already on screen is told of the new state.
     */
    public void setFlowState(FlowState flowState) {
        this.flowState = flowState;
        // A fragment that is not yet added only stores the state. Its first state is read later
        // through getFlowState, because onNewFlowState fires only while the fragment is attached.
        if (isAdded()) {
            onNewFlowState(flowState);
        }
    }

    /**
     * Empty hook. Subclasses override it to react to a state that arrives while they are on
     * screen.
     */
    public void onNewFlowState(FlowState flowState) {
    }

    /**
     * True when the fragment handled back itself.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void showError(View view, Throwable throwable) {
        // An ErrorModel is shown as it is, and any other throwable is converted by ErrorHandler
        // first. Both paths end in the guarded overload below.
        if (throwable instanceof ErrorModel) {
            showError(view, (ErrorModel) throwable);
        } else {
            showError(view, ErrorHandler.getInstance().toErrorModel(throwable));
        }
    }

    public void showError(View view, ErrorModel errorModel) {
        if (!isNotAdded()) {
            ErrorHandler.getInstance().showError(view, errorModel);
        }
    }

    public void showError(View view, String title, ErrorModel errorModel) {
        showError(view, errorModel);
    }

    public void showError(View view, String title, String text) {
        showError(view, new ErrorModel("", title, text));
    }

    public void showError(View view, String title, String text, boolean useAlternateColor) {
        if (!isNotAdded()) {
            ErrorHandler.getInstance().displayError(view, new ErrorModel("", title, text), useAlternateColor);
        }
    }

    public void showSnackBar(View view, String title, String message, boolean isSuccess) {
        if (!isNotAdded()) {
            // Detached fragments are skipped, because getContext would have no host to style the
            // snackbar from.
            AppUtils.showStyledSnackbar(getContext(), view, title, message, isSuccess);
        }
    }
}
