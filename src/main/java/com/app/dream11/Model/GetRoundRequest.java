/*
 * Adds a round Filter and a result limit to the fields CommonRequest sets up from device info and
 * event data.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Asks for the rounds matching a filter.
 */
public class GetRoundRequest extends CommonRequest {
    private Filter filter;
    /**
     * Stays 0 until setLimit is called.
     */
    private int limit;

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public GetRoundRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        super(deviceInfo, eventDataProvider);
    }
}
