/*
 * Bindable model of one player row: names, team, position, credits, image, captain flags,
 * visibility and selection. Most setters notify bound views with a binding id, but setSelected,
 * setListener, setTeam and setPlayerId only store the value. Equality depends on playerId alone.
 */
package app.databinding;

public class PlayerVM extends BaseObservable {

    private int playerId;
    private String playerName;
    private String shortName;
    private String imageUrl;
    /**
     * Starts true, so a new row is shown until setVisible(false) is called.
     */
    private boolean visible = true;
    private boolean selected;
    private String teamName;
    private String team;
    private String subtitle;
    private String position;
    private String credits;
    /**
     * Boxed flags: each is null until set, which is distinct from false for any binding that reads
     * them.
     */
    private Boolean viceCaptain;
    private Boolean captain;
    /**
     * Stored only; nothing in this class calls it.
     */
    private SelectionListener listener;

    public String getPlayerName() {
        return this.playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
        notifyPropertyChanged(181);
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(174);
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        // Does not notify, so views bound to the selected state will not refresh on this call
        // alone.
        this.selected = selected;
    }

    public String getTeamName() {
        return this.teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
        notifyPropertyChanged(203);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(294);
    }

    public String getPosition() {
        return this.position;
    }

    public void setPosition(String position) {
        this.position = position;
        notifyPropertyChanged(184);
    }

    public Boolean getCaptain() {
        return this.captain;
    }

    public void setCaptain(Boolean captain) {
        this.captain = captain;
        notifyPropertyChanged(252);
    }

    public String getCredits() {
        return this.credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
        notifyPropertyChanged(177);
    }

    public Boolean getViceCaptain() {
        return this.viceCaptain;
    }

    public void setViceCaptain(Boolean viceCaptain) {
        this.viceCaptain = viceCaptain;
        notifyPropertyChanged(188);
    }

    public String getShortName() {
        return this.shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
        notifyPropertyChanged(44);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(108);
    }

    public SelectionListener getListener() {
        return this.listener;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public String getTeam() {
        return this.team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public int getPlayerId() {
        return this.playerId;
    }

    public void setPlayerId(int playerId) {
        // The id is the only identity used by equals, so change it only while the object is
        // outside any collection that is searched by equality.
        this.playerId = playerId;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances with the same playerId are equal whatever their other fields; null or a
        // non-PlayerVM is never equal. For example, two objects with id 7 match even with
        // different names, so list contains and remove treat them as the same player.
        return (obj == null || !(obj instanceof PlayerVM)) ? false : ((PlayerVM) obj).getPlayerId() == getPlayerId();
    }
}
