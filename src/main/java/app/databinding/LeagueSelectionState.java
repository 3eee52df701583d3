/*
 * Mutable holder for one league screen's state: the listing, member and team responses, the
 * filters, and a selected flag and index. Setters store values as given, and getters return the
 * stored objects themselves without copying or checks.
 */
package app.databinding;

import com.app.dream11.Model.DreamTeamResponse;
import com.app.dream11.Model.FilterResponse;
import com.app.dream11.Model.LeagueFilter;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.LeagueListingResponse;
import com.app.dream11.Model.LeagueMember;
import com.app.dream11.Model.LeagueMemberResponse;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.Model.RoundInfo;
import com.app.dream11.Model.playerSquads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeagueSelectionState {

    private LeagueListingResponse listingResponse;
    private LeagueMemberResponse memberResponse;
    private LeagueMember member;

    private MyTeamResponse myTeamResponse;
    private DreamTeamResponse dreamTeamResponse;
    private RoundInfo roundInfo;

    private List<playerSquads> squads;


    private boolean selected;
    /**
     * Stays 0, and selected stays false, until their setters are called.
     */
    private int selectedIndex;


    /**
     * Starts null, unlike the filter collections below.
     */
    private FilterResponse filterResponse = null;
    private LeagueInfo leagueInfo;


    /**
     * Both filter collections start empty and are never replaced, so callers fill them through the
     * references the getters return.
     */
    private Map<String, LeagueFilter> filtersByKey = new HashMap<>();
    private List<LeagueFilter> filters = new ArrayList<>();

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public LeagueInfo getLeagueInfo() {
        return leagueInfo;
    }

    public void setLeagueInfo(LeagueInfo leagueInfo) {
        this.leagueInfo = leagueInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Map<String, LeagueFilter> getFiltersByKey() {
        return filtersByKey;
    }

    public List<LeagueFilter> getFilters() {
        return filters;
    }

    public FilterResponse getFilterResponse() {
        return filterResponse;
    }

    public void setFilterResponse(FilterResponse filterResponse) {
        this.filterResponse = filterResponse;
    }

    public LeagueListingResponse getListingResponse() {
        return listingResponse;
    }

    public void setListingResponse(LeagueListingResponse listingResponse) {
        this.listingResponse = listingResponse;
    }

    public void setMember(LeagueMember member) {
        this.member = member;
    }

    public LeagueMember getMember() {
        return member;
    }

    public void setMemberResponse(LeagueMemberResponse response) {
        this.memberResponse = response;
    }

    public LeagueMemberResponse getMemberResponse() {
        return memberResponse;
    }


    /**
     * myTeamResponse must be non-null because its round info is read at once. roundInfo is
     * replaced every time, even with null, but squads only when the response has some, so a
     * response without squads keeps the previous list.
     */
    public void setMyTeamResponse(MyTeamResponse myTeamResponse) {
        this.myTeamResponse = myTeamResponse;
        roundInfo = myTeamResponse.getRoundInfo();
        if (myTeamResponse.getSquads() != null) {
            squads = myTeamResponse.getSquads();
        }
    }

    public void setDreamTeamResponse(DreamTeamResponse dreamTeamResponse) {
        this.dreamTeamResponse = dreamTeamResponse;
    }

    public DreamTeamResponse getDreamTeamResponse() {
        return dreamTeamResponse;
    }
}
