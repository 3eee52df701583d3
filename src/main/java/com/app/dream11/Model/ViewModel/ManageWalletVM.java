/*
 * Observable state of the manage wallet screen. Every setter except setHandler stores its value
 * first and then calls notifyPropertyChanged with a fixed id, so an observer that reads the getter
 * during the callback already sees the new value. Each property has its own distinct id. Changing
 * an id, or reusing one for another setter, changes which observers react.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.AlertListener;
import app.databinding.BaseObservable;

/**
 * The manage wallet screen: the linked wallet, its balance and the unlink dialog. Each change is
 * announced under the property id its binding and screen watch.
 */
public class ManageWalletVM extends BaseObservable {
    private String walletType;
    private String title;
    private String walletLogo;
    /**
     * A boxed Double, so it can be null, which is different from a balance of 0.
     */
    private Double balance;
    private boolean rechargeable;
    private boolean shouldShowProgressBar;
    private boolean showUi;
    private boolean showAlertDialog;
    /**
     * The handler is set without a notification, so it must be in place before anything reads it;
     * replacing it later is not announced.
     */
    private AlertListener handler;

    public String getWalletType() {
        return walletType;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
        notifyPropertyChanged(342);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(320);
    }

    public String getWalletLogo() {
        return walletLogo;
    }

    public void setWalletLogo(String walletLogo) {
        this.walletLogo = walletLogo;
        notifyPropertyChanged(340);
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
        notifyPropertyChanged(16);
    }

    public boolean isRechargeable() {
        return rechargeable;
    }

    public void setRechargeable(boolean rechargeable) {
        this.rechargeable = rechargeable;
        notifyPropertyChanged(219);
    }

    public boolean isShouldShowProgressBar() {
        return shouldShowProgressBar;
    }

    public void setShouldShowProgressBar(boolean shouldShowProgressBar) {
        this.shouldShowProgressBar = shouldShowProgressBar;
        notifyPropertyChanged(264);
    }

    public boolean isShowUi() {
        return showUi;
    }

    public void setShowUi(boolean showUi) {
        this.showUi = showUi;
        notifyPropertyChanged(273);
    }

    /**
     * Unlike the other boolean getters, this one uses the get prefix rather than is.
     */
    public boolean getShowAlertDialog() {
        return showAlertDialog;
    }

    public void setShowAlertDialog(boolean showAlertDialog) {
        this.showAlertDialog = showAlertDialog;
        notifyPropertyChanged(267);
    }

    public AlertListener getHandler() {
        return handler;
    }

    public void setHandler(AlertListener handler) {
        this.handler = handler;
    }
}
