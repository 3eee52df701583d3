/*
 * Holds the bindable state of a team-creation screen: titles, player lists, sort header, filters,
 * and the save and progress flags. Most setters store the value and call notifyPropertyChanged
 * with a binding id, so bound views re-read the getter. setPage, setRoundInfo, setMatchTitle,
 * setTeamCode, setPlayerFilter and setTeamStatus only store the value. Player types are kept
 * twice, in a map for lookup by key and in an observable list that bound views watch, and
 * addPlayerType writes to both.
 */
package app.databinding;

import android.databinding.ObservableList;
import android.databinding.ObservableArrayList;

import com.app.dream11.Model.RoundInfo;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortHeaderVM;
import com.app.dream11.TeamSelection.CreateTeam.PlayerTypeVM;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CreateTeamViewModel extends BaseObservable {

    private String matchTitle;
    private String roundTitle;
    private String teamStatus;
    private String teamCode;
    private String contestName;
    /**
     * Lookup index over the same PlayerTypeVM objects that playerTypes holds; within this class
     * only addPlayerType adds to either, so the two stay in step.
     */
    private Map<String, PlayerTypeVM> playerTypeMap = new HashMap<>();
    /**
     * The list is observable, so bound views see each add without a notifyPropertyChanged call.
     */
    private ObservableList<PlayerTypeVM> playerTypes = new ObservableArrayList<>();
    private PlayerSortHeaderVM sortHeader;
    /**
     * Null until setPlayers is called; unlike playerTypes, the whole list is replaced and then
     * announced.
     */
    private ObservableList<PlayerVM> players;
    private RoundInfo roundInfo;
    /**
     * Page counter, starting at 1 rather than 0.
     */
    private int page = 1;
    private PlayerActionListener playerListener;
    private boolean teamFull;
    private String title;
    private String filterText;
    private String sortLabel;
    private String headerText;
    private boolean saveEnabled;
    private PreviewData selectedPlayer;
    /**
     * Boxed, so it stays null until setShowProgress is called, and null is not the same as false.
     */
    private Boolean showProgress;
    private String playerFilter;
    private String captainName;
    private String viceCaptainName;
    private String teamName;
    private boolean enabled;

    public int getPage() {
        return this.page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRoundInfo(RoundInfo round) {
        this.roundInfo = round;
    }

    public ObservableList<PlayerTypeVM> getPlayerTypes() {
        return this.playerTypes;
    }

    /**
     * Checks the map only, so a key is known exactly when addPlayerType has stored it.
     */
    public boolean containsPlayerType(String key) {
        return this.playerTypeMap.containsKey(key);
    }

    public PlayerTypeVM getPlayerType(String key) {
        return this.playerTypeMap.get(key);
    }

    /**
     * Writes the map, then appends to the list; a repeated key replaces the map entry but leaves
     * both objects in the list, so the list and the map then differ in size.
     */
    public void addPlayerType(String key, PlayerTypeVM vm) {
        this.playerTypeMap.put(key, vm);
        this.playerTypes.add(vm);
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
        // The id passed must match the one the binding layer uses for this property, or bound
        // views will not refresh.
        notifyPropertyChanged(193);
    }

    public Boolean getShowProgress() {
        return this.showProgress;
    }

    public void setShowProgress(Boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(197);
    }

    public PlayerSortHeaderVM getSortHeader() {
        return this.sortHeader;
    }

    public void setSortHeader(PlayerSortHeaderVM vm) {
        this.sortHeader = vm;
        notifyPropertyChanged(89);
    }

    public boolean isTeamFull() {
        return this.teamFull;
    }

    public void setTeamFull(boolean teamFull) {
        this.teamFull = teamFull;
        notifyPropertyChanged(234);
    }

    public PlayerActionListener getPlayerListener() {
        return this.playerListener;
    }

    public void setPlayerListener(PlayerActionListener playerListener) {
        this.playerListener = playerListener;
        notifyPropertyChanged(311);
    }

    public ObservableList<PlayerVM> getPlayers() {
        return this.players;
    }

    public void setPlayers(ObservableList<PlayerVM> players) {
        this.players = players;
        notifyPropertyChanged(179);
    }

    public String getFilterText() {
        return this.filterText;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
        notifyPropertyChanged(314);
    }

    public String getSortLabel() {
        return this.sortLabel;
    }

    public void setSortLabel(String sortLabel) {
        this.sortLabel = sortLabel;
        notifyPropertyChanged(315);
    }

    public String getHeaderText() {
        return this.headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        notifyPropertyChanged(171);
    }

    public String getCaptainName() {
        return this.captainName;
    }

    public void setCaptainName(String captainName) {
        this.captainName = captainName;
        notifyPropertyChanged(172);
    }

    public String getViceCaptainName() {
        return this.viceCaptainName;
    }

    public void setViceCaptainName(String viceCaptainName) {
        this.viceCaptainName = viceCaptainName;
        notifyPropertyChanged(17);
    }

    public String getTeamName() {
        return this.teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
        notifyPropertyChanged(18);
    }

    /**
     * Walks the list in insertion order and returns the first type whose isSelected is true; if
     * none is selected, or the list is empty, it returns null.
     */
    public PlayerTypeVM findSelectedPlayerType() {
        Iterator<PlayerTypeVM> it = this.playerTypes.iterator();
        while (it.hasNext()) {
            PlayerTypeVM type = it.next();
            if (type.isSelected()) {
                return type;
            }
        }
        return null;
    }

    public String getRoundTitle() {
        return this.roundTitle;
    }

    public void setRoundTitle(String roundTitle) {
        this.roundTitle = roundTitle;
        notifyPropertyChanged(303);
    }

    public String getContestName() {
        return this.contestName;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
        notifyPropertyChanged(305);
    }

    public PreviewData getSelectedPlayer() {
        return this.selectedPlayer;
    }

    public void setSelectedPlayer(PreviewData selectedPlayer) {
        this.selectedPlayer = selectedPlayer;
        notifyPropertyChanged(206);
    }

    public boolean isSaveEnabled() {
        return this.saveEnabled;
    }

    public void setSaveEnabled(boolean saveEnabled) {
        this.saveEnabled = saveEnabled;
        notifyPropertyChanged(207);
    }

    public String getMatchTitle() {
        return this.matchTitle;
    }

    public void setMatchTitle(String matchTitle) {
        // Stores the value only, so a bound view keeps its old text until some other notification
        // makes it re-read.
        this.matchTitle = matchTitle;
    }

    public String getTeamCode() {
        return this.teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(15);
    }

    public String getPlayerFilter() {
        return this.playerFilter;
    }

    public void setPlayerFilter(String playerFilter) {
        this.playerFilter = playerFilter;
    }

    public String getTeamStatus() {
        return this.teamStatus;
    }

    public void setTeamStatus(String teamStatus) {
        this.teamStatus = teamStatus;
    }
}
