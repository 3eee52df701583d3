/*
 * Describes one sport and its team-building limits, with a nested Config holding a ConfigJson of
 * player types, roles and display order. The lookups walk that nesting and give an empty list or
 * null when any level is missing. getPlayerTypeByName builds on the ordered list, while
 * getPlayerTypeById searches the raw one. Every nested class is Serializable, so the whole config
 * serializes together.
 */
package com.app.dream11.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A sport the app offers, with its team rules, as games.json and the games call give it.
 */
public class GameConfig implements Serializable {
    private String id;
    private String gameId;
    private String gameName;
    private String wlsId;
    private String displayName;
    private String imgUrl;
    private String status;
    private String WLSSlug;
    private String WLSUrl;
    private int maxPlayers;
    private double maxCredits;
    private int maxPlayersPerTeam;
    private int maxTeamsAllowed;
    private boolean eventIdBasedLeaderboardEnabled;
    private boolean dreamTeamEnabled;
    private boolean liveScoreCardEnabled;
    private double captainMultiplier;
    private double viceCaptainMultiplier;
    private GameConfig.Config gameConfig;

    public String getId() {
        return id;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getWlsId() {
        return wlsId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getWLSSlug() {
        return WLSSlug;
    }

    public String getWLSUrl() {
        return WLSUrl;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public double getMaxCredits() {
        return maxCredits;
    }

    public int getMaxPlayersPerTeam() {
        return maxPlayersPerTeam;
    }

    public int getMaxTeamsAllowed() {
        return maxTeamsAllowed;
    }

    public boolean isEventIdBasedLeaderboardEnabled() {
        return eventIdBasedLeaderboardEnabled;
    }

    public boolean isDreamTeamEnabled() {
        return dreamTeamEnabled;
    }

    public boolean isLiveScoreCardEnabled() {
        return liveScoreCardEnabled;
    }

    public double getCaptainMultiplier() {
        return captainMultiplier;
    }

    public double getViceCaptainMultiplier() {
        return viceCaptainMultiplier;
    }

    public GameConfig.Config getGameConfig() {
        return gameConfig;
    }

    /**
     * True once the count reaches the limit, not only when it passes it: with maxTeamsAllowed 6, a
     * count of 5 gives false and 6 gives true. An unassigned limit stays 0, which makes any count
     * of 0 or more exceed it.
     */
    public boolean isMaxTeamLimitExceed(int teamCount) {
        return teamCount >= maxTeamsAllowed;
    }

    /**
     * The player types in the configured display order; types the order does not name follow.
     */
    public List<SportPlayerType> getPlayerTypesInOrder() {
        // A new list on each call, so callers may reorder it; the SportPlayerType elements
        // themselves are shared.
        List<SportPlayerType> ordered = new ArrayList<>();
        // Without a playerType list the result is empty, even when typeDisplayOrder exists,
        // because order ids are resolved only against that list.
        if (gameConfig == null || gameConfig.getConfigJson() == null || gameConfig.getConfigJson().getPlayerType() == null) {
            return ordered;
        }
        ConfigJson json = gameConfig.getConfigJson();
        if (json.getTypeDisplayOrder() != null) {
            // Example: types with ids 1, 2 and 3 and the order {"3", "1", "9"} give 3 and then 1.
            // "9" matches no type and is skipped, and type 2 is appended by the loop below. An id
            // listed twice is added twice, because this loop does not check for repeats.
            for (String id : json.getTypeDisplayOrder()) {
                SportPlayerType type = json.getPlayerTypeById(id);
                if (type != null) {
                    ordered.add(type);
                }
            }
        }
        // Types already placed by the order are not added again; the unnamed ones follow in their
        // playerType order.
        for (SportPlayerType type : json.getPlayerType()) {
            if (!ordered.contains(type)) {
                ordered.add(type);
            }
        }
        return ordered;
    }

    /**
     * Searches the raw playerType list, not the display order, so with duplicate ids the first
     * entry in the server list wins.
     */
    public SportPlayerType getPlayerTypeById(String id) {
        return gameConfig == null || gameConfig.getConfigJson() == null ? null : gameConfig.getConfigJson().getPlayerTypeById(id);
    }

    /**
     * Case-insensitive, so "wk" matches "WK". A null name matches nothing, because
     * equalsIgnoreCase(null) is false. The ordered list is rebuilt on every call.
     */
    public SportPlayerType getPlayerTypeByName(String name) {
        for (SportPlayerType type : getPlayerTypesInOrder()) {
            if (type.getGamePlayerType() != null && type.getGamePlayerType().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    public static class Config implements Serializable {
        private ConfigJson configJson;

        public ConfigJson getConfigJson() {
            return configJson;
        }
    }

    public static class ConfigJson implements Serializable {
        private List<SportPlayerType> playerType;
        private List<PlayerRole> playerRole;
        private String[] typeDisplayOrder;

        public List<SportPlayerType> getPlayerType() {
            return playerType;
        }

        public List<PlayerRole> getPlayerRole() {
            return playerRole;
        }

        public String[] getTypeDisplayOrder() {
            return typeDisplayOrder;
        }

        public SportPlayerType getPlayerTypeById(String id) {
            if (playerType != null) {
                for (SportPlayerType type : playerType) {
                    // Case-sensitive match. A null id matches nothing, and types without an id are
                    // skipped instead of throwing.
                    if (type.getGamePlayerTypeId() != null && type.getGamePlayerTypeId().equals(id)) {
                        return type;
                    }
                }
            }
            return null;
        }
    }
}
