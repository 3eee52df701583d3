package app.databinding;

import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery;

/**
 * One of the two squads of the match a team is created for, as the team-state view model counts it.
 */
public class Squad2 {
    private final int squadId;
    private final String name;

    public Squad2(ShmeCreateTeamQuery.Squad squad) {
        this.squadId = squad.id();
        this.name = squad.name();
    }

    public int getSquadId() {
        return squadId;
    }

    public String getId() {
        return String.valueOf(squadId);
    }

    public String getName() {
        return name;
    }
}
