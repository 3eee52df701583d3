/*
 * Adapts a contest details presenter to the load-more listener interface, so each load-more
 * callback from the adapter asks the presenter for the next leaderboard page.
 */
package app.databinding;

import com.app.dream11.contest.ContestDetailsPresenter;

public final class ContestDetailsAction implements LoadMoreAdapter.LoadMoreListener {
    private final ContestDetailsPresenter presenter;

    private ContestDetailsAction(ContestDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static LoadMoreAdapter.LoadMoreListener create(ContestDetailsPresenter presenter) {
        return new ContestDetailsAction(presenter);
    }

    @Override
    public void onLoadMore() {
        presenter.loadNextLeaderboardPage();
    }
}
