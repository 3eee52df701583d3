/*
 * A plain data holder that bundles the inputs for one squad view: team stats, bench and playing
 * player lists, squad and group lists, round info, a label and a match title. It has no behaviour
 * beyond storing references. Setters keep the passed list objects themselves.
 */
package app.databinding;

import com.app.dream11.Model.PlayersBean;
import com.app.dream11.Model.RoundInfo;
import com.app.dream11.Model.playerSquads;

import java.util.List;

public class SquadData {
    private TeamStats squadInfo;
    private List<PlayersBean> benchPlayers;
    private String label;
    private String matchTitle;
    private List<playerSquads> squads;
    private List<ScoreItem> squadGroups;
    private RoundInfo roundInfo;
    private List<PlayersBean> playingPlayers;
    /**
     * There is no defensive copy, so the caller and this object share the list, and later changes
     * to it show through the getter.
     */
    public List<PlayersBean> getPlayingPlayers() {
        return playingPlayers;
    }

    public void setPlayingPlayers(List<PlayersBean> playingPlayers) {
        this.playingPlayers = playingPlayers;
    }

    public RoundInfo getRoundInfo() {
        return roundInfo;
    }

    public void setRoundInfo(RoundInfo roundInfo) {
        this.roundInfo = roundInfo;
    }



    public TeamStats getSquadInfo() {
        return squadInfo;
    }

    public void setSquadInfo(TeamStats squadInfo) {
        this.squadInfo = squadInfo;
    }

    /**
     * benchPlayers and squads can be written here but have no getters.
     */
    public void setBenchPlayers(List<PlayersBean> items) {
        benchPlayers = items;
    }

    public void setSquads(List<playerSquads> squads) {
        this.squads = squads;
    }

    public List<ScoreItem> getSquadGroups() {
        return squadGroups;
    }

    public void setSquadGroups(List<ScoreItem> squadGroups) {
        this.squadGroups = squadGroups;
    }

    public String getMatchTitle() {
        return matchTitle;
    }

    public void setMatchTitle(String title) {
        this.matchTitle = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
