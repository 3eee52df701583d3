package com.app.dream11.Model;

/**
 * A private contest to create.
 */
public class CreatePrivateLeagueRequest {
    private String winningAmt;
    private String leagueSize;
    private boolean isMultipleEntry;

    public String getWinningAmt() {
        return winningAmt;
    }

    public String getLeagueSize() {
        return leagueSize;
    }

    public boolean getIsMultipleEntry() {
        return isMultipleEntry;
    }
}
