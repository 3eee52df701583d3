/*
 * View model for a login page with an email-or-mobile input and an error text. Each setter
 * announces its change, and the handler and title are fixed by the constructor.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.LoginActions;

public class LoginPageVM extends BasePageVM {
	private String inputEmailOrMobile;
	private String pageTitle;
	private String inputError;


	public LoginPageVM(LoginActions handler, String pageTitle) {
		this.handler = handler;
		this.pageTitle = pageTitle;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public LoginActions getHandler() {
		return handler;
	}

	public String getInputEmailOrMobile() {
		return inputEmailOrMobile;
	}

	public void setInputEmailOrMobile(String inputEmailOrMobile) {
		this.inputEmailOrMobile = inputEmailOrMobile;
		notifyPropertyChanged(97);
	}

	public String getInputError() {
		return inputError;
	}

	public void setInputError(String inputError) {
		this.inputError = inputError;
		notifyPropertyChanged(98);
	}

	/**
	 * The field is declared after the methods but has no initializer, so the constructor's
	 * assignment is all that sets it.
	 */
	private LoginActions handler;
}
