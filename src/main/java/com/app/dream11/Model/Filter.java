/*
 * Holds one list of display-status integers, stored as given, without copying.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The round filter of the rounds request.
 */
public class Filter {
    private List<Integer> displayStatus;

    public void setDisplayStatus(List<Integer> displayStatus) {
        this.displayStatus = displayStatus;
    }
}
