/*
 * One prize row: the first and last rank as strings and a double amount.
 */
package com.app.dream11.Model;

/**
 * The prize for a range of ranks.
 */
public class BreakUp {
    /**
     * Ranks are strings, so compare them only after parsing; as text, "10" sorts before "9".
     */
    private String startRank;
    private String endRank;
    private double amount;

    public String getStartRank() {
        return startRank;
    }

    public String getEndRank() {
        return endRank;
    }

    public double getAmount() {
        return amount;
    }
}
