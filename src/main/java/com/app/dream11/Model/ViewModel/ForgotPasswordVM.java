/*
 * View model for a forgot-password page: the handler and title are fixed at construction, and an
 * email and a contact text are set later.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.LifecycleListener2;

public class ForgotPasswordVM extends BasePageVM {
	private LifecycleListener2 handler;
	private String pageTitle;
	private String emailId;
	private String contactUs;

	public ForgotPasswordVM(LifecycleListener2 handler, String pageTitle) {
		this.handler = handler;
		this.pageTitle = pageTitle;
	}

	public LifecycleListener2 getHandler() {
		return handler;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
		// Only the email setter signals a change, with id 64; setContactUs sends none.
		notifyPropertyChanged(64);
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public String getContactUs() {
		return contactUs;
	}

	public void setContactUs(String contactUs) {
		this.contactUs = contactUs;
	}
}
