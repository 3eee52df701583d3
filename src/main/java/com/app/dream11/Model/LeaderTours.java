/*
 * A tour id and name; being Serializable, it can travel as a FlowState extra.
 */
package com.app.dream11.Model;

import java.io.Serializable;

/**
 * A tour of the leaderboard.
 */
public class LeaderTours implements Serializable {
    private int id;
    private String tourName;

    public int getId() {
        return id;
    }

    public String getTourName() {
        return tourName;
    }
}
