/*
 * One tour's id and name and the rank held in it, exposed through getters only. With no setters
 * here, the fields start at 0 and null.
 */
package com.app.dream11.myprofile.newprofile.model;

/**
 * The user's rank in a tour's leaderboard.
 */
public class LeaderBoard {
    private int tourId;
    private String tourName;
    private int rank;

    public int getTourId() {
        return tourId;
    }

    public String getTourName() {
        return tourName;
    }

    public int getRank() {
        return rank;
    }
}
