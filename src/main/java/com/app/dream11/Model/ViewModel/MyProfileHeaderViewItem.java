/*
 * Read-only header data for the profile screen: name, avatar URL, state, header-and-value text
 * pairs for contests played and won, and three visibility flags. With no setters, a new object's
 * flags read false and its strings null. The played and won counts are held as strings, not
 * numbers.
 */
package com.app.dream11.Model.ViewModel;

/**
 * The header of the personal details screen.
 */
public class MyProfileHeaderViewItem {
    private String name;
    private String avtarUrl;
    private String stateName;
    private String leaguePlayedHeader;
    private String leaguePlayedValue;
    private String leagueWonHeader;
    private String leagueWonValue;
    private boolean changeAvatarVisibility;
    private boolean editProfileVisibility;
    private boolean stateIconVisibility;

    public String getName() {
        return name;
    }

    public String getAvtarUrl() {
        return avtarUrl;
    }

    public String getStateName() {
        return stateName;
    }

    public String getLeaguePlayedHeader() {
        return leaguePlayedHeader;
    }

    public String getLeaguePlayedValue() {
        return leaguePlayedValue;
    }

    public String getLeagueWonHeader() {
        return leagueWonHeader;
    }

    public String getLeagueWonValue() {
        return leagueWonValue;
    }

    public boolean isChangeAvatarVisibility() {
        return changeAvatarVisibility;
    }

    public boolean isEditProfileVisibility() {
        return editProfileVisibility;
    }

    public boolean isStateIconVisibility() {
        return stateIconVisibility;
    }
}
