/*
 * Bindable model for one player points list: it holds the round info, the players in an observable
 * list, the active sort type and a listener that receives row clicks and column sort requests. The
 * item binder gives each row the dream team flag and the listener as extras.
 */
package app.databinding;

import android.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import android.databinding.ObservableArrayList;

import com.app.dream11.Model.PlayerScoreCard;
import com.app.dream11.Model.RoundInfo;
import com.app.dream11.playerpoints.PlayerPointsSortType;

import java.util.List;

public class PlayerPointsItemVM extends BaseObservable {

  public interface PlayerPointsItemListener {

    void onPlayerClicked(PlayerScoreCard player);

    void sortByPlayer(PlayerPointsItemVM playerPointsIteMVMm);

    void sortBySelectedBy(PlayerPointsItemVM vm);

    void sortByPoints(PlayerPointsItemVM vm);
  }

  RoundInfo roundInfo;
  ObservableList<PlayerScoreCard> players = new ObservableArrayList<>();
  PlayerPointsSortType sortType;
  PlayerPointsItemListener listener;

  public PlayerPointsItemVM(List<PlayerScoreCard> players, RoundInfo roundInfo,
      PlayerPointsSortType sortType, PlayerPointsItemListener listener) {
    // A null list leaves players empty; otherwise the entries are copied into the observable list,
    // so later clear and addAll calls on it notify bound views.
    if (players != null) {
      this.players.addAll(players);
    }
    this.roundInfo = roundInfo;
    this.sortType = sortType;
    this.listener = listener;
  }

  public RoundInfo getRoundInfo() {
    return roundInfo;
  }

  public ObservableList<PlayerScoreCard> getPlayers() {
    return players;
  }

  public PlayerPointsSortType getSortType() {
    return sortType;
  }

  public void setSortType(PlayerPointsSortType sortType) {
    this.sortType = sortType;
    // Sends a change notice so bindings that read the sort type are updated.
    notifyPropertyChanged(183);
  }

  public PlayerPointsItemListener getListener() {
    return listener;
  }

  public OnItemBind<PlayerScoreCard> getBinding() {
    return binding;
  }

  /**
   * dreamTeamEnabled is read each time a row binds, so a change made through setDreamTeamEnabled
   * reaches only rows bound afterwards; the setter itself sends no change notice.
   */
  private OnItemBind<PlayerScoreCard> binding = ((dataBinding, position, item) -> {
    dataBinding.set(147, 2131427703);
    dataBinding.bindExtra(103, this.dreamTeamEnabled);
    dataBinding.bindExtra(85, listener);
  });
  boolean dreamTeamEnabled = false;

  public boolean isDreamTeamEnabled() {
    return dreamTeamEnabled;
  }

  public void setDreamTeamEnabled(boolean dreamTeamEnabled) {
    this.dreamTeamEnabled = dreamTeamEnabled;
  }
}
