/*
 * Bindable view state for one player row: display strings, points, captain and selection flags, a
 * point multiplier, an image, a role listener and stats. Most setters store the value and then
 * call notifyPropertyChanged with a fixed id, so observers of that id are told of the change.
 */
package app.databinding;

import com.app.dream11.TeamSelection.CreateTeam.PointMultiplyType;

import java.util.List;

public class PlayerViewModel extends BaseObservable {
    private int points;
    private String teamName;
    private PointMultiplyType multiplyType;
    private String bonusText;
    private String fullName;
    private String creditText;
    private boolean selected;
    private boolean captain;
    private int index;
    private String imageUrl;
    private String position;
    private RoleSelectionListener roleSelection;
    private List<RoleItem> playerStats;

    public boolean isSelected() {
        return selected;
    }

    /**
     * Unlike the other setters, this one sends no change notification.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
        notifyPropertyChanged(175);
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
        notifyPropertyChanged(181);
    }

    public String getCreditText() {
        return creditText;
    }

    public void setCreditText(String creditText) {
        this.creditText = creditText;
        notifyPropertyChanged(192);
    }

    public String getBonusText() {
        return bonusText;
    }

    public void setBonusText(String bonusText) {
        this.bonusText = bonusText;
        notifyPropertyChanged(203);
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
        notifyPropertyChanged(294);
    }

    public boolean isCaptain() {
        return captain;
    }

    public void setCaptain(boolean captain) {
        this.captain = captain;
        notifyPropertyChanged(252);
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
        notifyPropertyChanged(177);
    }

    /**
     * Stores the first argument in index and leaves points untouched. The multiplier is mapped by
     * exact double equality: 2 gives MULTIPY_DOUBLE, 1.5 gives MULTIPY_ONE_AND_HALF, and anything
     * else, such as 1.25 or 2.0000001, gives NONE.
     */
    public void setPointsAndMultiplier(int points, double multiplier) {
        this.index = points;
        if (multiplier == 2) {
            setMultiplyType(PointMultiplyType.MULTIPY_DOUBLE);
        } else if (multiplier == 1.5) {
            setMultiplyType(PointMultiplyType.MULTIPY_ONE_AND_HALF);
        } else {
            setMultiplyType(PointMultiplyType.NONE);
        }

        // setMultiplyType has already notified id 141, so one call raises two notifications, the
        // second for id 287.
        notifyPropertyChanged(287);
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
        notifyPropertyChanged(108);
    }

    public PointMultiplyType getMultiplyType() {
        return multiplyType;
    }

    public void setMultiplyType(PointMultiplyType multiplyType) {
        this.multiplyType = multiplyType;

        notifyPropertyChanged(141);
    }

    /**
     * roleSelection has a setter that notifies, but this class offers no getter for it.
     */
    public void setRoleSelection(RoleSelectionListener roleSelection) {
        this.roleSelection = roleSelection;

        notifyPropertyChanged(85);
    }

    public List<RoleItem> getPlayerStats() {
        return playerStats;
    }

    /**
     * The list is stored by reference, so later edits to its contents are not announced unless
     * this setter is called again.
     */
    public void setPlayerStats(List<RoleItem> playerStats) {
        this.playerStats = playerStats;
        notifyPropertyChanged(229);
    }
}
