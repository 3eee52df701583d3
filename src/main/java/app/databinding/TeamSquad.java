/*
 * Mutable model of a squad picked from the players of two teams. It indexes the chosen PlayersBean
 * objects by player type, by team short name and by player id, tracks the budget left, and maps
 * special role ids to the ids of the players holding them. addPlayer and removePlayer update all
 * three indexes and the budget together, and both reset the player's special role. Instances come
 * only from TeamSquadBuilder, which requires every setting. Elapsed time is derived from
 * referenceTime and currentTime, which callers set.
 */
package app.databinding;

import com.app.dream11.Model.PlayersBean;
import com.app.dream11.Model.SportPlayerType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TeamSquad
{
    private String teamOne;
    private String teamTwo;
    /**
     * Keyed by getGamePlayerType of each type given at construction; addPlayer looks up
     * getSquadPlayerTypeName in this map, so that name must be one of these keys.
     */
    private Map<String, List<PlayersBean>> playersByType;
    /**
     * Gets an empty list for each of the two team names at construction, so the team-one and
     * team-two counts find a list.
     */
    private Map<String, List<PlayersBean>> playersByTeam;
    /**
     * Player id to bean; its values are what getAllPlayers returns and what containsPlayer checks.
     */
    private Map<Integer,  PlayersBean> playersById;
    private double maxBudget;
    /**
     * maxBudget minus the prices of the players added and not removed; nothing bounds it at zero,
     * so it can go negative.
     */
    private double remainingBudget;
    private int teamOneSize;
    private int teamTwoSize;
    /**
     * Starts at 0 and changes only through setReferenceTime.
     */
    private long referenceTime;
    private long currentTime;
    private int selectedCount;
    private int maxSelection;
    private boolean locked;
    /**
     * Maps a special role id to the id of the player holding it. Integer.MIN_VALUE with an empty
     * name is what the code writes on a player to mean no role.
     */
    private Map<Integer, Integer> specialRoles;

    private TeamSquad(double budget,

                      int teamOneSize,
                      int teamTwoSize,
                      List<SportPlayerType> types,
                      String teamOneName,
                      String teamTwoName)
    {
        this.playersByType = new HashMap<>();
        this.playersByTeam = new HashMap<>();

        if (types != null) {
            for (SportPlayerType t : types)
                this.playersByType.put(t.getGamePlayerType(), new ArrayList<>());
        }

        this.specialRoles = new HashMap<>();
        this.teamOne = teamOneName;
        this.teamTwo = teamTwoName;
        this.playersByTeam.put(teamOneName, new ArrayList<>());
        this.playersByTeam.put(teamTwoName, new ArrayList<>());
        this.playersById = new HashMap<>();
        this.referenceTime = referenceTime;
        this.maxBudget = budget;
        this.remainingBudget = budget;
        this.teamOneSize = teamOneSize;
        this.teamTwoSize = teamTwoSize;
    }

    public List<PlayersBean> getAllPlayers()
    {
        List<PlayersBean> players = new ArrayList<>();
        // Copies the values into a new list, so a caller can change it without touching the squad;
        // the order follows HashMap iteration, not insertion.
        players.addAll(this.playersById.values());
        return players;
    }

    public int getCountTeamOne()
    {
        int size = this.playersByTeam
                .get(this.teamOne)
                .size();

        return size;
    }

    public int getCountTeamTwo()
    {
        int size = this.playersByTeam
                .get(this.teamTwo)
                .size();

        return size;
    }

    public double getRemainingBudget()
    {
        return this.remainingBudget;
    }

    public synchronized TeamSquad addPlayer(PlayersBean player)
    {
        // The budget is charged first. If the team or type lookup below finds no list, the add
        // throws NullPointerException with the budget already reduced.
        this.remainingBudget -= player.getPlayerPrice();

        List<PlayersBean> typedList = this.playersByType.get(player.getSquadPlayerTypeName());

        List<PlayersBean> teamList = this.playersByTeam.get(player.getSquadShortName());
        teamList.add(player);

        typedList.add(player);

        player.setSpecialRoleId(Integer.MIN_VALUE, "");

        // Keyed by id, so adding a player whose id is already present replaces that map entry,
        // while both lists gain a second copy and the budget is charged again.
        this.playersById.put(player.getPlayerId(), player);

        return this;
    }

    public synchronized TeamSquad removePlayer(PlayersBean player)
    {
        // The price is refunded even if the player was not in the squad; List.remove then just
        // returns false.
        this.remainingBudget += player.getPlayerPrice();

        List<PlayersBean> typedList = this.playersByType.get(player.getSquadPlayerTypeName());
        List<PlayersBean> teamList = this.playersByTeam.get(player.getSquadShortName());

        teamList.remove(player);

        typedList.remove(player);

        clearSpecialRole(player);

        this.playersById.remove(player.getPlayerId());

        return this;
    }

    private void clearSpecialRole(PlayersBean player)
    {
        // The mapping is removed only while it still points to this player, so a role that
        // assignSpecialRole has already moved to someone else stays in place. The player's own
        // role is reset either way.
        if (this.specialRoles.containsKey(player.getSpecialRoleId()) &&
                player.getPlayerId() == this.specialRoles.get(player.getSpecialRoleId())) {
            this.specialRoles.remove(player.getSpecialRoleId());
        }

        player.setSpecialRoleId(Integer.MIN_VALUE, "");
    }

    public String getTeamOne()
    {
        return this.teamOne;
    }

    public String getTeamTwo()
    {
        return this.teamTwo;
    }

    /**
     * Checks membership by player id, not by object, so a different bean with the same id counts
     * as contained.
     */
    public Boolean containsPlayer(PlayersBean player)
    {
        return this.playersById.containsKey(player.getPlayerId());
    }

    public double getMaxBudget()
    {
        return this.maxBudget;
    }

    public int getTeamOneSize()
    {
        return teamOneSize;
    }

    public int getTeamTwoSize()
    {
        return teamTwoSize;
    }

    public int getTotalCount()
    {
        return getCountTeamOne() + getCountTeamTwo();
    }

    public int countByType(String type)
    {
        if (this.playersByType.containsKey(type)) {
            return this.playersByType
                    .get(type)
                    .size();
        }

        return 0;
    }

    public int countByTeam(String team)
    {
        if (this.playersByTeam.containsKey(team)) {
            return this.playersByTeam
                    .get(team)
                    .size();
        }

        // An unknown team gives -1, whereas countByType gives 0 for an unknown type.
        return -1;
    }

    public Map<String, List<PlayersBean>> getPlayersByType()
    {
        // Returns the live map, so a caller's changes alter the squad's index.
        return this.playersByType;
    }

    public long getElapsedSeconds()
    {
        // For example, a reference of 10000 ms and a current time of 25500 ms give 15500 ms, which
        // truncates to 15 seconds; the result is negative when currentTime is earlier than
        // referenceTime.
        long elapsed = this.currentTime - this.referenceTime;
        return TimeUnit.MILLISECONDS.toSeconds(elapsed);
    }

    public void setCurrentTime(long currentTime)
    {
        this.currentTime = currentTime;
    }

    public int getSelectedCount()
    {
        return selectedCount;
    }

    public void setSelectedCount(int count)
    {
        this.selectedCount = count;
    }

    public void setMaxSelection(int max)
    {
        this.maxSelection = max;
    }

    public void setReferenceTime(long time)
    {
        this.referenceTime = time;
    }

    /**
     * Moves a role to a player. Any current holder of specialRoleId is reset and unmapped first.
     * Then, if playerId is in the squad, that player's previous role mapping is dropped and the
     * new one is recorded; if it is not in the squad, the role is left unassigned. For example,
     * with role 1 on player 7, assigning role 1 to player 9 resets 7 and gives 9 the role.
     */
    public void assignSpecialRole(int specialRoleId,
                                  Integer playerId,
                                  String roleName)
    {
        if (this.specialRoles.containsKey(specialRoleId) &&
                this.specialRoles.get(specialRoleId) != null) {
            Integer currentPlayerId = this.specialRoles.get(specialRoleId);
            PlayersBean currentPlayer = this.playersById.get(currentPlayerId);
            if (currentPlayer != null) {
                currentPlayer.setSpecialRoleId(Integer.MIN_VALUE, "");
            }

            this.specialRoles.remove(specialRoleId);
        }

        PlayersBean newPlayer = this.playersById.get(playerId);
        if (newPlayer != null) {
            // Dropping the player's old mapping keeps each player to one role; for example, moving
            // player 9 from role 2 to role 1 frees role 2.
            if (this.specialRoles.containsKey(newPlayer.getSpecialRoleId()))
                this.specialRoles.remove(newPlayer.getSpecialRoleId());

            newPlayer.setSpecialRoleId(specialRoleId, roleName);
            this.specialRoles.put(specialRoleId, playerId);
        }
    }

    public boolean hasSpecialRole(int specialRoleId)
    {
        return this.specialRoles.containsKey(specialRoleId);
    }

    public boolean isLocked()
    {
        return this.locked;
    }

    public void setLocked(boolean value)
    {
        this.locked = value;
    }


    public static class TeamSquadBuilder
    {
        private double budget;
        private int teamOneSize;
        private int teamTwoSize;
        private List<SportPlayerType> playerTypes;
        private String teamOneName;
        private String teamTwoName;

        public TeamSquadBuilder()
        {
            // -1 and null mark a setting as unset, and build rejects any setting still in that
            // state.
            this.budget = -1;
            this.teamOneSize = -1;
            this.teamTwoSize = -1;
            this.playerTypes = null;
            this.teamOneName = null;
            this.teamTwoName = null;
        }

        public TeamSquadBuilder setBudget(double budget)
        {
            this.budget = budget;
            return this;
        }

        public TeamSquadBuilder setTeamOneSize(int teamOneSize)
        {
            this.teamOneSize = teamOneSize;
            return this;
        }

        public TeamSquadBuilder setTeamTwoSize(int teamTwoSize)
        {
            this.teamTwoSize = teamTwoSize;
            return this;
        }

        public TeamSquadBuilder setPlayerTypes(List<SportPlayerType> playerTypes)
        {
            this.playerTypes = playerTypes;
            return this;
        }

        public TeamSquadBuilder setTeamOneName(String teamOneName)
        {
            this.teamOneName = teamOneName;
            return this;
        }

        public TeamSquadBuilder setTeamTwoName(String teamTwoName)
        {
            this.teamTwoName = teamTwoName;
            return this;
        }

        public TeamSquad build()
        {
            // Any setting left unset, including a budget or size of exactly -1, makes build throw
            // NullPointerException with an empty message.
            if (this.budget == -1 || this.teamOneSize == -1 || this.teamTwoSize == -1 ||
                    this.playerTypes == null || this.teamOneName == null || this.teamTwoName == null) {
                throw new NullPointerException("");
            }

            return new TeamSquad(this.budget,
                    this.teamOneSize, this.teamTwoSize,
                    this.playerTypes, this.teamOneName,
                    this.teamTwoName);
        }
    }
}
