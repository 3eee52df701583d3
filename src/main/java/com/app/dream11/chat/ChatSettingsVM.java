/*
 * Bindable state for the chat settings screen: a loading flag and a push flag, each setter
 * notifying data binding with that property's id, plus the handler the layout calls.
 */
package com.app.dream11.chat;

import com.app.dream11.Model.ViewModel.BasePageVM;

public class ChatSettingsVM extends BasePageVM {

    private boolean pushEnabled;
    private boolean loading;
    private ChatSettingsHandler handler;

    public ChatSettingsVM(ChatSettingsHandler handler) {
        this.handler = handler;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Property ids are plain ints and must match the binding ids the layout observes for these
        // fields.
        notifyPropertyChanged(121);
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
        notifyPropertyChanged(213);
    }

    public ChatSettingsHandler getHandler() {
        return handler;
    }
}
