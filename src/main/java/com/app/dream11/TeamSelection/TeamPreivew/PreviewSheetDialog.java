/*
 * Shows one fantasy team's lineup in a bottom sheet over a BaseActivity, for own teams, the Dream
 * Team, leaderboard and tour-leaderboard entries, feed posts and a team being created. Each show
 * entry point stores the show type, round info and round, tour and team ids in shared fields. It
 * then builds a PreviewData through PreviewProvider, binds it to a TeamPreviewWrapper, calls
 * updateButtons to set which controls appear, and calls scheduleOverlay for spotlight tips. Those
 * same fields later drive share, edit, refresh and player-tap handling. Refresh reloads the team
 * through the repository and re-enters showTeam.
 */
package com.app.dream11.TeamSelection.TeamPreivew;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.DreamTeamResponse;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.LeagueMember;
import com.app.dream11.Model.MyTeamModel;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PlayersBean;
import com.app.dream11.Model.RoundInfo;
import com.app.dream11.R;
import com.app.dream11.Spotlight.OverlayManger;
import com.app.dream11.Spotlight.OverlayScreen;
import com.app.dream11.core.service.graphql.FetchDreamTeamQuery;
import com.app.dream11.core.service.graphql.fragment.GUserTeam;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.databinding.ActivityCallbacks;
import app.databinding.AppUtils;
import app.databinding.ErrorListener;
import app.databinding.RelativeTimeTextView;
import app.databinding.GameConfigProvider;
import app.databinding.LeagueListingViewModel;
import app.databinding.LeagueTeamPresenter;
import app.databinding.LoadCallback;
import app.databinding.NewCreateTeamVM;
import app.databinding.PreviewData;
import app.databinding.PreviewProvider;
import app.databinding.ToastUtils;
import app.databinding.TooltipData;
import app.databinding.ViewCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Passing this to the TeamPreviewWrapper makes taps on players in the bound lineup arrive at
 * onPlayerClick.
 */
public class PreviewSheetDialog extends BottomSheetDialog implements TeamPreviewWrapper.PlayerClickListener {

  @BindView(R.id.fpsView)
  View fpsView;
  @BindView(R.id.refreshView)
  View refreshButton;
  @BindView(R.id.team_no)
  RelativeTimeTextView teamNo;
  @BindView(R.id.points)
  TextView teamPoints;
  @BindView(R.id.edit_team)
  View edit;
  @BindView(R.id.preview_layout)
  ViewGroup placeHolderPreview;
  @BindView(R.id.bottom_layout)
  View bottomLayout;
  @BindView(R.id.share)
  View share;
  @BindView(R.id.topPlayerLayout)
  View topPlayerLayout;
  /**
   * Must be set through setPresenter before the refresh view is tapped, since onRefreshClicked and
   * its handlers call it directly.
   */
  LoadCallback presenter;
  RoundInfo roundInfo;
  LeagueListingViewModel roundRepository;
  List<PlayersBean> players = new ArrayList<>();
  /**
   * A value of -1 means no shareable team: shareTeam does nothing at -1, and updateShareVisibility
   * also needs it above zero.
   */
  int teamId = -1;
  PreviewShowType showType;
  ActivityCallbacks eventTracker = new ActivityCallbacks();
  LeagueTeamPresenter shareHelper = new LeagueTeamPresenter();
  GameConfigProvider gameConfigProvider;
  private int roundId, tourId;
  private TeamPreviewWrapper previewWrapper;
  /**
   * Set by showMyTeam, cleared by showDreamTeam and settable through setIsMyTeam; the share button
   * can appear only while it is true.
   */
  private boolean isMyTeam = false;
  /**
   * The most recently bound preview, read again by the tooltip logic, the share event's sport name
   * and the player-id list built in onPlayerClick.
   */
  private PreviewData previewData;
  private BaseActivity activity;
  private ErrorListener shareCallback;
  private ViewGroup contentView;
  private OverlayManger overlayManager;
  private ViewCallback teamEditor;

  /**
   * Gates both the share button and its tooltip on whether the event tracker reports feeds as
   * shown.
   */
  private boolean isShareEnabled() {
    return eventTracker.shouldShowFeeds();
  }

  public PreviewSheetDialog(@NonNull BaseActivity context, ViewCallback teamEditor) {
    super(context);
    this.activity = context;
    this.teamEditor = teamEditor;
    contentView = (ViewGroup) context.getLayoutInflater().inflate(R.layout.team_preview, null);
    setContentView(contentView);

    // The peek height is the full display height, because x * 100 / 100 is x (a 1920 px display
    // gives 1920), so the sheet opens fully expanded.
    BottomSheetBehavior.from((View) contentView.getParent())
        .setPeekHeight(activity.getWindowManager().getDefaultDisplay().getHeight() * 100 / 100);
    placeHolderPreview = (ViewGroup) contentView.findViewById(R.id.preview_layout);
    // The wrapper's view is attached before ButterKnife.bind, so ids that live inside it are part
    // of the tree the binding searches.
    setupPreviewWrapper();
    ButterKnife.bind(this, contentView);
    roundRepository = new LeagueListingViewModel();
    gameConfigProvider = new GameConfigProvider();
  }

  private void setupPreviewWrapper() {
    previewWrapper = new TeamPreviewWrapper(activity, this);
    placeHolderPreview.addView(previewWrapper.getView());
  }

  /**
   * Storing the round and tour ids here, together with isMyTeam, is what lets
   * updateShareVisibility show the share button for an own team.
   */
  public void showMyTeam(MyTeamModel item, PreviewShowType showType, RoundInfo roundInfo,
      int roundId, int tourId) {
    this.showType = showType;
    this.isMyTeam = showType == PreviewShowType.MyTEAM;
    this.roundId = roundId;
    this.roundInfo = roundInfo;
    this.tourId = tourId;
    // The third argument is false only for MyTEAM; any other show type passes true.
    previewData = new PreviewProvider()
        .getPreviewFromPlayers(item.getUserTeam(), gameConfigProvider.getActiveGameConfig(),
            PreviewShowType.MyTEAM != showType, roundInfo);
    previewWrapper.bindPreview(previewData);
    teamId = item.getTeamId();
    teamNo.setText("Team " + item.getTeamId());
    // The edit view's tag carries the team id, so the editor told in onEdit can read which team to
    // open.
    edit.setTag(item.getTeamId());
    // Points are not shown for an own team.
    bottomLayout.setVisibility(View.GONE);
    updateButtons(showType, roundInfo.getMatchStatus(), item.getTeamId());
    scheduleOverlay();
  }

  /**
   * Clears the team id, tour id and isMyTeam first, so updateShareVisibility fails its checks and
   * share stays hidden for the Dream Team.
   */
  public void showDreamTeam(DreamTeamResponse dtresponse, PreviewShowType showType) {
    teamId = -1;
    roundId = -1;
    tourId = -1;
    isMyTeam = false;
    FetchDreamTeamQuery.Match model = dtresponse.getDreamTeam().match();
    this.showType = showType;
    this.roundInfo = dtresponse.getRoundInfo();
    this.roundId = roundRepository.getMatchCentreBean().getRoundId();
    previewData = new PreviewProvider()
        .getPreviewFromDreamTeam(model.dreamTeam().players(),
            gameConfigProvider.getActiveGameConfig(),
            PreviewShowType.MyTEAM != showType, roundInfo);
    previewWrapper.bindPreview(previewData);
    teamNo.setText("Dream Team");
    setTeamPoints(AppUtils.formatIndianDouble(model.dreamTeam().totalPoints()));
    // The team id of 1 passed here is used only by the LeaderBoard case, which this show type
    // never takes.
    updateButtons(showType, roundInfo.getMatchStatus(), 1);
    // This runs after updateButtons, so it overrides the VISIBLE that the DreamTeam case sets and
    // the top-player layout ends up hidden.
    topPlayerLayout.setVisibility(View.GONE);
    scheduleOverlay();
  }

  /**
   * Takes the round id from the repository's match centre; refresh comes back through here.
   */
  public void showTeam(MyTeamModel item, PreviewShowType showType, RoundInfo roundInfo,
      String teamName, String p, int tourId) {
    displayTeam(item, showType, roundInfo, teamName, p,
        roundRepository.getMatchCentreBean().getRoundId(), tourId);
  }

  /**
   * Builds a model from the selection manager, clears the wrapper's player listener and hides the
   * refresh view inside the wrapper's title. It then shows the team with fixed points "1" and tour
   * id 1.
   */
  public void showCreateTeam(NewCreateTeamVM item, RoundInfo roundInfo, int roundId,
      String teamName) {
    MyTeamModel model = new MyTeamModel(item.getSelectionManager());
    bottomLayout.setVisibility(View.GONE);
    edit.setVisibility(View.GONE);
    previewWrapper.setListener(null);
    View titleView = previewWrapper.previewTitle.findViewById(R.id.refreshView);
    titleView.setVisibility(View.GONE);
    displayTeam(model, PreviewShowType.CREATE_TEAM,
        roundInfo, teamName, "1", roundId, 1);
  }

  public void showFeedTeam(GUserTeam team, String teamName, String sport, double points) {
    MyTeamModel userTeamModel = AppUtils.toMyTeamModel(team);
    roundInfo = AppUtils.toRoundInfo(team);
    // The game config is chosen by the lowercased sport name, so sport must not be null.
    GameConfig activeGameConfig = gameConfigProvider.getGameConfig(sport.toLowerCase());
    showType = PreviewShowType.FEED_TEAM_PREVIEW;
    teamId = team.id();
    teamNo.setText(teamName + "(T" + teamId + ")");
    roundId = team.match().id();
    // The match counts as started whenever its status differs, ignoring case, from the NOT_STARTED
    // raw value.
    boolean isMatchStarted = !MatchStatus.NOT_STARTED.rawValue().equalsIgnoreCase(roundInfo.getMatchStatus());
    previewData = new PreviewProvider().getPreviewFromPlayers(userTeamModel.getUserTeam(),
        activeGameConfig, isMatchStarted, roundInfo);
    previewWrapper.bindPreview(previewData);
    updateButtons(PreviewShowType.FEED_TEAM_PREVIEW, roundInfo.getMatchStatus(), teamId);
    // Points are shown only once the match has started; for example, 45.5 becomes "45.5" before
    // setTeamPoints formats it.
    if (!isMatchStarted) {
      bottomLayout.setVisibility(View.GONE);
    } else {
      bottomLayout.setVisibility(View.VISIBLE);
      setTeamPoints(String.valueOf(points));
    }
    scheduleOverlay();
  }

  /**
   * Shared by showTeam and showCreateTeam. The started-style flag is false for both MyTEAM and
   * CREATE_TEAM.
   */
  public void displayTeam(MyTeamModel item, PreviewShowType showType,
      RoundInfo roundInfo, String teamName, String p, int roundId, int tourId) {
    this.showType = showType;
    this.roundInfo = roundInfo;
    this.roundId = roundId;
    this.tourId = tourId;
    this.teamId = item.getTeamId();
    previewData = new PreviewProvider().getPreviewFromPlayers(item.getUserTeam(),
        gameConfigProvider.getActiveGameConfig(),
        PreviewShowType.MyTEAM != showType && PreviewShowType.CREATE_TEAM != showType, roundInfo);
    previewWrapper.bindPreview(previewData);
    teamNo.setText(teamName);
    setTeamPoints(p);
    updateButtons(showType, roundInfo.getMatchStatus(), item.getTeamId());
    scheduleOverlay();
  }

  /**
   * Empty or null points show "0" without changing visibility; otherwise the view is made visible
   * and the text is formatted.
   */
  private void setTeamPoints(String p) {
    if (!TextUtils.isEmpty(p)) {
      teamPoints.setVisibility(View.VISIBLE);
      teamPoints.setText(AppUtils.formatIndianString(p));
    } else {
      teamPoints.setText("0");
    }
  }

  /**
   * fromCallable is subscribed with no scheduler, so showTeamOverlay runs at once on the calling
   * thread; the real wait comes from postDelayed inside it.
   */
  private void scheduleOverlay() {
    Observable.fromCallable(() -> {
      showTeamOverlay();
      return true;
    }).subscribe();
  }

  // Shows the spotlight tips half a second after the preview has been laid out.
  private void showTeamOverlay() {
    // A non-empty status, including null since "".equals(null) is false, gets the info tip and the
    // optional share tip. An exactly empty status gets the share tip only.
    final boolean showOverlayTab = (!"".equals(roundInfo.getMatchStatus()));
    if (showOverlayTab) {
      placeHolderPreview.postDelayed(() -> {
        Observable.fromCallable(() -> {
          // Kept in a field here, while the share-only branch below uses a local manager.
          overlayManager = new OverlayManger(activity);
          final View infoView = placeHolderPreview.findViewById(R.id.info);
          if (infoView != null) {
            // True when the first preview row holds exactly one player; for example, a first row
            // with one player gives true and two give false.
            boolean isCaptain = AppUtils.isNotEmptyCollection(previewData.getRows()) &&
                AppUtils.isNotEmptyCollection(previewData.getRows().get(0).players)
                && previewData.getRows().get(0).players.size() == 1;
            overlayManager.addView(TooltipData.create(infoView, 3,
                activity.getString(R.string.buster_fps), "", isCaptain, OverlayScreen.teampreview));

            if (isShareEnabled() && share.getVisibility() == View.VISIBLE) {
              overlayManager.addView(TooltipData.create(share, 3,
                  "Share your team with your followers", "", false, OverlayScreen.share_teampreview));
            }

            // The overlay cycles every 6000 ms, starting after 1000 ms.
            overlayManager.setPeriod((int) TimeUnit.SECONDS.toMillis(6));
            overlayManager.setDelay((int) TimeUnit.SECONDS.toMillis(1));
            overlayManager.setContentView(contentView);
            overlayManager.show(OverlayScreen.TEAM_PREVIEW);
          }
          return true;
        }).subscribe();
      }, 500);
    } else {
      // Without share enabled, the empty-status case has no tip to show.
      if(!isShareEnabled()) {
        return;
      }

      placeHolderPreview.postDelayed(() -> {
        Observable.fromCallable(() -> {
          OverlayManger overlayManager = new OverlayManger(activity);
          // The share view's visibility is read in a further post on the UI thread, after
          // updateButtons has settled it.
          placeHolderPreview.post(() -> {
            if (placeHolderPreview != null && share.getVisibility() == View.VISIBLE) {
              overlayManager.addView(TooltipData.create(share, 3,
                  "Share your team with your followers", "", false, OverlayScreen.share_teampreview));

              overlayManager.setContentView(contentView);
              overlayManager.show(OverlayScreen.SHARE_TEAM_PREVIEW);
            }
          });
          return 1;
        }).subscribe();
      }, 500);
    }
  }

  /**
   * The refresh view appears for post-match or postponed status, compared without case; the switch
   * below can hide it again. Show types not listed in the switch leave edit and share as they
   * were.
   */
  private void updateButtons(PreviewShowType showType, String status, int teamId) {
    boolean showRefreshButton =
        getContext().getResources().getString(R.string.post_match_status).equalsIgnoreCase(status) ||
            getContext().getResources().getString(R.string.postponed_match_status)
                .equalsIgnoreCase(status);

    if (showRefreshButton) {
      refreshButton.setVisibility(View.VISIBLE);
    } else {
      refreshButton.setVisibility(View.GONE);
    }
    fpsView.setVisibility(View.VISIBLE);
    // Live status is compared exactly, not ignoring case, and the top-player layout also needs the
    // dream-team feature on.
    if (activity.getString(R.string.live_match_status).equals(status) && shareHelper.isDreamTeamEnabled()) {
      topPlayerLayout.setVisibility(View.VISIBLE);
    } else {
      topPlayerLayout.setVisibility(View.GONE);
    }

    switch (showType) {
      case CREATE_TEAM:
        bottomLayout.setVisibility(View.GONE);
        edit.setVisibility(View.GONE);
        break;
      case MyTEAM:
        updateShareVisibility();
        refreshButton.setVisibility(View.GONE);
        edit.setVisibility(View.VISIBLE);
        break;
      case LeaderBoard:
        updateEditVisibility(teamId, status);
        updateShareVisibility();
        break;
      case TourLeaderBoard:
        refreshButton.setVisibility(View.GONE);
        edit.setVisibility(View.GONE);
        updateShareVisibility();
        break;
      case FEED_TEAM_PREVIEW:
        refreshButton.setVisibility(View.GONE);
        edit.setVisibility(View.GONE);
        topPlayerLayout.setVisibility(View.GONE);
        break;
      case DreamTeam:
        refreshButton.setVisibility(View.GONE);
        edit.setVisibility(View.GONE);
        topPlayerLayout.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * All five checks must pass; for example, team 5, round 10 and tour 0 keeps share hidden.
   */
  private void updateShareVisibility() {
    if(isShareEnabled() && isMyTeam && teamId > 0 && roundId > 0 && tourId > 0) {
      share.setVisibility(View.VISIBLE);
    } else {
      share.setVisibility(View.GONE);
    }
  }

  /**
   * Edit is shown only for an exactly empty status, and a null status hides it. The tag holds the
   * team id for onEdit.
   */
  private void updateEditVisibility(int teamId, String status) {
    if ("".equalsIgnoreCase(status)) {
      edit.setVisibility(View.VISIBLE);
      edit.setTag(teamId);
    } else {
      edit.setVisibility(View.GONE);
    }
  }

  @OnClick({R.id.preview_close, R.id.back})
  public void close(View v) {
    try {
      dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The editor is told first, with the edit view whose tag holds the team id, and the sheet then
   * closes.
   */
  @OnClick(R.id.edit_team)
  public void onEdit(View v) {
    teamEditor.onViewTapped(v);
    try {
      dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @OnClick(R.id.fpsView)
  public void onFpsClick() {
    NewEvents event = new NewEvents("Fantasy Points System Page Opened", EventCategory.$UNKNOWN);
    event.addProperty("source", "Team Preview");
    eventTracker.trackEvent(event, new EventTracker[0]);
    AppUtils.showPointSystem(activity, "Fantasy Point System");
  }

  /**
   * The click event is logged synchronously through fromCallable, and the post dialog is built
   * from the stored team, round and tour ids. shareCallback is whatever setShareCallback last
   * gave, or null.
   */
  @OnClick(R.id.share)
  public void shareTeam() {
    if (teamId != -1) {
      Observable.fromCallable(() -> {
        NewEvents event = new NewEvents("TeamPreviewShareClicked", EventCategory.$UNKNOWN);
        event.addProperty("tourId", tourId);
        event.addProperty("roundId", roundId);
        event.addProperty("sportName", previewData.getTitle());
        event.addProperty("roundStatus", roundInfo.getMatchStatus());
        event.addProperty("source", "Team Preview");
        eventTracker.logEvent(event);
        return true;
      }).subscribe();

      AppUtils.showPostTeamDialog(activity, shareHelper.getPostTeamFlowState(teamId, roundId, tourId), shareCallback);
      dismiss();
    }
  }

  @OnClick(R.id.refreshView)
  public void onRefreshClicked() {
    // The member is captured before the request, so the tour id used after the response is from
    // the member current at tap time.
    final LeagueMember selectedMember = roundRepository.getCurrentMember();
    roundRepository
        .getMyTeam()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          presenter.onResult(false);
          presenter.onCancel();
        })
        .subscribe(
            response -> handleRefreshResponse(response, selectedMember),
            throwable -> handleRefreshError(throwable));
    // Hidden as soon as the request starts; showTeam runs updateButtons again, which can bring it
    // back for a post-match or postponed status.
    refreshButton.setVisibility(View.GONE);
  }

  private void handleRefreshError(Throwable throwable) {
    presenter.onComplete();
    presenter.onError(throwable);
  }

  /**
   * Shows the first team in the response. Any exception, such as from an empty team list, is
   * dropped, and the sheet keeps its earlier lineup.
   */
  private void handleRefreshResponse(MyTeamResponse response, LeagueMember selectedMember) {
    try {
      presenter.onComplete();
      showTeam(response.getUserTeams().get(0), showType, response.getRoundInfo(),
          response.getTeamName(), response.getPoints(), Long.valueOf(selectedMember.getTourId()).intValue());
    } catch (Exception e) {
    }
  }

  public void setPresenter(LoadCallback presenter) {
    this.presenter = presenter;
  }

  public void setShareCallback(ErrorListener shareCallback) {
    this.shareCallback = shareCallback;
  }

  public void setIsMyTeam(boolean isMyTeam) {
    this.isMyTeam = isMyTeam;
  }

  /**
   * Collects every player id row by row in preview order. PreviewProvider then decides whether
   * player detail is allowed: if so, the returned flow runs on the activity and the sheet closes;
   * if not, a toast is shown.
   */
  @Override
  public void onPlayerClick(PreviewPlayerInfo info) {
    PreviewProvider previewFactory = new PreviewProvider();
    ArrayList<Integer> playerIds = new ArrayList<>();
    for (PreviewRowModel row : previewData.getRows()) {
      for (PreviewPlayerInfo playerItem : row.players) {
        playerIds.add(playerItem.getPlayerId());
      }
    }

    FeatureResponse<Boolean> response =
        previewFactory.getPreviewFeature(info, roundInfo, roundId, playerIds, showType);
    if (response.getResponse()) {
      activity.performFlowOperation(response.getFlowState());
      // the players' points open in the screen under the sheet, as its edit and share do
      dismiss();
    } else {
      ToastUtils.showToast(activity, activity.getString(R.string.player_info_disabled), Toast.LENGTH_LONG);
    }
  }
}
