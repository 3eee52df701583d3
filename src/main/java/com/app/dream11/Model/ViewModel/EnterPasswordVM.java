/*
 * View model for a password-entry page: the constructor fixes the handler, title, email and button
 * text, while the password and email stay editable through setters that send no change
 * notifications.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.EnterPasswordActions;

public class EnterPasswordVM extends BasePageVM {

	private EnterPasswordActions handler;
	private String pageTitle;
	private String password;
	private String emailText;
	private String loginButtonText;

	public String getPassword() {
		return password;
	}

	public void setPassword(String mobileText) {
		this.password = mobileText;
	}

	public String getEmailText() {
		return emailText;
	}

	public void setEmailText(String emailText) {
		this.emailText = emailText;
	}

	/**
	 * The email argument goes into emailText, the same field that setEmailText later overwrites.
	 */
	public EnterPasswordVM(EnterPasswordActions handler, String pageTitle, String email, String loginButtonText) {
		this.handler = handler;
		this.pageTitle = pageTitle;
		this.loginButtonText = loginButtonText;
		emailText = email;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public EnterPasswordActions getHandler() {
		return handler;
	}

	public String getLoginButtonText() {
		return loginButtonText;
	}
}
