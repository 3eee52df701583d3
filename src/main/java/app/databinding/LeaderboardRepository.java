/*
 * Turns leaderboard responses from LeaderboardApi into view items for the profile leaderboard
 * screens. Profile rows get colours, backgrounds and rank flags from two checks: whether a row is
 * the signed-in user and whether its rank is "1". The work runs inside Rx map steps subscribed on
 * the io scheduler, so a parse failure in a row becomes an error on the returned Observable.
 */
package app.databinding;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.LeaderBoardRoundRequest;
import com.app.dream11.Model.LeaderBoardTeamStat;
import com.app.dream11.Model.Leaderboard;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.Model.ProfileLeaderBoardRequest;
import com.app.dream11.Model.ProfileLeaderBoardResponse;
import com.app.dream11.Model.RoundMemberTeamRequest;
import com.app.dream11.Model.RoundsLeaderBoardResponse;
import com.app.dream11.Model.ViewModel.LeaderBoardViewItem;
import com.app.dream11.Model.ViewModel.LeaderboardRoundViewItem;
import com.app.dream11Pro.R;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;

public class LeaderboardRepository {

  LeaderboardApi api;

  public LeaderboardRepository() {
    // The api comes from the application's feature manager, so the repository shares that instance
    // instead of creating its own.
    api = DreamApplication.getInstance().getFeatureManager().getLeaderboardApi();
  }

  public Observable<ProfileLeaderBoardResponse> getProfileLeaderboard(final ProfileLeaderBoardRequest request) {
    return api.getTourLeaderBoard2(request)
        .subscribeOn(Schedulers.io())
        .map(new Function<ProfileLeaderBoardResponse, ProfileLeaderBoardResponse>() {
          @Override public ProfileLeaderBoardResponse apply(ProfileLeaderBoardResponse leaderBoardResponse) throws Exception {
            return buildProfileViewItems(leaderBoardResponse);
          }
        });
  }

  /**
   * Mutates the given response by attaching the built view items, then returns that same object,
   * so callers read rows through getViewItems.
   */
  private ProfileLeaderBoardResponse buildProfileViewItems(ProfileLeaderBoardResponse response) {

    List<LeaderBoardViewItem> viewItems = new ArrayList<>();
    for (int i = 0; i < response.getLeaderboard().size(); i++) {
      LeaderBoardViewItem item = new LeaderBoardViewItem();

      item.setBgColor(getRowBackground(response, i));
      item.setPoints(AppUtils.formatDecimal3(response.getLeaderboard().get(i).getPoints()) + " POINTS");

      item.setWinner(isWinner(response.getLeaderboard().get(i).getRank()));

      if (response.getLeaderboard().get(i).getRank() == null) {
        item.setRank("-");
      } else {
        // A non-null rank is parsed as a double before formatting, so a rank that is not numeric
        // throws NumberFormatException and fails the whole stream.
        item.setRank("#" + AppUtils.formatDecimal3(Double.parseDouble(response.getLeaderboard().get(i).getRank())));
      }
      item.setRankFlag(getRankFlagDrawable(response.getLeaderboard().get(i)));
      item.setAvatar(response.getLeaderboard().get(i).getAvatarUrl());
      item.setName(response.getLeaderboard().get(i).getTeamName());
      item.setNameColor(getNameColor(response.getLeaderboard().get(i)));
      item.setRankColor(getRankTextColor(response.getLeaderboard().get(i)));
      // The user id must be an integer string; otherwise Integer.parseInt throws, just as
      // isCurrentUser does above.
      item.setUserId(Integer.parseInt(response.getLeaderboard().get(i).getUserId()));
      item.setUserGuid(response.getLeaderboard().get(i).getUserGuid());

      viewItems.add(item);

    }
    response.setViewItems(viewItems);

    return response;
  }

  private int getRankTextColor(Leaderboard item) {
    if (isCurrentUser(item.getUserId())) {
      return R.color.white;
    }
    if (isWinner(item.getRank())) {
      return R.color.alert;
    } else {
      return R.color.blue_gray2;
    }
  }

  private int getNameColor(Leaderboard item) {
    if (isCurrentUser(item.getUserId())) {
      return R.color.white;
    } else {
      return R.color.blue_gray2;
    }
  }

  /**
   * Flag value 0 maps to an up flag, 1 to neutral and 2 to down, with white variants on the user's
   * own highlighted row. A null rank or any other flag value falls through to a transparent
   * colour.
   */
  private int getRankFlagDrawable(Leaderboard item) {
    if (item != null && item.getRank() != null) {
      int flagType = Integer.valueOf(item.getRankFlag());

      if (isCurrentUser(item.getUserId())) {
        if (flagType == 1) {
          return R.drawable.neutral_white_flag;
        } else if (flagType == 2) {
          return R.drawable.downwhite_flag;
        } else if (flagType == 0) {
          return R.drawable.upwhite_flag;
        }
      } else {
        if (flagType == 1) {
          return R.drawable.yellow_neutral_flag;
        } else if (flagType == 2) {
          return R.drawable.red_down_flag;
        } else if (flagType == 0) {
          return R.drawable.green_up_flag;
        }
      }

    }
    return R.color.transparent;
  }

  /**
   * Precedence is current user first, then winner, then stripes. For example, a row that is
   * neither gets white_rect at index 0 and white_two_rect at index 1.
   */
  private int getRowBackground(ProfileLeaderBoardResponse response, int i) {
    if (isCurrentUser(response.getLeaderboard().get(i).getUserId()))
      return R.drawable.self_gradient;
    else if (isWinner(response.getLeaderboard().get(i).getRank())) {
      return R.drawable.winner_gradient;
    } else {
      if (i % 2 == 0) {
        return R.drawable.white_rect;
      } else {
        return R.drawable.white_two_rect;
      }
    }
  }

  private boolean isCurrentUser(final String userId) {
    // Integer.valueOf parses the id, so a null or non-numeric user id throws instead of returning
    // false.
    return new ActivityCallbacks().getUserId() == Integer.valueOf(userId);
  }

  private boolean isWinner(final String rank) {
    // Only the exact rank string "1" counts as a winner; null and tied forms such as "1.0" return
    // false.
    if ("1".equalsIgnoreCase(rank))
      return true;
    else {
      return false;
    }
  }

  public Observable<List<LeaderboardRoundViewItem>> getRoundLeaderboards(LeaderBoardRoundRequest request) {
    return api.getTourRounds(request)
        .subscribeOn(Schedulers.io())
        .map(new Function<RoundsLeaderBoardResponse, List<LeaderboardRoundViewItem>>() {
          @Override public List<LeaderboardRoundViewItem> apply(RoundsLeaderBoardResponse leaderBoardResponse) throws Exception {
            return buildRoundViewItems(leaderBoardResponse);
          }
        });
  }

  private List<LeaderboardRoundViewItem> buildRoundViewItems(RoundsLeaderBoardResponse response) {
    List<LeaderboardRoundViewItem> viewItems = new ArrayList<>();
    for (int i = 0; i < response.getRounds().size(); i++) {
      LeaderboardRoundViewItem item = new LeaderboardRoundViewItem();
      // The match name is the round's getMatches text followed by the team tag. For example, team
      // id 2 yields a name ending in "(T2)".
      item.setMatchName(response.getRounds().get(i).getMatches() + "(T" + response.getRounds().get(i).getTeamId() + ")");
      item.setPoints(AppUtils.formatDecimal3(response.getRounds().get(i).getPoints()));
      item.setDesc(response.getRounds().get(i).getRoundName());
      item.setUserId(response.getRounds().get(i).getUserId());
      item.setRoundId(response.getRounds().get(i).getRoundId());
      item.setTeamId(response.getRounds().get(i).getTeamId());
      viewItems.add(item);
    }
    return viewItems;
  }

  public Observable<MyTeamResponse> getMemberTeam(RoundMemberTeamRequest request, int selectedSelfIndex) {
    // No scheduler is added here because getRoundMemberTeam2 already subscribes on io and caches
    // the team in the selection state.
    return api.getRoundMemberTeam2(request, selectedSelfIndex);
  }
}
