/*
 * Keeps the open-to-join state as a string, not a boolean.
 */
package com.app.dream11.Model.ViewModel;

/**
 * Whether a contest is open to join.
 */
public class OpenToJoinViewItem {
    private String openToJoin;

    public String getOpenToJoin() {
        return openToJoin;
    }
}
