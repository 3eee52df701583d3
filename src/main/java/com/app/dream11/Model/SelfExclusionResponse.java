/*
 * Wraps the list of periods; setPeriods keeps the given list reference, and getPeriods returns
 * null until it is set.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The self-exclusion periods to choose from.
 */
public class SelfExclusionResponse {
    private List<SelfExclusionPeriod> periods;

    public List<SelfExclusionPeriod> getPeriods() {
        return periods;
    }

    public void setPeriods(List<SelfExclusionPeriod> periods) {
        this.periods = periods;
    }
}
