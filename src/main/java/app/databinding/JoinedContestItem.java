/*
 * Extends the contest card for contests joined after the round locks. It adds the user's teams as
 * team items and a joined-contest listener that also serves as the card callback, and overrides
 * the finished and join rules of the base card.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import android.support.annotation.NonNull;

import com.app.dream11.core.service.graphql.ContestsJoinedAfterRoundLockQuery;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.util.ArrayList;
import java.util.List;

public class JoinedContestItem extends ContestCardModel {
  ContestsJoinedAfterRoundLockQuery.JoinedContest joinedContest;
  JoinedContestListener listener;
  List<MyTeamItem> teams;
  public transient OnItemBind<MyTeamItem> itemBinding =
          (binding, index, item) -> binding.set(147, 2131427432);

  @Override public ContestItemCallback getCallback() {
    return getListener();
  }

  public JoinedContestItem(@NonNull ContestsJoinedAfterRoundLockQuery.JoinedContest joinedContest,
                           MatchStatus status, JoinedContestListener listener) {
    super(joinedContest.fragments().contestItem(), listener);
    this.joinedContest = joinedContest;
    this.listener = listener;

    int winners = joinedContest.fragments().contestItem().numberOfWinners();
    this.teams = new ArrayList<>();
    // A null team list leaves teams empty; each team item gets the passed status and the contest's
    // winner count, and a tap on any team reports this whole contest to the listener.
    if (joinedContest.myTeams() != null) {
      for (ContestsJoinedAfterRoundLockQuery.MyTeam t : joinedContest.myTeams()) {
        this.teams.add(new MyTeamItem(t, status, winners, () -> listener.onItemClicked(this)));
      }
    }
  }

  @Override
  public boolean isFinished() {
    switch (contestItem.match().status()) {
      case NOT_STARTED:
      case UP_COMING:
        return false;
      default:
        return true;
    }
  }

  @Override
  public boolean canJoin() {
    // Free public contests cannot be joined here; every other contest can.
    return !this.isFreeAndPublic();
  }

  public JoinedContestListener getListener() {
    return listener;
  }

  public List<MyTeamItem> getTeams() {
    return teams;
  }

  public interface JoinedContestListener extends ContestItemCallback {
  }
}
