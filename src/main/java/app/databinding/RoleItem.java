/*
 * Observable model for one selectable player role, built by the presenter from a PlayerRole. Every
 * setter except setIndex stores its value and then calls notifyPropertyChanged with a fixed
 * numeric id, so bound views refresh. index is plain state recording the role's position in the
 * role list. color and artwork can be set and announced, but this class has no getters for them.
 */
package app.databinding;

import com.app.dream11.Model.PlayerArtwork;

import java.util.List;

public class RoleItem extends BaseObservable {
    private int roleId;
    private String name;
    private float pointMultiplier;
    private String shortName;
    private String color;
    private List<PlayerArtwork> artwork;
    /**
     * The presenter sets this to true only on items whose role id equals the player's special role
     * id, and to false on all the others.
     */
    private boolean selected;
    private int index;
    /**
     * True only when the role's short name is SP, compared ignoring case.
     */
    private boolean special;

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
        notifyPropertyChanged(91);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(142);
    }

    public float getPointMultiplier() {
        return pointMultiplier;
    }

    public void setPointMultiplier(float pointMultiplier) {
        this.pointMultiplier = pointMultiplier;
        notifyPropertyChanged(201);
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
        notifyPropertyChanged(251);
    }

    public void setColor(String color) {
        this.color = color;
        notifyPropertyChanged(32);
    }

    public void setArtwork(List<PlayerArtwork> artwork) {
        this.artwork = artwork;
        notifyPropertyChanged(13);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(240);
    }

    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
        notifyPropertyChanged(262);
    }

    public int getIndex() {
        return index;
    }

    /**
     * Changing index sends no property-change notification, unlike the other setters.
     */
    public void setIndex(final int index) {
        this.index = index;
    }
}
