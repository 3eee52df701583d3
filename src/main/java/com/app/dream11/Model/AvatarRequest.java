/*
 * Request body with the common fields and the avatar id to switch to; avatarId stays 0 unless
 * setAvatarId is called before sending.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * Changes the user's avatar.
 */
public class AvatarRequest extends CommonRequest {
    private int avatarId;

    public void setAvatarId(int avatarId) {
        this.avatarId = avatarId;
    }

    public AvatarRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        super(deviceInfo, eventDataProvider);
    }
}
