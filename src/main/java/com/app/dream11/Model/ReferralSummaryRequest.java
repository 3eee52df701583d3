/*
 * A request carrying a user id on top of CommonRequest's device and event data; the id is fixed at
 * construction.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Asks for a user's referral summary.
 */
public class ReferralSummaryRequest extends CommonRequest {
    private int userId;

    public ReferralSummaryRequest(int userId, DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        super(deviceInfo, eventDataProvider);
        // Assigned after the super call, which Java requires to come first.
        this.userId = userId;
    }
}
