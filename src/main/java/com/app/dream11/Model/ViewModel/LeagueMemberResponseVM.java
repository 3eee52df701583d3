/*
 * Collects in one object what the contest details screen needs: the contest info, the match
 * status, two lists of LeagueMemberVM rows, the tour and round data, and the paging flags. The
 * user's own teams are kept apart from the general member list, so a team appears in both only if
 * a caller puts it in both. Tours, rounds and both page flags can only be set; this class has no
 * getters for them.
 */
package com.app.dream11.Model.ViewModel;

import com.app.dream11.Model.LeaderTours;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.MatchCentreBean;

import java.util.List;

/**
 * The teams of a contest as the contest details screen shows them.
 */
public class LeagueMemberResponseVM {
    private LeagueInfo leagueInfo;
    private String matchStatus;
    private List<LeagueMemberVM> userJoinTeamList;
    private List<LeagueMemberVM> leagueMembers;
    private LeaderTours tours;
    private MatchCentreBean rounds;
    /**
     * Both page flags start false until set.
     */
    private boolean firstPage;
    private boolean lastPage;

    public LeagueInfo getLeagueInfo() {
        return leagueInfo;
    }

    public void setLeagueInfo(LeagueInfo leagueInfo) {
        this.leagueInfo = leagueInfo;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public List<LeagueMemberVM> getUserJoinTeamList() {
        return userJoinTeamList;
    }

    public void setUserJoinTeamList(List<LeagueMemberVM> userJoinTeamList) {
        this.userJoinTeamList = userJoinTeamList;
    }

    public List<LeagueMemberVM> getLeagueMembers() {
        return leagueMembers;
    }

    public void setLeagueMembers(List<LeagueMemberVM> leagueMembers) {
        this.leagueMembers = leagueMembers;
    }

    public void setTours(LeaderTours tours) {
        this.tours = tours;
    }

    public void setRounds(MatchCentreBean rounds) {
        this.rounds = rounds;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
