/*
 * A Serializable model of a special role. It has a separate id and roleId, names, a colour,
 * artwork images and a float points multiplier. Serializing an instance also serializes the
 * artwork list, so the list implementation must itself be Serializable, as PlayerArtwork is.
 */
package com.app.dream11.Model;

import java.io.Serializable;
import java.util.List;

/**
 * A special role in a team (captain, vice-captain) and its points multiplier.
 */
public class PlayerRole implements Serializable {
    private int id;
    /**
     * Unlike id, roleId has no setter, so it keeps whatever value the instance was filled with.
     */
    private int roleId;
    private String name;
    private String shortName;
    /**
     * A float; for example, a multiplier of 2.0 applied to 30 points gives 60.
     */
    private float pointMultiplier;
    private List<PlayerArtwork> artwork;
    private String color;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public float getPointMultiplier() {
        return pointMultiplier;
    }

    public void setPointMultiplier(float pointMultiplier) {
        this.pointMultiplier = pointMultiplier;
    }

    public List<PlayerArtwork> getArtwork() {
        return artwork;
    }

    public String getColor() {
        return color;
    }
}
