/*
 * Bindable model for a team list screen: a title, caption, subtitle and validity flag, plus one
 * observable list that mixes player rows and title rows in insertion order. Players are also
 * indexed in a map, so a bound list can render every row while callers look up single players by
 * key.
 */
package app.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.app.dream11.Model.PlayerRole;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamViewModel extends BaseObservable {

    private String title;
    private String caption;
    private String subtitle;
    private Boolean valid;
    private ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * The key is the player's getPoints value at insertion time, not a separate id.
     */
    private Map<Integer, PlayerViewModel> playerById = new HashMap<>();
    private RoleSelectionListener roleSelection;
    private List<PlayerRole> roles;

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
        notifyPropertyChanged(234);
    }

    public ObservableList<Object> getItems() {
        return items;
    }

    public RoleSelectionListener getRoleSelection() {
        return roleSelection;
    }

    public void setRoleSelection(RoleSelectionListener roleSelection) {
        this.roleSelection = roleSelection;

        notifyPropertyChanged(85);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;

        notifyPropertyChanged(320);
    }


    /**
     * Appends to the shown list and indexes by points. A second player with the same points
     * replaces the first in the map, but both stay in items. Points changed later do not re-key
     * the entry.
     */
    public void addPlayer(PlayerViewModel player) {
        items.add(player);
        playerById.put(player.getPoints(), player);
    }

    public void addItem(TitleItemViewModel item) {
        items.add(item);
    }

    public PlayerViewModel getPlayerById(Integer id) {
        return playerById.get(id);
    }

    public List<PlayerRole> getRoles() {
        return roles;
    }

    /**
     * Unlike the other setters, roles sends no notification.
     */
    public void setRoles(List<PlayerRole> roles) {
        this.roles = roles;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
        notifyPropertyChanged(57);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(296);
    }
}
