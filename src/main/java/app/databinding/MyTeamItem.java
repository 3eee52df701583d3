/*
 * Wraps one of the user's teams in a joined contest with the match status, the contest's winner
 * count and a click listener, and derives the live flag, the win check and the result text from
 * them.
 */
package app.databinding;

import com.app.dream11.core.service.graphql.ContestsJoinedAfterRoundLockQuery;
import com.app.dream11.core.service.graphql.type.MatchStatus;

public class MyTeamItem {
  ContestsJoinedAfterRoundLockQuery.MyTeam myTeam;
  MatchStatus status;
  private final TeamClickListener listener;
  private final int numberOfWinners;

  public MyTeamItem(ContestsJoinedAfterRoundLockQuery.MyTeam myTeam, MatchStatus status,
                    int numberOfWinners, TeamClickListener listener) {
    this.myTeam = myTeam;
    this.status = status;
    this.numberOfWinners = numberOfWinners;
    this.listener = listener;
  }

  public ContestsJoinedAfterRoundLockQuery.MyTeam getMyTeam() {
    return myTeam;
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
   * A team wins only with positive points and at least one of a positive winning amount, rank 1,
   * or a rank within the winner count. For example, rank 3 with 5 winners and 40 points wins, but
   * the same rank with 0 points does not. A null team or null points give false.
   */
  public boolean isWinner() {
    if (myTeam != null) {
      boolean hasWinningAmount =
              (myTeam.winningAmount() != null) && (myTeam.winningAmount().amount() > 0);
      boolean isWinnerByPosition = false;
      boolean hasPoints = false;
      if (myTeam.points() != null) {
        hasPoints = myTeam.points().doubleValue() > 0;
      }
      boolean isTopRank = false;
      if (myTeam.rank() != null) {
        isTopRank = (myTeam.rank().intValue() == 1);
        isWinnerByPosition = myTeam.rank().intValue() <= numberOfWinners;
      }
      return hasPoints && (hasWinningAmount || isTopRank || isWinnerByPosition);
    }
    return false;
  }

  public String getResultText() {
    // Unlike the leaderboard row, the text always uses the YOU form; statuses other than completed
    // show the winning-zone label.
    if (status == MatchStatus.COMPLETED) {
      if (myTeam != null) {
        boolean hasWinningAmount =
                (myTeam.winningAmount() != null) && (myTeam.winningAmount().amount() > 0);
        boolean isTopRank = (myTeam.rank() != null) && (myTeam.rank().intValue() == 1);

        if (hasWinningAmount) {
          return "YOU WON ₹" + AppUtils.formatIndianDouble(myTeam.winningAmount().amount());
        } else if (isTopRank) {
          return "YOU WON!";
        }
      }
      return "";
    }

    return "IN WINNING ZONE";

  }

  public TeamClickListener getListener() {
    return listener;
  }

  public interface TeamClickListener {
    void onTeamClicked();
  }
}
