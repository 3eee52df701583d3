/*
 * Mutable holder for one round's game state: round info, players grouped by a string team key,
 * contest score items, available player roles, and flags for a locked team and an open contest. It
 * does no copying, so the map and lists are shared with whoever set them, and edits show through
 * in both directions.
 */
package app.databinding;

import com.app.dream11.Model.PlayerRole;
import com.app.dream11.Model.PlayersBean;
import com.app.dream11.Model.RoundInfo;

import java.util.List;
import java.util.Map;

public class GameState {
    private RoundInfo roundInfo;
    /**
     * Keyed by a string per team; each value is that team's player list, stored exactly as passed.
     */
    private Map<String, List<PlayersBean>> playersByTeam;
    private List<ScoreItem> contests;
    private boolean teamLocked;
    private List<PlayerRole> playerRoles;
    private boolean contestOpen;

    public List<ScoreItem> getContests() {
        return contests;
    }

    public void setContests(List<ScoreItem> contests) {
        this.contests = contests;
    }

    public Map<String, List<PlayersBean>> getPlayersByTeam() {
        return playersByTeam;
    }

    public void setPlayersByTeam(Map<String, List<PlayersBean>> playersByTeam) {
        this.playersByTeam = playersByTeam;
    }

    public boolean isTeamLocked() {
        return teamLocked;
    }

    public void setTeamLocked(boolean teamLocked) {
        this.teamLocked = teamLocked;
    }

    public List<PlayerRole> getPlayerRoles() {
        return playerRoles;
    }

    public void setPlayerRoles(List<PlayerRole> playerRoles) {
        this.playerRoles = playerRoles;
    }

    public boolean isContestOpen() {
        return contestOpen;
    }

    public void setContestOpen(boolean contestOpen) {
        this.contestOpen = contestOpen;
    }

    public RoundInfo getRoundInfo() {
        return roundInfo;
    }

    public void setRoundInfo(RoundInfo roundInfo) {
        this.roundInfo = roundInfo;
    }
}
