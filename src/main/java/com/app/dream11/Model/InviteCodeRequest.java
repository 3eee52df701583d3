/*
 * Request carrying an invite code and a round id. They start as null and 0 and are filled through
 * setters after construction.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class InviteCodeRequest extends CommonRequest{
    /**
     * Package-private, unlike roundId, so classes in this package can also read or write it
     * directly.
     */
    String inviteCode;
    private long roundId;

    public InviteCodeRequest(DeviceInfo provider, IEventDataProvider eventProvider) {
        super(provider, eventProvider);

    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public long getRoundId() {
        return roundId;
    }

    public void setRoundId(long roundId) {
        this.roundId = roundId;
    }
}
