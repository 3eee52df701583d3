/*
 * Holds one user team for the team lists: its players as PlayersBean entries, the team id, captain
 * and vice-captain names and preview info, per-type player counts, and the count and name for each
 * side. The no-arg constructor leaves everything empty for setters or reflection to fill. The
 * second constructor builds a team from the selection in progress but fills only the player list
 * and the team id. Callers that show captain names, counts or team names after using it must set
 * those values too.
 */
package com.app.dream11.Model;

import app.databinding.CreateTeamStateVM;
import app.databinding.PlayerViewModel2;
import app.databinding.RoleViewModel;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewPlayerInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One team of the user: its players and what the team lists show about it.
 */
public class MyTeamModel {
    private List<PlayersBean> userTeam;
    private int teamId;
    private String captainName;
    private String viceCaptainName;
    private PreviewPlayerInfo captainVM;
    private PreviewPlayerInfo viceCaptainVM;
    /**
     * A LinkedHashMap keeps keys in insertion order, so the counts come out in the order they were
     * put in.
     */
    private LinkedHashMap<String,Integer> allPlayerCount;
    private int position;
    private int team1Count;
    private int team2Count;
    private String teamName1;
    private String teamName2;
    private boolean selected;
    private boolean userJoinedWithTeam;

    /**
     * Required because the other constructor removes Java's default one.
     */
    public MyTeamModel() {
    }

    public List<PlayersBean> getUserTeam() {
        return userTeam;
    }

    public void setUserTeam(List<PlayersBean> userTeam) {
        this.userTeam = userTeam;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getCaptainName() {
        return captainName;
    }

    public void setCaptainName(String captainName) {
        this.captainName = captainName;
    }

    public String getViceCaptainName() {
        return viceCaptainName;
    }

    public void setViceCaptainName(String viceCaptainName) {
        this.viceCaptainName = viceCaptainName;
    }

    public PreviewPlayerInfo getCaptainVM() {
        return captainVM;
    }

    public void setCaptainVM(PreviewPlayerInfo captainVM) {
        this.captainVM = captainVM;
    }

    public PreviewPlayerInfo getViceCaptainVM() {
        return viceCaptainVM;
    }

    public void setViceCaptainVM(PreviewPlayerInfo viceCaptainVM) {
        this.viceCaptainVM = viceCaptainVM;
    }

    public LinkedHashMap<String,Integer> getAllPlayerCount() {
        return allPlayerCount;
    }

    public void setAllPlayerCount(LinkedHashMap<String,Integer> allPlayerCount) {
        this.allPlayerCount = allPlayerCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTeam1Count() {
        return team1Count;
    }

    public void setTeam1Count(int team1Count) {
        this.team1Count = team1Count;
    }

    public int getTeam2Count() {
        return team2Count;
    }

    public void setTeam2Count(int team2Count) {
        this.team2Count = team2Count;
    }

    public String getTeamName1() {
        return teamName1;
    }

    public void setTeamName1(String teamName1) {
        this.teamName1 = teamName1;
    }

    public String getTeamName2() {
        return teamName2;
    }

    public void setTeamName2(String teamName2) {
        this.teamName2 = teamName2;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isUserJoinedWithTeam() {
        return userJoinedWithTeam;
    }

    public void setUserJoinedWithTeam(boolean userJoinedWithTeam) {
        this.userJoinedWithTeam = userJoinedWithTeam;
    }

    /**
     * The team being created, from the players selected so far; a role multiplier of 2 marks the
     * captain and 1.5 the vice captain, as for saved teams.
     */
    public MyTeamModel(CreateTeamStateVM selection) {
        // A new list on each call, so later changes to this team do not touch the selection's own
        // list.
        userTeam = new ArrayList<>();
        // Players keep the selection's order; an empty selection gives an empty team, and a null
        // list throws when the loop starts.
        for (PlayerViewModel2 player : selection.getSelectedPlayers()) {
            PlayersBean bean = new PlayersBean();
            bean.setPlayerId(player.getPlayerId());
            bean.setSquadPlayerName(player.getPlayerName());
            // the type as the game config names it (its short name), which places the player in the preview's rows
            bean.setSquadPlayerTypeName(player.getPlayerTypeVm().getDisplayName());
            bean.setSquadPlayerTypeId(player.getPlayerTypeId());
            bean.setSquadName(player.getSquadName());
            bean.setSquadPlayerImage(player.getPlayerImageUrl());
            // Narrowed to float for the bean: 8.5 stays exact, while 8.3 rounds to the nearest
            // float.
            bean.setPlayerPrice((float) player.getPlayerPrice());
            // With no role chosen, the player is neither captain nor vice captain, and both flags
            // are 0.
            RoleViewModel role = player.getSelectedRole();
            // Exact equality works because 2 and 1.5 are exact in binary: a multiplier of 2 gives
            // captain 1 and vice 0, 1.5 gives 0 and 1, and 1 gives 0 and 0.
            bean.setCaptain(role != null && role.getPointMultiplier() == 2 ? 1 : 0);
            bean.setIsviceCaptain(role != null && role.getPointMultiplier() == 1.5 ? 1 : 0);
            userTeam.add(bean);
        }
        // Set after the loop; names, counts, preview info and position keep their defaults.
        teamId = selection.getTeamId();
    }
}
