/*
 * Fetches a comparison of two users' teams in a contest and turns it into a flat list of title and
 * player rows for TeamCompareVM. Request parameters are read from flowState extras each time
 * buildCompareRequest runs, so the flow state must be set before loadCompare. handleCompareData
 * walks the special, different and common sections in that order, appending a title row then one
 * row per player pair, and records each team's player ids in row order. Taps return through the
 * StatusListener methods, which post navigation flows to player stats or a user profile.
 */
package com.app.dream11.contest;

import android.text.TextUtils;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.graphql.TeamCompareQuery;
import com.app.dream11.core.service.graphql.fragment.SectionInfoFragment;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.databinding.ApiResponse3;
import app.databinding.BasePresenter;
import app.databinding.TeamCompareRequest;
import app.databinding.StatusListener;
import app.databinding.TeamComparePresenter2;
import app.databinding.TeamCompareVM;

public class TeamComparePresenter extends BasePresenter implements StatusListener {
  private final String screenName = "team compare";

  public enum ViewEvents {
    DATA_LOADED
  }

  private TeamComparePresenter2 repository;

  /**
   * Parallel lists of each team's player ids in row order; cleared at the start of each response
   * so a reload does not append to old ids.
   */
  private List<Integer> playerOneIds, playerTwoIds;

  @Override
  public Object createValue() {
    return getViewState();
  }

  public TeamComparePresenter(TeamComparePresenter2 repository) {
    this.repository = repository;
    this.viewState = new TeamCompareVM(this);
    playerOneIds = new ArrayList<>();
    playerTwoIds = new ArrayList<>();
  }

  public TeamCompareVM getViewState() {
    return viewState;
  }

  private TeamCompareVM viewState;
  /**
   * Rebuilt on each response; while null, addSection adds nothing.
   */
  private List<TeamCompareItemVM> sectionItems;


  public void loadCompare() {
    // The progress flag goes true on subscribe and false on the first emission or on error; errors
    // are mapped by the repository before posting.
    getDisposables().add(repository.fetchTeamCompare(buildCompareRequest())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(disposable -> postBoolean(true))
      .doOnNext(matchList -> postBoolean(false))
      .doOnError(throwable -> postBoolean(false))
      .subscribe(
        this::handleCompareData,
        error -> {
          postError(repository.mapError(error));
          error.printStackTrace();
        }
      )
    );
  }

  private void handleCompareData(ApiResponse3<TeamCompareQuery.Data> apiResponse) {
    // An empty response returns early, leaving the previous view state and id lists untouched.
    if (apiResponse == null || apiResponse.getData() == null) {
      return;
    }
    sectionItems = new ArrayList<>();
    // Reads contest and match without checks, so both must be present in any non-null data.
    MatchStatus matchStatus = apiResponse.getData().contest().match().status();
    TeamCompareQuery.Contest contest = apiResponse.getData().contest();
    clearPlayerIds();

    // A section appears only when both sides have players, and these three checks fix the order of
    // sections in the list.
    if (hasSectionPlayers(SectionType.SPECIAL, contest)) {
      addSection(SectionType.SPECIAL,
        contest.specialPlayers().get(0).fragments().sectionInfoFragment(),
        contest.specialPlayers().get(1).fragments().sectionInfoFragment()
      );
    }

    if (hasSectionPlayers(SectionType.DIFFERENT, contest)) {
      addSection(SectionType.DIFFERENT,
        contest.differentPlayers().get(0).fragments().sectionInfoFragment(),
        contest.differentPlayers().get(1).fragments().sectionInfoFragment()
      );
    }

    if (hasSectionPlayers(SectionType.COMMON, contest)) {
      addSection(SectionType.COMMON,
        contest.commonPlayers().get(0).fragments().sectionInfoFragment(),
        contest.commonPlayers().get(1).fragments().sectionInfoFragment()
      );
    }

    viewState.setData(apiResponse.getData());
    viewState.setItems(sectionItems);
    // The summary row is kept outside the list and set as the selected item.
    viewState.setSelectedItem(buildSummaryItem(matchStatus, apiResponse.getData()));
    postEvent(ViewEvents.DATA_LOADED);
  }

  private TeamCompareItemVM buildSummaryItem(MatchStatus status, TeamCompareQuery.Data data) {
    TeamCompareItemVM item = new TeamCompareItemVM();
    item.setSection(SectionType.SUMMARY);
    item.setTeamOnePoints(data.contest().teamOne().fragments().teamCompareMeta().points().doubleValue());
    item.setTeamTwoPoints(data.contest().teamTwo().fragments().teamCompareMeta().points().doubleValue());
    item.setMatchStatus(status);
    return item;
  }

  /**
   * Index 0 of each section list is read as team one and index 1 as team two; for example two
   * entries with 3 and 3 players give true, while 3 and 0 give false and the section is omitted.
   */
  private boolean hasSectionPlayers(SectionType type, TeamCompareQuery.Contest contest) {
    if (type == SectionType.SPECIAL) {
      return contest.specialPlayers().size() > 0 &&
        contest.specialPlayers().get(0).fragments().sectionInfoFragment().players().size() > 0 &&
        contest.specialPlayers().get(1).fragments().sectionInfoFragment().players().size() > 0;
    } else if (type == SectionType.DIFFERENT) {
      return contest.differentPlayers().size() > 0 &&
        contest.differentPlayers().get(0).fragments().sectionInfoFragment().players().size() > 0 &&
        contest.differentPlayers().get(1).fragments().sectionInfoFragment().players().size() > 0;

    } else if (type == SectionType.COMMON) {
      return contest.commonPlayers().size() > 0 &&
        contest.commonPlayers().get(0).fragments().sectionInfoFragment().players().size() > 0 &&
        contest.commonPlayers().get(1).fragments().sectionInfoFragment().players().size() > 0;
    } else {
      return false;
    }
  }

  private void addSection(SectionType section,
                          SectionInfoFragment teamOne,
                          SectionInfoFragment teamTwo) {
    if (sectionItems != null) {
      sectionItems.add(buildTitleItem(section, teamOne, teamTwo));
      sectionItems.addAll(buildPlayerItems(teamOne, teamTwo, TeamCompareItemVM.Type.PLAYER, section));
    }
  }

  /**
   * Short names of players with a role are joined in order, so roles WK and BAT give "WK & BAT";
   * players whose role is null are skipped.
   */
  private String joinRoles(SectionInfoFragment sectionInfoFragment) {
    List<String> roles = new ArrayList<>();
    if (sectionInfoFragment.players().size() > 0) {
      for (SectionInfoFragment.Player player : sectionInfoFragment.players()) {
        if (player.fragments().playerCompareMeta().role() != null) {
          roles.add(player.fragments().playerCompareMeta().role().shortName());
        }
      }
    }
    return TextUtils.join(" & ", roles);
  }

  private TeamCompareItemVM buildTitleItem(SectionType section, SectionInfoFragment teamOne, SectionInfoFragment teamTwo) {
    TeamCompareItemVM item = new TeamCompareItemVM();
    item.setType(TeamCompareItemVM.Type.TITLE);
    item.setSection(section);
    // The title uses team one's roles only, while each side keeps its own section points.
    item.setTitle(joinRoles(teamOne));
    item.setTeamOnePoints(teamOne.points().doubleValue());
    item.setTeamTwoPoints(teamTwo.points().doubleValue());
    return item;
  }

  private List<TeamCompareItemVM> buildPlayerItems(SectionInfoFragment teamOne, SectionInfoFragment teamTwo, TeamCompareItemVM.Type type, SectionType section) {
    List<TeamCompareItemVM> itemList = new ArrayList<>();
    // The loop runs over team one's player count and reads team two at the same index, so pairs
    // are formed by position.
    for (int i = 0; i < teamOne.players().size(); i++) {
      TeamCompareItemVM item = new TeamCompareItemVM();
      item.setPlayerOneMeta(teamOne.players().get(i).fragments().playerCompareMeta());
      item.setPlayerTwoMeta(teamTwo.players().get(i).fragments().playerCompareMeta());
      item.setType(type);
      item.setSection(section);
      item.setPresenter(this);
      // Ids are appended in the same order as rows, so a row's position within its section matches
      // the position of its ids in these lists.
      playerOneIds.add(teamOne.players().get(i).fragments().playerCompareMeta().id());
      playerTwoIds.add(teamTwo.players().get(i).fragments().playerCompareMeta().id());
      itemList.add(item);
    }
    return itemList;
  }

  private TeamCompareRequest buildCompareRequest() {
    // Every parameter comes from flowState extras, each cast to int by getExtraInt.
    TeamCompareRequest displayConfig = new TeamCompareRequest.Builder()
      .setTourId(getExtraInt("tourID"))
      .setMatchId(getExtraInt("compare_match_id"))
      .setContestId(getExtraInt("compare_contest_id"))
      .setUser1Id(getExtraInt("compare_user_1"))
      .setTeam1Id(getExtraInt("compare_team_1"))
      .setUser2Id(getExtraInt("compare_user_2"))
      .setTeam2Id(getExtraInt("compare_team_2"))
      .build();
    return displayConfig;
  }

  /**
   * entity 1 selects team one's id list; any other value selects team two's.
   */
  @Override
  public void onCounterUpdated(int entity, int playerId) {
    postFlowState(playerStatsFlow(entity, playerId));
  }

  @Override
  public void onMessage(int userId, String teamName) {
    postFlowState(profileFlow(userId, teamName));
  }

  private FlowState playerStatsFlow(int entity, int playerId) {
    FlowState flow = new FlowState(FlowStates.PREVIEW_PLAYERS_STATS);
    // The request is rebuilt from the flow extras on each tap, and the compared match's id is sent as
    // roundId.
    flow.putExtra("roundId", (long) buildCompareRequest().getMatchId());
    // The whole id list of the chosen side is passed along with the tapped player's id.
    flow.putExtra("playerId", (Serializable) (entity == 1 ? playerOneIds : playerTwoIds));
    flow.putExtra("selectedPlayerId", playerId);
    return flow;
  }

  private FlowState profileFlow(int id, String teamName) {
    FlowState flow = new FlowState(FlowStates.MY_PROFILE);
    flow.putExtra("userId", id);
    flow.putExtra("teamName", teamName);
    // The screen name is passed as the source screen of the profile flow.
    flow.putExtra(AppConstants.SOURCE_SCREEN, screenName);
    return flow;
  }

  private void clearPlayerIds() {
    if (playerOneIds != null) playerOneIds.clear();
    if (playerTwoIds != null) playerTwoIds.clear();
  }

  private int getExtraInt(String key) {
    // The extra is read as an Object and cast to int, so it must hold an Integer.
    return (int) flowState.getExtra(key);
  }
}
