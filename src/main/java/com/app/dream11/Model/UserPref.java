/*
 * Holds two lists of UserPrefData, one for the offered squads and one for the chosen squads. The
 * getters keep the underscored field names.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The squads the user can follow and those they picked.
 */
public class UserPref {
    private List<UserPrefData> user_preference;
    private List<UserPrefData> user_selected;

    public List<UserPrefData> getUser_preference() {
        return user_preference;
    }

    public List<UserPrefData> getUser_selected() {
        return user_selected;
    }
}
