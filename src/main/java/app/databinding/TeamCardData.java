/*
 * Built once from a GUserTeam. The constructor walks the team's players, converts each one to
 * preview info keyed by player id and adds up the points, so the getters only read stored values.
 * The class extends BaseObservable for binding but never sends a notification, since nothing
 * changes after construction.
 */
package app.databinding;

import com.app.dream11.NewMyContests.Model.MatchStatusType;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewPlayerInfo;
import com.app.dream11.core.service.graphql.fragment.GPlayer;
import com.app.dream11.core.service.graphql.fragment.GUserTeam;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.util.LinkedHashMap;

/**
 * A user team as its card shows it: name, owner's avatar, players with their points, the team's
 * total and its captain's points (each player's points times the multiplier of his role).
 */
public class TeamCardData extends BaseObservable {
    private final GUserTeam userTeam;
    private final String teamName;
    private final boolean ownTeam;
    private final String avatarUrl;
    /**
     * Entries follow the order of the team's player list; a repeated id replaces the value but
     * keeps its first position.
     */
    private final LinkedHashMap<Integer, PreviewPlayerInfo> players = new LinkedHashMap<>();
    private double points;
    private double captainPoints;

    public TeamCardData(GUserTeam userTeam, String teamName, boolean ownTeam, String avatarUrl) {
        this.userTeam = userTeam;
        this.teamName = teamName;
        this.ownTeam = ownTeam;
        this.avatarUrl = avatarUrl;
        if (userTeam.players() != null) {
            for (GUserTeam.Player player : userTeam.players()) {
                GPlayer gPlayer = player.fragments().gPlayer();
                players.put(gPlayer.id(), AppUtils.toPreviewPlayerInfo(gPlayer, false, false, false));
                // A player without a role counts at multiplier 1.
                double multiplier = gPlayer.role() != null ? gPlayer.role().pointMultiplier() : 1;
                // E.g. 40 points with multiplier 2 adds 80, and the same player with multiplier
                // 1.5 adds 60.
                points += gPlayer.points() * multiplier;
                // a multiplier of exactly 2 marks the captain, as AppUtils.toPlayersBean reads it
                if (multiplier == 2) {
                    // If more than one player has multiplier 2, the last one wins.
                    captainPoints = gPlayer.points() * multiplier;
                }
            }
        }
    }

    public GUserTeam getUserTeam() {
        return userTeam;
    }

    public String getTeamName() {
        return teamName;
    }

    public boolean isOwnTeam() {
        return ownTeam;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public LinkedHashMap<Integer, PreviewPlayerInfo> getPlayers() {
        return players;
    }

    public double getPoints() {
        return points;
    }

    public double getCaptainPoints() {
        return captainPoints;
    }

    public String getRankText() {
        // Returns the match's name, or null when the team has no match.
        return userTeam.match() != null ? userTeam.match().name() : null;
    }

    /** The match's status as the app's screens name it: the match header's label once started, My Contests' tab before. */
    public String getScoreText() {
        if (userTeam.match() == null) {
            return null;
        }
        MatchStatus status = userTeam.match().status();
        return MatchUtils.hasMatchStarted(status) ? MatchCentreMapper.getStatusLabel(status) : MatchStatusType.Fixture.getTitle();
    }
}
