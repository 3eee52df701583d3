/*
 * Wraps one team row of a contest leaderboard with the match status and a listener for tap, share
 * and details actions. Visibility and expansion are observable, and each setter also notifies a
 * second id that both share. Win checks and result text come from the team's winning amount and
 * rank once the match is no longer live.
 */
package app.databinding;

import android.support.annotation.NonNull;

import com.app.dream11.core.service.graphql.fragment.LeaderboardUserTeam;
import com.app.dream11.core.service.graphql.type.MatchStatus;

public class LeaderboardTeamViewModel extends BaseObservable {
  MatchStatus status;
  TeamActionListener listener;

  public interface TeamActionListener {
    void onTeamTapped(LeaderboardTeamViewModel viewModel);
    void onTeamShared(LeaderboardTeamViewModel viewModel);
    void onTeamDetails(LeaderboardTeamViewModel viewModel);
  }

  public LeaderboardUserTeam team;

  boolean visible = true;
  boolean expanded = false;

  public LeaderboardTeamViewModel(@NonNull LeaderboardUserTeam team, MatchStatus status,
                                  TeamActionListener listener) {
    this.team = team;
    this.status = status;
    this.listener = listener;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
    notifyPropertyChanged(61);
    notifyPropertyChanged(10);
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    notifyPropertyChanged(94);
    notifyPropertyChanged(10);
  }

  public MatchStatus getStatus() {
    return status;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    // Unlike visibility and expansion, selection sends no change notification.
    isSelected = selected;
  }

  /**
   * Dims to 0.3 only when the row is expanded and not visible; every other combination gives full
   * opacity.
   */
  public float getAlpha() {
    if (isExpanded()) {
      if (isVisible()) {
        return 1f;
      } else {
        return 0.3f;
      }
    }
    return 1f;
  }

  public LeaderboardUserTeam getTeam() {
    return team;
  }

  boolean isSelected;

  public TeamActionListener getListener() {
    return listener;
  }

  public boolean isShareable() {
    // Only the selected team can be shared, and only before the match has started as MatchUtils
    // judges it.
    return isSelected() && !MatchUtils.hasMatchStarted(status);
  }

  public boolean isLive() {
    switch (status) {
      case IN_PROGRESS:
      case WAITING_FOR_REVIEW:
        return true;
      default:
        return false;
    }
  }

  /**
   * Live statuses never count. Any other status is a win with a positive winning amount or rank 1,
   * so rank 1 with no prize still wins, and a null team gives false.
   */
  public boolean isWinner() {
    switch (status) {
      case IN_PROGRESS:
      case WAITING_FOR_REVIEW:
        return false;
      default:
        if (team != null) {
          boolean hasWinningAmount =
                  (team.winningAmount() != null) && (team.winningAmount().amount() > 0);
          boolean isTopRank = (team.rank() != null) && (team.rank().intValue() == 1);
          return hasWinningAmount || isTopRank;
        }
    }
    return false;
  }

  public String getResultText() {
    // Completed matches show the amount won, else a win for rank 1, else nothing, with the YOU
    // form for the selected team. Every status that is not completed shows the winning-zone label,
    // whatever the rank.
    if (status == MatchStatus.COMPLETED) {
      if (team != null) {
        boolean hasWinningAmount =
                (team.winningAmount() != null) && (team.winningAmount().amount() > 0);
        boolean isTopRank = (team.rank() != null) && (team.rank().intValue() == 1);

        if (hasWinningAmount) {
          if (isSelected()) {
            return "YOU WON ₹" + AppUtils.formatIndianDouble(team.winningAmount().amount());
          } else {
            return "WON ₹" + AppUtils.formatIndianDouble(team.winningAmount().amount());
          }
        } else if (isTopRank) {
          if (isSelected()) {
            return "YOU WON!";
          } else {
            return "WINNER!";
          }
        }
      }
      return "";
    }

    return "IN WINNING ZONE";
  }
}
