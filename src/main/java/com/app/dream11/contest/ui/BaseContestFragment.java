/*
 * Base for the contest screens. It inflates the subclass's layout as a data binding, subscribes to
 * the subclass's presenter once the view exists, and releases both when the view goes. Presenter
 * output arrives on six callbacks: flow changes, data, errors, messages, loading and results.
 * Subclasses override the empty hooks they need, and override handleResult for their own result
 * types while calling super, so the shared contest card results still work.
 */
package com.app.dream11.contest.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.LeagueListing.LeagueJoinHandler;
import com.app.dream11.LeagueListing.WinningBreakupSheetDialog;
import com.app.dream11.contest.BaseContestPresenter;
import com.app.dream11.presenter.share.PrivateContestShareDialog;

import app.databinding.BasePresenter;
import app.databinding.ContestConfig;
import app.databinding.CountdownInfo;
import app.databinding.DataBindingUtil;
import app.databinding.ErrorResult;
import app.databinding.LoadingDialog;
import app.databinding.WinningBreakupData;
import io.reactivex.disposables.Disposable;

/**
 * A contest screen drawn from a data-bound layout: the presenter's value is set as the screen's
 * data, its flag shows loading, its events are results to show and its errors go to onError.
 */
public abstract class BaseContestFragment<T> extends BaseFragment {
    /**
     * Set in onCreateView; while it is null, getContentView falls back to getView.
     */
    private ViewDataBinding binding;
    private BasePresenter presenter;
    private Disposable presenterEvents;

    public abstract BasePresenter getPresenter();

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses create and cache their presenter in getPresenter, so this first call fixes
        // the presenter that their onViewReady later reaches through their own field.
        presenter = getPresenter();
        // Each stream's value arrives as Object and is cast to what its callback takes, so a value
        // of another type fails the cast; messages show as snackbars on the content view.
        presenterEvents = presenter.observeAll(state -> performFlowOperation((com.app.dream11.Model.FlowState) state),
                value -> setData((T) value), error -> onError((ErrorResult) error),
                message -> showSnackBar(getContentView(), "", (String) message, true),
                loading -> setLoading((Boolean) loading), this::handleResult);
        // The flow state is handed over only after the subscription exists; onViewReady then gets
        // true when the fragment is being restored from saved state.
        presenter.setFlowState(getFlowState());
        onViewReady(savedInstanceState != null);
    }

    @Override
    public void onDestroyView() {
        // Null if the view was destroyed before onViewCreated subscribed.
        if (presenterEvents != null) {
            presenterEvents.dispose();
        }
        // The presenter's own subscriptions end with the view; a new view subscribes again through
        // onViewCreated.
        presenter.disposeAll();
        super.onDestroyView();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public View getContentView() {
        return binding == null ? getView() : binding.getRoot();
    }

    public void onViewReady(Boolean savedInstanceState) {
    }

    public void setData(T data) {
    }

    public void setLoading(Boolean isLoading) {
    }

    /**
     * Runs when a join started from a contest card finishes; subclasses reload their data here.
     */
    public void refresh() {
    }

    /**
     * A contest card's winnings answer (the presenter's WinningBreakupData) opens the breakup sheet, its join (the
     * presenter's CountdownInfo: tour, match, contest) goes to the join handler and its invite (LeagueIds) opens the
     * share sheet.
     */
    public void handleResult(Object data) {
        if (data instanceof WinningBreakupData) {
            WinningBreakupData breakup = (WinningBreakupData) data;
            WinningBreakupSheetDialog sheet = new WinningBreakupSheetDialog(getContext(), breakup.getLeagueId(), breakup.getPrizeAmt());
            sheet.setWinningBreakup(breakup.getResponse());
            sheet.show();
        } else if (data instanceof CountdownInfo) {
            // Whatever leagueInfo and joined report, the finished join only triggers refresh.
            CountdownInfo join = (CountdownInfo) data;
            // The join's steps replace this screen (its team picker, eligibility check), so its messages go to the
            // activity's content, which outlives this fragment's view.
            new LeagueJoinHandler(getBaseActivity(), getBaseActivity().findViewById(android.R.id.content), appController).fetchLeagueInfo(join.getCount(), join.getEndMillis(),
                    new LoadingDialog(getContext()), (leagueInfo, joined) -> refresh(), "league");
        } else if (data instanceof BaseContestPresenter.LeagueIds) {
            BaseContestPresenter.LeagueIds ids = (BaseContestPresenter.LeagueIds) data;
            // The contest's round, league and tour ids make the config that the share sheet
            // invites to.
            new PrivateContestShareDialog(getBaseActivity(), new ContestConfig(ids.getRoundId(), ids.getLeagueId(), ids.getTourId())).show();
        }
    }

    public void onError(ErrorResult errorResult) {
    }
}
