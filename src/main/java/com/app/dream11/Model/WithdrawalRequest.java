/*
 * Request that adds a withdrawal type and amount, both plain strings set after construction, to
 * the common device and user data.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class WithdrawalRequest extends CommonRequest {

    private String withdrawlType;
    /**
     * The amount is text rather than a number, so its format is whatever the caller supplies;
     * nothing here parses or checks it.
     */
    private String withdrawlAmt;

    public WithdrawalRequest(DeviceInfo deviceInfo, IEventDataProvider mUserWrapper) {
        super(deviceInfo, mUserWrapper);
    }

    public String getWithdrawlType() {
        return withdrawlType;
    }

    public void setWithdrawlType(String withdrawlType) {
        this.withdrawlType = withdrawlType;
    }

    public String getWithdrawlAmt() {
        return withdrawlAmt;
    }

    public void setWithdrawlAmt(String withdrawlAmt) {
        this.withdrawlAmt = withdrawlAmt;
    }
}
