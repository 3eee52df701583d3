/*
 * Holds one contest's data for binding: the player list, game configuration, round info and a
 * joined flag. Fields are plain references set through setters with no copying or validation, so a
 * null is kept exactly as given.
 */
package app.databinding;

import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.PlayersBean;
import com.app.dream11.Model.RoundInfo;

import java.util.List;

public class ContestData {

    private List<PlayersBean> players;
    private GameConfig gameConfig;
    private boolean contestJoined;
    private RoundInfo roundInfo;

    public List<PlayersBean> getPlayers() {
        return players;
    }

    public void setPlayers(List<PlayersBean> players) {
        this.players = players;
    }

    public GameConfig getGameConfig() {
        return gameConfig;
    }

    public void setGameConfig(GameConfig gameConfig) {
        this.gameConfig = gameConfig;
    }

    /**
     * Nothing in this class assigns contestJoined, so through this class's own code it stays at
     * the default false.
     */
    public boolean isContestJoined() {
        return contestJoined;
    }

    public RoundInfo getRoundInfo() {
        return roundInfo;
    }

    public void setRoundInfo(RoundInfo roundInfo) {
        this.roundInfo = roundInfo;
    }
}
