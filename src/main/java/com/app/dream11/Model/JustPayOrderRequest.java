/*
 * Adds no fields of its own; everything it sends comes from CommonRequest's constructor arguments.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Asks the card payment service for an order.
 */
public class JustPayOrderRequest extends CommonRequest {
    public JustPayOrderRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        super(deviceInfo, eventDataProvider);
    }
}
