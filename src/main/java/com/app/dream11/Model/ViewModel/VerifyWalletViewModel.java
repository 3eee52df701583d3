/*
 * Adds one bindable value, a wallet logo string, to the OTP page model; its setter notifies
 * observers under a fixed numeric id.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.RefreshCallbacks;

public class VerifyWalletViewModel extends OtpPageViewModel<RefreshCallbacks> {
    private String walletLogo;

    public VerifyWalletViewModel(RefreshCallbacks callbacks, String pageTitle) {
        super(callbacks, pageTitle);
    }

    public String getWalletLogo() {
        return walletLogo;
    }

    public void setWalletLogo(String walletLogo) {
        this.walletLogo = walletLogo;
        notifyPropertyChanged(340);
    }
}
