/*
 * Shows one competitor's stats for a tour: a header with the player's avatar, name, tour, points
 * and rank, and a list of the rounds they played. newInstance puts the player and tour into the
 * arguments. onCreate reads them back and builds the repository, the adapters and the preview
 * sheet, and onCreateView binds the header and starts the rounds request. Tapping a round fetches
 * that round's team behind a loading dialog and shows it in the preview sheet. Both requests keep
 * their Disposable so onDestroy can cancel them.
 */
package com.app.dream11.myprofile.Leaderboard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.R;
import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.LeaderBoardRoundRequest;
import com.app.dream11.Model.LeaderTours;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.RoundMemberTeamRequest;
import com.app.dream11.Model.ViewModel.LeaderBoardViewItem;
import com.app.dream11.Model.ViewModel.LeaderboardRoundViewItem;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewSheetDialog;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewShowType;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.layoutmanagers.MLinearLayoutManager;

import java.util.List;

import app.databinding.AdapterGroup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import app.databinding.ErrorHandler;
import app.databinding.ErrorListener;
import app.databinding.ImageLoader;
import app.databinding.LeaderboardRepository;
import app.databinding.LoadingDialog;
import io.reactivex.Observer;
import app.databinding.PagedRecyclerView;
import app.databinding.RelativeTimeTextView;
import app.databinding.RoundAdapter;
import app.databinding.ViewCallback;

public class LeaderboardTeamStatsFragment extends BaseFragment implements ErrorListener {
  @BindView(R.id.recyclerView) PagedRecyclerView recyclerView;
  @BindView(R.id.teamName) RelativeTimeTextView teamName;
  @BindView(R.id.tourName) RelativeTimeTextView tourName;
  @BindView(R.id.points) RelativeTimeTextView points;
  @BindView(R.id.rank) RelativeTimeTextView rank;
  @BindView(R.id.avatarImg) ImageView avatarImg;
  @BindView(R.id.matches) RelativeTimeTextView matches;
  @BindView(R.id.empty) RelativeTimeTextView empty;
  /**
   * Built once in onCreate and reused for every round tapped, so each preview replaces the
   * previous team shown in the sheet.
   */
  PreviewSheetDialog previewSheetDialog;
  RoundAdapter roundAdapter;
  LoadingDialog loadingDialog;
  LeaderboardRepository leaderboardApi;
  /**
   * Set only when a team preview request is made, so onDestroy null-checks it before disposing.
   */
  private Disposable teamPreviewDisposable;
  AdapterGroup recyclerAdapter;
  LeaderTours tours;
  LeaderBoardViewItem playerItem;
  ViewCallback previewListener;
  /**
   * Captured in onSubscribe so onDestroy can cancel a rounds request that is still running.
   */
  private Disposable roundsDisposable;

  /**
   * Both objects go into the arguments bundle, so onCreate can read them back after the fragment
   * is recreated; both types must be Serializable.
   */
  public static LeaderboardTeamStatsFragment newInstance(LeaderBoardViewItem playerItem,
      LeaderTours tours) {
    LeaderboardTeamStatsFragment fragment = new LeaderboardTeamStatsFragment();
    Bundle args = new Bundle();
    args.putSerializable("tourName", tours);
    args.putSerializable("playerInfo", playerItem);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Receives the rounds list on the main thread because loadRounds adds observeOn, so every
   * callback may touch views.
   */
  protected Observer<List<LeaderboardRoundViewItem>> roundsObserver
      = new Observer<List<LeaderboardRoundViewItem>>() {
    @Override
    public void onSubscribe(Disposable d) {
      roundsDisposable = d;
    }

    public void onNext(List<LeaderboardRoundViewItem> items) {
      showRounds(items);
    }

    // With 3 items the label reads "MATCHES (3)" and the list replaces the empty view; a null or
    // empty list shows the empty view instead and leaves the label as it was.
    public void showRounds(List<LeaderboardRoundViewItem> items) {
      if (items != null && items.size() > 0) {
        matches.setText("MATCHES (" + items.size() + ")");
        roundAdapter.setItems(items);
        empty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
      } else {
        empty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
      }
    }

    @Override
    public void onError(Throwable e) {
      // Any failure of the rounds request shows the generic "something went wrong" message on this
      // fragment's view.
      LeaderboardTeamStatsFragment.this.showError(LeaderboardTeamStatsFragment.this.getView(), "",
          DreamApplication.getInstance().getString(R.string.something_went_wrong));
    }

    @Override
    public void onComplete() {
    }
  };

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no arguments, playerItem and tours stay null, yet onCreateView, bindHeader and
    // loadRounds read both, so newInstance is the expected way to create this fragment.
    if (getArguments() != null) {
      playerItem = (LeaderBoardViewItem) getArguments().getSerializable("playerInfo");
      tours = (LeaderTours) getArguments().getSerializable("tourName");
    }
    leaderboardApi = new LeaderboardRepository();
    recyclerAdapter = new AdapterGroup();
    // The round adapter hands each tapped row to loadTeamPreview; the group adapter is what the
    // recycler view actually receives.
    roundAdapter = new RoundAdapter(item -> loadTeamPreview(item));
    recyclerAdapter.addAdapter(roundAdapter);
    this.previewListener = new ViewCallback() {
      @Override
      public void onViewTapped(View view) {

      }
    };
    previewSheetDialog = new PreviewSheetDialog(getBaseActivity(), previewListener);
    // The fragment is passed as the sheet's share callback, and errors reported back arrive
    // through onError(String).
    previewSheetDialog.setShareCallback(this);
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_leaderboard_team_stat, null);
    ButterKnife.bind(this, view);
    setTitle(getString(R.string.team_stats));
    // The header needs the views bound by ButterKnife on the line above, so it must run after
    // bind.
    bindHeader(playerItem);
    recyclerView.setLayoutManager(new MLinearLayoutManager(getContext()));
    recyclerView.setAdapter(recyclerAdapter);
    loadRounds();

    return view;
  }

  private void bindHeader(LeaderBoardViewItem player) {
    // The profile placeholder stands until the avatar loads, so the tap that opens the profile has a picture.
    Drawable placeholder = getResources().getDrawable(com.app.dream11Pro.R.drawable.vector_drawable__zero_profile);
    ImageLoader.loadImageOrFallback(avatarImg, player.getAvatar(), placeholder, placeholder);
    teamName.setText(player.getName());
    tourName.setText(tours.getTourName());
    // Removes only the word, so "120 POINTS" becomes "120 " with its space kept.
    String pointsResult = player.getPoints().replace("POINTS", "");
    points.setText(pointsResult);
    rank.setText(player.getRank());
  }

  private void loadRounds() {
    // The request combines the tour id, the player's user id, and the provider's device and event
    // data.
    leaderboardApi.getRoundLeaderboards(
        new LeaderBoardRoundRequest(tours.getId(), playerItem.getUserId(), provider.getDevice(),
            provider.getEventData())).observeOn(AndroidSchedulers.mainThread())
        .subscribe(roundsObserver);
  }

  @Override

  public void onDestroy() {
    super.onDestroy();
    if (roundsDisposable != null) {
      roundsDisposable.dispose();
    }
    // The dialog is dismissed only when a preview request was still live, because disposing it
    // stops showTeamPreview and showLoadError, the usual places that dismiss it.
    if (teamPreviewDisposable != null && !teamPreviewDisposable.isDisposed()) {
      teamPreviewDisposable.dispose();
      if (loadingDialog != null) {
        loadingDialog.dismissProgress();
      }
    }
  }

  @OnClick(R.id.avatarImg)
  public void OnProfileClick() {
    // Logs the profile view, with the viewed and current user ids, before opening the MY_PROFILE
    // flow for this player.
    NewEvents events = new NewEvents("Competitor Profile Viewed", EventCategory.$UNKNOWN);
    events.addProperty("useridviewed", playerItem.getUserId());
    events.addProperty("pageviewedfrom", "TeamStats");
    events.addProperty("currentuserid", appController.getUserId());
    appController.trackEvent(events, new EventTracker[0]);
    FlowState flow = new FlowState(FlowStates.MY_PROFILE);
    flow.putExtra("userId", playerItem.getUserId());
    flow.putExtra(AppConstants.EXTRA_SOURCE, "tour leaderboard");
    getBaseActivity().performFlowOperation(flow);
  }

  /**
   * The request mixes sources: the user guid comes from the header player, while the team and
   * round ids come from the tapped row.
   */
  private void loadTeamPreview(LeaderboardRoundViewItem item) {
    NewEvents events = new NewEvents("Team Preview Viewed", EventCategory.$UNKNOWN);
    events.addProperty("useridviewed", item.getUserId());
    events.addProperty("roundId", item.getRoundId());
    events.addProperty("tourId", tours.getId());
    appController.trackEvent(events, new EventTracker[0]);
    RoundMemberTeamRequest request =
        new RoundMemberTeamRequest(this.provider.getDevice(), this.provider.getEventData());
    request.setUserGuid(playerItem.getUserGuid());
    request.setTeamId(item.getTeamId());
    request.setRoundId(item.getRoundId());
    teamPreviewDisposable =
        leaderboardApi.getMemberTeam(request, item.getUserId()).observeOn(AndroidSchedulers.mainThread()).
            doOnSubscribe(d -> {
              // Each request creates a new dialog on subscribe, and the success and error paths
              // both dismiss it.
              loadingDialog = new LoadingDialog(getContext());
              loadingDialog.showProgress();
            })
            .subscribe(response -> showTeamPreview(response, item)
                , e -> showLoadError(e));
  }

  private void showLoadError(Throwable e) {
    loadingDialog.dismissProgress();
    showError(getView(), "",
        DreamApplication.getInstance().getString(R.string.something_went_wrong));
  }

  private void showTeamPreview(MyTeamResponse response, LeaderboardRoundViewItem item) {
    try {
      // The result is shown only while the fragment is attached to its activity.
      if (isAdded()) {
        loadingDialog.dismissProgress();
        int tourId = tours.getId();
        previewSheetDialog.setIsMyTeam(response.isSelfTeam());
        // Only the first team in the response is shown; its title joins the player name and team
        // id, for example a name of Kings with team 2 gives "Kings (T2)".
        previewSheetDialog.displayTeam(response.getUserTeams().get(0), PreviewShowType.TourLeaderBoard,
            response.getRoundInfo(),
            playerItem.getName() + " (T" + response.getUserTeams().get(0).getTeamId() + ")",
            response.getPoints(), item.getRoundId(), tourId);
        previewSheetDialog.show();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void onError(String message) {
    ErrorHandler.getInstance().displayError(getView(), new ErrorModel(message), true);
  }
}
