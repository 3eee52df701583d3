/*
 * Wraps a list of BreakUp entries; getMultiple returns the stored list itself, or null.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * How a contest's prize is split by rank.
 */
public class WinnerBreakUpResponse {
    private List<BreakUp> multiple;

    public List<BreakUp> getMultiple() {
        return multiple;
    }
}
