/*
 * Copies a squad's id, name and first flag image out of the team-creation query result into final
 * fields, so later reads do not touch the query object.
 */
package app.databinding;

import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery;

/**
 * One of the two squads of the match a team is created for, as the team-state view model counts it.
 */
public class Squad2 {
    private final int squadId;
    private final String name;
    private final String flagUrl;

    public Squad2(ShmeCreateTeamQuery.Squad squad) {
        this.squadId = squad.id();
        this.name = squad.name();
        // The first flag image, or null when the squad has none.
        this.flagUrl = squad.flag() != null && !squad.flag().isEmpty() ? squad.flag().get(0).src() : null;
    }

    public int getSquadId() {
        return squadId;
    }

    /**
     * The same id as getSquadId, as a decimal string, e.g. 42 becomes "42".
     */
    public String getId() {
        return String.valueOf(squadId);
    }

    public String getName() {
        return name;
    }

    public String getFlagUrl() {
        return flagUrl;
    }
}
