package app.databinding;

import com.app.dream11.core.service.graphql.fragment.ContestItem;

import java.util.List;

/**
 * Contest card with the user's teams in it and a click listener for the whole card; bindings
 * observe it, so a change of the whole card rebinds them.
 */
public class ContestViewModel extends ContestCardModel implements Observable2 {
  private final List<MyTeamItem> teams;
  private final ContestClickListener listener;
  private transient PropertyChangeRegistry callbacks;

  public ContestViewModel(ContestItem contestItem, List<MyTeamItem> teams, ContestClickListener listener) {
    super(contestItem, null);
    this.teams = teams;
    this.listener = listener;
  }

  public List<MyTeamItem> getTeams() {
    return teams;
  }

  public ContestClickListener getListener() {
    return listener;
  }

  @Override
  public synchronized void addOnPropertyChangedCallback(PropertyChangedCallback callback) {
    if (callbacks == null) {
      callbacks = new PropertyChangeRegistry();
    }
    callbacks.add(callback);
  }

  @Override
  public synchronized void removeOnPropertyChangedCallback(PropertyChangedCallback callback) {
    if (callbacks != null) {
      callbacks.remove(callback);
    }
  }

  public interface ContestClickListener {
    void onContestClicked(ContestViewModel contest);
  }
}
