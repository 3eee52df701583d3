/*
 * Loads preview player points for a match and a set of players and shows them in a
 * PlayerPointsView. Each load cancels the previous request, so only the latest response reaches
 * the view, and detach drops the view and cancels the request. Responses arrive on the main
 * thread. Before display, each player gets the feature's isDreamTeamEnabled flag.
 */
package app.databinding;

import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.Model.PlayerPointsResponse;
import com.app.dream11.Model.PlayerScoreCard;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlayerPointsPresenter2 {
    private final LeagueListingFeature feature;
    private final MyTeamsFeature options;
    private CompositeDisposable subscription;

    private PlayerPointsView callback;

    public PlayerPointsPresenter2(LeagueListingFeature feature, MyTeamsFeature options) {
        this.feature = feature;
        this.options = options;
    }

    public void load(PlayerPointsView view, long matchId, List<Integer> playerIds) {
        callback = view;
        // Cancels the request from an earlier load so an older response cannot overwrite newer
        // results.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = new CompositeDisposable();
        Observable<PlayerPointsResponse> rf = feature.fetchPreviewPlayerPoints(matchId, playerIds);
        // Progress is shown only when a view is given. A null view still fetches, but
        // handleResponse and handleError then do nothing.
        if (view != null) {
            view.showProgress();
        }
        subscription.add(rf
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleResponse(response), e -> handleError(e)));
    }

    private void handleError(Throwable e) {
        if (callback != null) {
            callback.hideProgress();
            callback.showError(e);
        }
    }

    /**
     * The flag is read once per response and copied onto every player. When AppUtils reports the
     * list empty the loop is skipped, yet the list still goes to showPlayers before progress is
     * hidden.
     */
    private void handleResponse(PlayerPointsResponse response) {
        if (callback != null) {
            boolean isDreamTeamEnabled = feature.isDreamTeamEnabled();
            if (AppUtils.isNotEmptyCollection(response.getPlayers())) {
                for (PlayerScoreCard player : response.getPlayers()) {
                    player.setDreamTeamEnabled(isDreamTeamEnabled);
                }
            }
            callback.showPlayers(response.getPlayers());
            callback.hideProgress();
        }
    }

    public void detach() {
        // With the callback cleared, a result already headed for the main thread is ignored.
        callback = null;
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public interface PlayerPointsView {
        void showProgress();

        void hideProgress();

        void showError(Throwable e);

        void showPlayers(List<PlayerScoreCard> players);
    }

}
