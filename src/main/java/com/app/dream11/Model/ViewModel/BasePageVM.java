/*
 * Base view model holding one bindable progress flag, false at first; subclasses inherit both the
 * flag and its change notification.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.BaseObservable;

public class BasePageVM extends BaseObservable {

	private boolean progressVisibilty = false;

	public boolean isProgressVisibilty() {
		return progressVisibilty;
	}

	public void setProgressVisibilty(boolean progressVisibilty) {
		this.progressVisibilty = progressVisibilty;
		notifyPropertyChanged(210);
	}
}
