/*
 * Holds one page of a contest's member list: the contest, the page's members, the user's own
 * entries, match status, tour and round, and flags marking the first or last page. Members, own
 * entries, page flags and event data have setters, so code can replace them after the body is
 * read.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * A page of the teams of a contest with the user's own teams.
 */
public class LeagueMemberResponse {
    private LeagueInfo leagueInfo;
    private List<LeagueMember> leagueMembers;
    private List<LeagueMember> userJoinTeamList;
    private String matchStatus;
    private LeaderTours tours;
    /**
     * A single round bean, despite the plural name.
     */
    private MatchCentreBean rounds;
    /**
     * Both flags default to false, so a page read without them counts as neither first nor last.
     */
    private boolean firstPage;
    private boolean lastPage;
    private RoundEventIdData eventIdData;

    public LeagueInfo getLeagueInfo() {
        return leagueInfo;
    }

    public List<LeagueMember> getLeagueMembers() {
        return leagueMembers;
    }

    public void setLeagueMembers(List<LeagueMember> leagueMembers) {
        this.leagueMembers = leagueMembers;
    }

    public List<LeagueMember> getUserJoinTeamList() {
        return userJoinTeamList;
    }

    public void setUserJoinTeamList(List<LeagueMember> userJoinTeamList) {
        this.userJoinTeamList = userJoinTeamList;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public LeaderTours getTours() {
        return tours;
    }

    public MatchCentreBean getRounds() {
        return rounds;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public RoundEventIdData getEventIdData() {
        return eventIdData;
    }

    public void setEventIdData(RoundEventIdData eventIdData) {
        this.eventIdData = eventIdData;
    }
}
