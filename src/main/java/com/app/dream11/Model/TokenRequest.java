/*
 * Request that adds a refresh token to the common device and user data; the token is set after
 * construction.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class TokenRequest extends CommonRequest {

	String refreshToken;

	public TokenRequest(DeviceInfo deviceInfo, IEventDataProvider mUserWrapper) {
		super(deviceInfo, mUserWrapper);
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}
}
