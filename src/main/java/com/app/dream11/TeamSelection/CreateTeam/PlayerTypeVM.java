/*
 * Observable state of one player-type tab. Each setter stores a value and raises a property change
 * so bound views update, and the getters read the values back under different names.
 */
package com.app.dream11.TeamSelection.CreateTeam;

import app.databinding.BaseObservable;
import app.databinding.PlayerTypeListener;

/**
 * A player type tab of the create team screen: its label, count and selection state.
 */
public class PlayerTypeVM extends BaseObservable {
    /**
     * title is the only field whose setter raises no change notice.
     */
    private String title;
    private String subtitle;
    private String name;
    private int index;
    private PlayerTypeListener listener;
    private PlayerTypeVM.TypeCountState countState;
    private int count;
    private Boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(195);
    }

    /**
     * Returns the value set by setSubtitle.
     */
    public String getSubtype() {
        return subtitle;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(59);
    }

    /**
     * Returns the value set by setName.
     */
    public String getPlayer() {
        return name;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyPropertyChanged(192);
    }

    /**
     * Returns the value set by setIndex.
     */
    public int getTypeId() {
        return index;
    }

    public void setListener(PlayerTypeListener listener) {
        this.listener = listener;
        notifyPropertyChanged(324);
    }

    /**
     * Returns the listener set by setListener.
     */
    public PlayerTypeListener getTypeColor() {
        return listener;
    }

    public void setCountState(TypeCountState countState) {
        this.countState = countState;
        notifyPropertyChanged(240);
    }

    /**
     * Returns the state set by setCountState.
     */
    public TypeCountState getSelectionState() {
        return countState;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(243);
    }

    public boolean isSelected() {
        // A selection that was never set is null and reads as false.
        return selected != null && selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
        // Raises the same property id as setCountState.
        notifyPropertyChanged(240);
    }

    /**
     * How many players of the type are picked against its limits.
     */
    public enum TypeCountState {
        NO_SELECTED,
        MIN_SELECTED,
        MAX_SELECTED
    }
}
