package com.app.dream11.Model.ViewModel;

import app.databinding.AlertListener;
import app.databinding.BaseObservable;

/**
 * The manage wallet screen: the linked wallet, its balance and the unlink dialog.
 */
public class ManageWalletVM extends BaseObservable {
    private String walletType;
    private String title;
    private String walletLogo;
    private Double balance;
    private boolean rechargeable;
    private boolean shouldShowProgressBar;
    private boolean showUi;
    private boolean showAlertDialog;
    private AlertListener handler;

    public String getWalletType() {
        return walletType;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWalletLogo() {
        return walletLogo;
    }

    public void setWalletLogo(String walletLogo) {
        this.walletLogo = walletLogo;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public boolean isRechargeable() {
        return rechargeable;
    }

    public void setRechargeable(boolean rechargeable) {
        this.rechargeable = rechargeable;
    }

    public boolean isShouldShowProgressBar() {
        return shouldShowProgressBar;
    }

    public void setShouldShowProgressBar(boolean shouldShowProgressBar) {
        this.shouldShowProgressBar = shouldShowProgressBar;
    }

    public boolean isShowUi() {
        return showUi;
    }

    public void setShowUi(boolean showUi) {
        this.showUi = showUi;
    }

    public boolean getShowAlertDialog() {
        return showAlertDialog;
    }

    public void setShowAlertDialog(boolean showAlertDialog) {
        this.showAlertDialog = showAlertDialog;
    }

    public AlertListener getHandler() {
        return handler;
    }

    public void setHandler(AlertListener handler) {
        this.handler = handler;
    }
}
