/*
 * Mutable holder for the league-list screen. It keeps the league types, sort key, joined leagues,
 * selected round, section id, total league count, see-all configs by key and current page index.
 * sectionId and allLeaguesCount have setters only. buildJoinedLeagues hands out a separate
 * JoinedLeagues so that changes to its list do not reach the stored one.
 */
package app.databinding;

import com.app.dream11.Model.JoinedLeagues;
import com.app.dream11.Model.LeagueType;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.SeeAllConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeagueListState {
    private List<LeagueType> leagueTypes;
    private String sortKey;
    private JoinedLeagues joinedLeagues;
    private MatchCentreBean roundInfo;
    private String sectionId;
    private int allLeaguesCount;
    /**
     * See-all settings, keyed by string.
     */
    private HashMap<String, SeeAllConfig> seeAllConfigs;
    /**
     * Defaults to 0 until setPageIndex is called.
     */
    private int pageIndex;

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public List<LeagueType> getLeagueTypes() {
        return leagueTypes;
    }

    public void setLeagueTypes(List<LeagueType> leagueTypes) {
        this.leagueTypes = leagueTypes;
    }

    public JoinedLeagues getJoinedLeagues() {
        return joinedLeagues;
    }

    public void setJoinedLeagues(JoinedLeagues joinedLeagues) {
        this.joinedLeagues = joinedLeagues;
    }

    public MatchCentreBean getRoundInfo() {
        return roundInfo;
    }

    public void setRoundInfo(MatchCentreBean roundInfo) {
        this.roundInfo = roundInfo;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setAllLeaguesCount(int allLeaguesCount) {
        this.allLeaguesCount = allLeaguesCount;
    }

    /**
     * A new joined-leagues holder over a copy of this state's joined leagues; null when none are set.
     */
    public JoinedLeagues buildJoinedLeagues() {
        if (joinedLeagues == null) {
            return null;
        }
        // Only the leagues list is carried into the new holder, so any other JoinedLeagues fields
        // keep their defaults.
        JoinedLeagues built = new JoinedLeagues();
        if (joinedLeagues.getLeagues() != null) {
            // The ArrayList copy is shallow: adding or removing leagues is independent, but the
            // LeagueInfo objects are shared with the stored list.
            built.setLeagues(new ArrayList<LeagueInfo>(joinedLeagues.getLeagues()));
        }
        return built;
    }

    public HashMap<String, SeeAllConfig> getSeeAllConfigs() {
        return seeAllConfigs;
    }

    public void setSeeAllConfigs(HashMap<String, SeeAllConfig> seeAllConfigs) {
        this.seeAllConfigs = seeAllConfigs;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
