/*
 * Carries payment parameters (amount, details, type and option id) with the device and event data
 * given to CommonRequest. The amount is kept as a String, so any formatting is left to the caller;
 * unset strings stay null and payOptionId stays 0.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class PaymentUrlRequest extends CommonRequest {

    private String payAmt;
    private String payDet;
    private String payType;
    private int payOptionId;

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public void setPayDet(String payDet) {
        this.payDet = payDet;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayOptionId(int payOptionId) {
        this.payOptionId = payOptionId;
    }

    public PaymentUrlRequest(DeviceInfo deviceInfo, IEventDataProvider dataProvider) {
        super(deviceInfo, dataProvider);
    }
}
