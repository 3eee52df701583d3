/*
 * Plain holder that pairs a player bean with its team stats and a list of score items; the setters
 * store the given references as they are and validate nothing.
 */
package app.databinding;

import com.app.dream11.Model.PlayersBean;

import java.util.List;

public class PlayerSelectionState {

    private List<ScoreItem> items;
    private TeamStats role;
    private PlayersBean player;

    public List<ScoreItem> getItems() {
        return this.items;
    }

    public void setItems(List<ScoreItem> items) {
        this.items = items;
    }

    public TeamStats getRole() {
        return this.role;
    }

    public void setRole(TeamStats role) {
        this.role = role;
    }

    public PlayersBean getPlayer() {
        return this.player;
    }

    public void setPlayer(PlayersBean player) {
        this.player = player;
    }
}
