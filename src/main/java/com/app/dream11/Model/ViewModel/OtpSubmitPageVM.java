/*
 * Adds one visibility flag to the generic OTP page view model, here typed to a ScreenCallbacks
 * handler; the flag's setter announces each change under id 332.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.ScreenCallbacks;

public class OtpSubmitPageVM extends OtpPageViewModel<ScreenCallbacks> {

	public OtpSubmitPageVM(ScreenCallbacks handler, String pageTitle) {
		super(handler, pageTitle);
	}

	private boolean usingLoginVisibility;

	public boolean isUsingLoginVisibility() {
		return usingLoginVisibility;
	}

	public void setUsingLoginVisibility(boolean usingLoginVisibility) {
		this.usingLoginVisibility = usingLoginVisibility;
		notifyPropertyChanged(332);
	}
}
