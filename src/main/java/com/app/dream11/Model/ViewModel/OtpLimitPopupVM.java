/*
 * Holds an action callback, a message and a clickable text for a popup; all three come from the
 * constructor and can be replaced by setters.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.ActionCallback4;

public class OtpLimitPopupVM extends BasePageVM {
	private ActionCallback4 handler;
	private String messageText;
	private String clickableText;

	public OtpLimitPopupVM(ActionCallback4 handler,String message, String clickableText)
	{
		this.handler = handler;
		this.messageText = message;
		this.clickableText = clickableText;
	}

	public ActionCallback4 getHandler() {
		return handler;
	}

	public void setHandler(ActionCallback4 handler) {
		this.handler = handler;
	}

	public String getMessageText() {
		return messageText;
	}

	/**
	 * None of these setters call notifyPropertyChanged, so only the inherited progress flag
	 * announces changes.
	 */
	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}

	public String getClickableText() {
		return clickableText;
	}

	public void setClickableText(String clickableText) {
		this.clickableText = clickableText;
	}
}
