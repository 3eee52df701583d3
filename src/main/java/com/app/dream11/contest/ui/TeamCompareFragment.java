/*
 * Builds the team comparison screen on TeamComparePresenter. The presenter is made once;
 * onViewReady binds its view state to the layout, attaches the compared players' list and then
 * starts the load. Errors go to the shared error handler.
 */
package com.app.dream11.contest.ui;

import com.app.dream11.contest.TeamComparePresenter;
import com.app.dream11Pro.R;

import app.databinding.BasePresenter;
import app.databinding.ErrorHandler;
import app.databinding.ErrorResult;
import app.databinding.PagedRecyclerView;
import app.databinding.PresenterFactory;
import app.databinding.TeamCompareBinding;
import app.databinding.TeamCompareVM;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Compares two teams of a contest (flow state COMPARE_TEAMS): the presenter loads the comparison
 * and the team_compare layout binds its view state.
 */
public class TeamCompareFragment extends BaseContestFragment<TeamCompareVM> {
    private TeamComparePresenter presenter;

    @Override
    public BasePresenter getPresenter() {
        // Created once and kept, so the base class's getPresenter call and this class's uses share
        // one presenter.
        if (presenter == null) {
            presenter = PresenterFactory.getInstance().createTeamComparePresenter();
        }
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.team_compare;
    }

    @Override
    public void onViewReady(Boolean savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // 336 is the view model variable of TeamCompareBinding
        getBinding().setVariable(336, presenter.getViewState());
        // the players of both teams, side by side, under the summary
        PagedRecyclerView players = ((TeamCompareBinding) getBinding()).contentView;
        // The list is bound to the view state's items and item binder, in a vertical linear
        // layout, before loadCompare starts the load.
        BindingRecyclerViewAdapters.setLayoutManager(players, LayoutManagers.linear());
        BindingRecyclerViewAdapters.setAdapter(players, presenter.getViewState().getItemBinder(), presenter.getViewState().getItems(),
                null, null, null);
        presenter.loadCompare();
    }

    @Override
    public void onError(ErrorResult errorResult) {
        // the result holds its message as data (its own message is the failed request)
        ErrorHandler.getInstance().handleEvent(getContentView(), errorResult);
    }
}
