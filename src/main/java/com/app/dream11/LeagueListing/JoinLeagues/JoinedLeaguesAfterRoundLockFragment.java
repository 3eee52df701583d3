/*
 * Shows the user's joined leagues for a round that has locked. It loads them through the view
 * model into a sectioned list whose root group holds an optional header, a round message row and
 * an error adapter. That error adapter wraps the joined-league list and a list of placeholder
 * matches. onCreate builds the adapters, and onCreateView inflates, binds and starts the first
 * load only once. Each response goes through onLeaguesLoaded, which sets the footer, asks for the
 * round message and posts the round info on the event bus. When no leagues come back, it fetches
 * upcoming matches and offers them instead. The last response, round info and previously selected
 * match centre are kept in fields for onResume, the dream team button and the callbacks, and the
 * three stored disposables are released in onDestroy.
 */
package com.app.dream11.LeagueListing.JoinLeagues;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.R;
import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Integration.AppSeeWrapper;
import com.app.dream11.Model.DreamTeamResponse;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.MyLeaguesResponse;
import com.app.dream11.Model.RoundInfo;
import com.app.dream11.Model.RoundMessageResponse;
import com.app.dream11.NewHome.MatchCentreType;
import com.app.dream11.ScoreCard.ScorecardViewHelper;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewSheetDialog;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewShowType;
import com.app.dream11.UI.TimerHeaderView;
import com.app.dream11.core.D11ErrorAdapter;
import com.app.dream11.core.layoutmanagers.MLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AdapterGroup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.databinding.MatchProvider;
import app.databinding.AppUtils;
import app.databinding.EdgeSpacingDecoration;
import app.databinding.ErrorHandler;
import app.databinding.ErrorLayout;
import app.databinding.ErrorListener;
import app.databinding.ErrorResult;
import de.greenrobot.event.EventBus;
import app.databinding.LeagueHeaderAdapter;
import app.databinding.LeagueListAdapter2;
import app.databinding.LeagueTeamPresenter;
import app.databinding.LeagueListingViewModel;
import app.databinding.MatchCentreAdapter;
import app.databinding.MatchCentreContract;
import app.databinding.MatchCentreLauncher;
import io.reactivex.Observer;
import app.databinding.PagedRecyclerView;
import app.databinding.ReferralManager;
import app.databinding.RelativeTimeTextView;
import app.databinding.RoundMessageAdapter;
import io.reactivex.schedulers.Schedulers;
import app.databinding.SectionAdapter;
import io.reactivex.disposables.Disposable;

/**
 * The fragment is also passed to the preview dialog as its share callback; getMatchStatus and
 * onError near the end are the callback methods these interfaces require.
 */
public class JoinedLeaguesAfterRoundLockFragment extends BaseFragment implements ScorecardViewHelper.Callback,
    ErrorListener {
  @BindView(R.id.list) PagedRecyclerView list;
  @BindView(R.id.progress_layout) ProgressBar pBar;
  @BindView(R.id.pull_refresh) SwipeRefreshLayout pull_refresh;
  @BindView(R.id.empty) RelativeTimeTextView empty;
  @BindView(R.id.pnm_rel) RelativeLayout pnm_rel;
  @BindView(R.id.pnm_txt) RelativeTimeTextView pnm_txt;
  @BindView(R.id.footer) ViewGroup footer;
  @BindView(R.id.errorHandleLayout) ErrorLayout errorHandleLayout;
  /**
   * Created in onCreateView, so it is null until the view has been built for the first time.
   */
  LeagueListingViewModel repository;
  View rootView;
  /**
   * Last response received; getMatchStatus falls back to an empty status until one arrives.
   */
  MyLeaguesResponse leaguesResponse;
  /**
   * Cleared at the start of every load and set again only when the response carries round info;
   * the dream team dialog and onResume both depend on it.
   */
  RoundInfo roundInfo;
  /**
   * The match centre bean that was current before a placeholder match was opened, kept so onResume
   * can put it back.
   */
  MatchCentreBean matchCentreBean;
  private LeagueTeamPresenter roundLockHelper;
  private SectionAdapter listAdapter;
  private LeagueListAdapter2 joinedLeaguesAdapter;
  private MatchCentreAdapter placeholderHelper;
  private RoundMessageAdapter headerMessage;
  private Disposable messageDisposable;
  private Disposable listDisposable;
  private D11ErrorAdapter errorAdapter;
  private Disposable refreshDisposable;
  private ScorecardViewHelper scorecardHelper;
  private PreviewSheetDialog previewDialog;
  /**
   * Static, so every instance of this fragment shares one flag; onStart and onResume set it and onPause clears
   * it, and the match centre callback reports it through isEnabled.
   */
  static boolean isForeground = true;
  /**
   * Built fresh for each placeholder data set; isEnabled lets the adapter ignore selections while
   * the fragment is paused.
   */
  private MatchCentreContract.MatchCentreCallback createMatchCentreCallback() {
    return new MatchCentreContract.MatchCentreCallback() {

      @Override public boolean isEnabled() {
        return isForeground;
      }

      @Override public void onMatchSelected(MatchCentreBean matchCentre) {
        // Saves the current bean before overwriting it, so that returning to this screen restores
        // this round's context rather than the opened match's.
        matchCentreBean = MatchProvider.getInstance().getMatchCentreBean();
        MatchProvider.getInstance().setMatchCentreBean(matchCentre);
        // On success the returned flow state drives navigation; on failure the response is shown
        // as an error anchored on the root view.
        new MatchCentreLauncher().openRound(matchCentre, false, null,
            AppConstants.LEAGUE_START_VALUE.LEAGUE_PAGE)
            .subscribe(response -> {
              if (response.isSuccess()) {
                performFlowOperation(response.getFlowState());
              } else {
                showError(rootView.findViewById(R.id.root), response.getResponse());
              }
            });
      }
    };
  }
  /**
   * Builds the adapter tree once per instance, so it survives the view being recreated and reused.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    roundLockHelper = new LeagueTeamPresenter();
    AdapterGroup root = new AdapterGroup();
    listAdapter = new SectionAdapter(root);
    joinedLeaguesAdapter = new LeagueListAdapter2(getBaseActivity(), this::openLeagueDetails);
    placeholderHelper = new MatchCentreAdapter(getContext());
    // The header section is added only for referral-eligible users, so the list starts either with
    // that header or directly with the message row.
    if (new ReferralManager().isReferralEligible()) {
      listAdapter.addSection(
          new LeagueHeaderAdapter(getBaseActivity(), R.layout.cleague_category_header,
              "Joined Leagues"));
    }
    // The callback handed to the message adapter resets the message it shows.
    headerMessage = new RoundMessageAdapter(R.layout.header_transfer_msg, ()->{
      headerMessage.setMessage("");
    });
    previewDialog = new PreviewSheetDialog(getBaseActivity(), view -> {

    });
    previewDialog.setShareCallback(this);
    // Adding the message row before the error adapter keeps it above the league rows.
    root.add(headerMessage);

    // Both the joined leagues and the placeholder matches sit inside the error adapter, so an
    // error replaces the two together.
    AdapterGroup errorGroup = new AdapterGroup();
    errorAdapter = new D11ErrorAdapter(errorGroup);
    errorGroup.add(joinedLeaguesAdapter);
    errorGroup.add(placeholderHelper);

    root.add(errorAdapter);
  }

  /**
   * rootView is kept across calls; a later call only resets the title and returns the same view,
   * so binding, repository creation and the first load each happen once.
   */
  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    if (rootView != null) {
      setTitle("Joined Contest");
    } else {
      rootView = inflater.inflate(R.layout.fragment_joined_leagues_round_lock, container, false);
      setTitle("Joined Contest");
      ButterKnife.bind(this, rootView);
      final MLinearLayoutManager lm = new MLinearLayoutManager(getContext());
      list.setLayoutManager(lm);
      lm.setAutoMeasureEnabled(true);
      // The error adapter needs the inflated root before any load can report an error.
      errorAdapter.attach(rootView);
      // The repository must exist before loadLeagues is called on the next line.
      repository = new LeagueListingViewModel();
      loadLeagues(false);
      // Results from loadLeagues reach the main thread through its scheduler, so this helper
      // exists before onLeaguesLoaded calls reset on it.
      scorecardHelper = new ScorecardViewHelper(rootView, getBaseActivity(), this,
          "Joined Contests");
      pull_refresh.setOnRefreshListener(() -> loadLeagues(true));
      list.setAdapter(listAdapter);
    }
    return rootView;
  }

  /**
   * For an in-progress or completed match (status compared case-insensitively against string
   * resources), no request is made and an empty response is shown. Any other status fetches the
   * message on the io scheduler and shows it on the main thread.
   */
  public void loadRoundMessage(String matchStatus) {
    if (getString(R.string.match_in_progress).equalsIgnoreCase(matchStatus)
        || getString(R.string.match_completed).equalsIgnoreCase(matchStatus)) {
      showRoundMessage(new RoundMessageResponse());
      return;
    }
    messageDisposable = repository.getRoundMessage()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response ->
            showRoundMessage(response), e->{
          onRoundMessageError(e);
        });
  }

  /**
   * isRefresh chooses the indicator: the swipe spinner for a pull-to-refresh, the progress bar for
   * the first load. It is also passed to the repository, and both result paths hide the indicators
   * again.
   */
  public void loadLeagues(boolean isRefresh) {
    refreshDisposable = repository.getMyLeagues(isRefresh)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          if (isRefresh) {
            pull_refresh.setRefreshing(true);
          } else {
            rootView.findViewById(R.id.progress_layout).setVisibility(View.VISIBLE);
          }
        })
        .subscribe(response -> {
              onLeaguesLoaded(response);
            }, error -> {
              onLoadError(error);
            }

        );
  }

  /**
   * Stops whichever indicator is showing, then maps the throwable through the app controller and
   * shows it in place of the league rows.
   */
  private void onLoadError(Throwable error) {
    if (pull_refresh.isRefreshing()) {
      pull_refresh.setRefreshing(false);
    }
    pBar.setVisibility(View.GONE);
    ErrorResult errorResult = appController.mapError(error);
    errorAdapter.showError(errorResult);
  }

  /**
   * Stores the response and clears roundInfo before the isNotAdded check, so round info from an
   * earlier load is dropped even when the fragment is detached.
   */
  private void onLeaguesLoaded(MyLeaguesResponse response) {
    leaguesResponse = response;
    roundInfo = null;
    if (isNotAdded()) {
      return;
    }
    scorecardHelper.reset();
    // The footer shows only while the match is in progress and the game has the dream team
    // enabled.
    if (getString(R.string.match_in_progress).equalsIgnoreCase(response.getMatchStatus())
        && roundLockHelper.isDreamTeamEnabled()) {
      footer.setVisibility(View.VISIBLE);
    } else {
      footer.setVisibility(View.GONE);
    }
    // The round message is requested again on every load, using the response's match status.
    loadRoundMessage(response.getMatchStatus());
    if (response.getRoundInfo() != null) {
      // Posting lets other subscribers on the bus pick up the round, and keeping it enables the
      // dream team dialog and the repost in onResume.
      EventBus.getDefault().post(response.getRoundInfo());
      roundInfo = response.getRoundInfo();
    }

    // A null or empty league list becomes a new empty list, so the adapter never receives null.
    List<LeagueInfo> leagues =
        AppUtils.isNotEmptyCollection(response.getLeagues()) ? response.getLeagues() : new ArrayList<>();
    joinedLeaguesAdapter.setLeagues(leagues, response.getMatchStatus());
    // With no joined leagues, upcoming matches are fetched instead. The loading indicators stay up
    // until that second call finishes, in either of its branches.
    if (response.getLeagues() == null || response.getLeagues().size() < 1) {
      listDisposable = new MatchCentreLauncher().getMatchCentreRounds()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(matches -> {
            if (isNotAdded()) {
              return;
            }
            if (pull_refresh.isRefreshing()) {
              pull_refresh.setRefreshing(false);
            }
            pBar.setVisibility(View.GONE);
            errorAdapter.hide();
            // No matches either: show the empty view, hide the join prompt and stop the
            // placeholder's refresh.
            if (matches.size() < 1) {
              empty.setVisibility(View.VISIBLE);
              pnm_rel.setVisibility(View.GONE);
              placeholderHelper.stopRefresh();
            } else {
              // The prompt is the join_new_contest text followed by the current timer title, with
              // the join_new part highlighted in blue gray.
              String title = getString(R.string.join_new_contest) + TimerHeaderView.getCurrentTitle();
              pnm_txt.setText(title);
              AppUtils.highlightText(pnm_txt, title, getString(R.string.join_new),
                  getResources().getColor(R.color.blue_gray_av));
              pnm_rel.setVisibility(View.VISIBLE);
              empty.setVisibility(View.GONE);
              list.setVisibility(View.VISIBLE);
              // The spacing decoration is added only for non-refresh responses, so pulling to
              // refresh does not stack another decoration on the list.
              if (!response.isRefresh()) {
                list.addItemDecoration(new EdgeSpacingDecoration(15, true, true));
              }
              // The placeholder shows the matches as fixtures. Its refresh is then started here,
              // and onStart and onStop start and stop it while the prompt is visible.
              placeholderHelper.setData(matches, createMatchCentreCallback(), MatchCentreType.Fixture);
              placeholderHelper.startRefreshIfNeeded();
            }
          }, error -> {
            if (pull_refresh.isRefreshing()) {
              pull_refresh.setRefreshing(false);
            }
            pBar.setVisibility(View.GONE);
            ErrorResult errorResult = appController.mapError(error);
            errorAdapter.showError(errorResult);
          });
    } else {
      // With leagues present, errors, the join prompt and the empty view are hidden, and both
      // indicators are stopped.
      errorAdapter.hide();
      pnm_rel.setVisibility(View.GONE);
      empty.setVisibility(View.GONE);
      list.setVisibility(View.VISIBLE);
      if (pull_refresh.isRefreshing()) {
        pull_refresh.setRefreshing(false);
      }
      pBar.setVisibility(View.GONE);
    }
  }

  private void onRoundMessageError(Throwable e) {

  }

  /**
   * Hands the response's round message to the header row; for in-progress or completed matches
   * this is a freshly constructed response.
   */
  private void showRoundMessage(RoundMessageResponse message) {
    headerMessage.setMessage(message.getRoundmessage());
  }

  /**
   * Opens league details with the league's tour, round and league ids as extras; pos is not used.
   */
  public void openLeagueDetails(LeagueInfo leagueInfo, int pos) {
    FlowState flowState = new FlowState(com.app.dream11.Utils.FlowStates.LEAGUE_DETAILS);
    flowState.putExtra("tourID", leagueInfo.getTourId());
    flowState.putExtra("roundID", leagueInfo.getRoundId());
    flowState.putExtra("leagueId", leagueInfo.getLeagueId());
    performFlowOperation(flowState);
  }

  /**
   * Restores the match centre bean only if one was saved by onMatchSelected, and reposts the
   * stored round info so listeners regain this round.
   */
  @Override public void onResume() {
    super.onResume();
    isForeground = true;
    if (matchCentreBean != null) {
      MatchProvider.getInstance().setMatchCentreBean(matchCentreBean);
      if (roundInfo != null) {
        EventBus.getDefault().post(roundInfo);
      }
    }
    // Clears any spinner left showing from before the fragment was paused.
    if (pull_refresh != null) {
      pull_refresh.setRefreshing(false);
      pull_refresh.destroyDrawingCache();
      pull_refresh.clearAnimation();
    }
    AppSeeWrapper.getInstance().trackScreen("My Contests");
  }

  /**
   * Shows the progress bar while the dream team loads, then hides it on the result or on an error.
   */
  @OnClick(R.id.btn_dream11) public void onDreamTeamClick() {
    repository.getDreamTeam()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer() {
          @Override
          public void onNext(Object o) {
            showDreamTeam((DreamTeamResponse) o);
          }

          @Override
          public void onSubscribe(Disposable d) {
            pBar.setVisibility(View.VISIBLE);
          }

          public void showDreamTeam(DreamTeamResponse dreamTeam) {
            if (isNotAdded()) {
              return;
            }
            Log.v("DreamTeam", dreamTeam.toString());
            pBar.setVisibility(View.GONE);

            // The preview opens only when the response contains a dream team and the last load
            // supplied round info.
            if (dreamTeam.getDreamTeam() != null && roundInfo != null) {
              previewDialog.showDreamTeam(dreamTeam, PreviewShowType.DreamTeam);
              previewDialog.show();
            }
          }

          @Override
          public void onError(Throwable e) {
            pBar.setVisibility(View.GONE);
            showError(rootView.findViewById(R.id.root), e);
          }

          @Override
          public void onComplete() {
            // do nothing
          }
        });
  }

  /**
   * Disposes each running load so no callback touches views after destruction; the scorecard
   * helper exists only once onCreateView has run, hence the null check.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    if (messageDisposable != null && !messageDisposable.isDisposed()) {
      messageDisposable.dispose();
    }
    if (listDisposable != null && !listDisposable.isDisposed()) {
      listDisposable.dispose();
    }
    if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
      refreshDisposable.dispose();
    }
    if (scorecardHelper != null) {
      scorecardHelper.release();
    }
  }

  @Override public void onPause() {
    super.onPause();
    isForeground = false;
  }

  /**
   * The placeholder refresh runs only while the join prompt is visible, which happens only when
   * the user has no joined leagues.
   */
  @Override public void onStart() {
    super.onStart();
    isForeground = true;
    if (pnm_rel.getVisibility() == View.VISIBLE) {
      placeholderHelper.startRefreshIfNeeded();
    }
  }

  @Override public void onStop() {
    super.onStop();
    if (pnm_rel.getVisibility() == View.VISIBLE) {
      placeholderHelper.stopRefresh();
    }
  }

  /**
   * Returns an empty status before the first response arrives.
   */
  @Override public String getMatchStatus() {
    return leaguesResponse != null ? leaguesResponse.getMatchStatus() : "";
  }

  /**
   * Shows the error message against the root view through the shared error handler.
   */
  @Override public void onError(String error) {
    ErrorHandler.getInstance().displayError(rootView, new ErrorModel(error), true);
  }

}
