/*
 * Holds the match score for a screen and ties a scorecard panel's visibility to it. bindScorecard
 * asks the StatusProvider for the current match status and only starts a score request when the
 * match is in progress or completed; both the result and a failure end in showScorecard. reset
 * clears the held score before reloading, and release cancels any request still outstanding.
 */
package com.app.dream11.ScoreCard;

import android.view.View;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.LeagueListing.scorecard.model.ScoreResponse;
import com.app.dream11Pro.R;

import app.databinding.LeagueListingViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Live scorecard of the joined-contests screens after round lock: loads the round's score once the
 * match is in progress or completed and shows its panel while a score is held.
 */
public class ScorecardViewHelper {

    /** Gives the helper the screen's current match status. */
    public interface StatusProvider {
        String getMatchStatus();
    }

    public interface Callback extends StatusProvider {
    }

    private final View rootView;
    private final BaseActivity activity;
    private final StatusProvider statusProvider;
    private final String screenName;
    private View scorecardPanel;
    private ScoreResponse score;
    private Disposable scoreDisposable;

    public ScorecardViewHelper(View rootView, BaseActivity activity, StatusProvider statusProvider, String screenName) {
        this.rootView = rootView;
        this.activity = activity;
        this.statusProvider = statusProvider;
        this.screenName = screenName;
    }

    /** Runs once the screen's views are bound: loads the score for the status the screen has. */
    public void init() {
        bindScorecard();
    }

    /** Loads the score when the match has started; before that no score is shown. */
    public void bindScorecard() {
        String status = statusProvider.getMatchStatus();
        // The status is compared case-insensitively with the in-progress and completed strings.
        // Any other status, null included, returns without loading.
        if (!activity.getString(R.string.match_in_progress).equalsIgnoreCase(status)
                && !activity.getString(R.string.match_completed).equalsIgnoreCase(status)) {
            return;
        }
        // Cancels an earlier request, so an older response cannot overwrite a newer one.
        release();
        // On failure the score held before is kept, so the panel stays as it was unless reset
        // cleared it.
        scoreDisposable = new LeagueListingViewModel().getScores()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    score = response;
                    showScorecard();
                }, error -> showScorecard());
    }

    public void showScorecard() {
        // The panel is looked up once and cached. In a layout without it, this method does
        // nothing.
        if (scorecardPanel == null) {
            scorecardPanel = rootView.findViewById(R.id.scorecard_panel);
        }
        if (scorecardPanel != null) {
            // The panel is visible only while a score is held.
            scorecardPanel.setVisibility(score != null ? View.VISIBLE : View.GONE);
        }
    }

    /** Drops the held score and loads it again for the status now given. */
    public void reset() {
        // Hiding the panel before reloading means that, if the status no longer qualifies, the
        // panel stays gone.
        score = null;
        showScorecard();
        bindScorecard();
    }

    public void release() {
        if (scoreDisposable != null && !scoreDisposable.isDisposed()) {
            scoreDisposable.dispose();
        }
    }
}
