/*
 * Holds one status string for a match's scorecard, read through its only getter.
 */
package com.app.dream11.myprofile.newprofile.model;

/**
 * The state of a match's scorecard.
 */
public class Scorecard {
    private String status;

    public String getStatus() {
        return status;
    }
}
