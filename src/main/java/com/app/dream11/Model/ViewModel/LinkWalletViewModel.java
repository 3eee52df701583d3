/*
 * Bindable state for a wallet-linking screen: mobile number, error flag, wallet type and logo,
 * proceed and editable flags, and a click handler. The setters for the number, error, type and
 * both Boolean flags each call notifyPropertyChanged with a fixed id; the handler and logo setters
 * do not.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.BaseObservable;
import app.databinding.LinkWalletHandler;

public class LinkWalletViewModel extends BaseObservable {


    private LinkWalletHandler handler;
    private String mobileNumber;
    private boolean mobileError;
    private String walletType;
    /**
     * shouldProceed and mobileNumberEditable are boxed Booleans that start as null, so unboxing
     * them before their setters run throws a NullPointerException.
     */
    private Boolean shouldProceed;
    private Boolean mobileNumberEditable;
    private String walletLogo;

    public String getWalletType() {
        return walletType;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
        // This is the same id that RechargeWalletViewModel passes from its own walletType setter.
        notifyPropertyChanged(342);
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        notifyPropertyChanged(136);
    }

    public LinkWalletHandler getHandler() {
        return handler;
    }

    public void setHandler(LinkWalletHandler handler) {
        this.handler = handler;
    }

    public boolean getMobileError() {
        return mobileError;
    }

    public void setMobileError(boolean mobileError) {
        this.mobileError = mobileError;
        notifyPropertyChanged(135);
    }

    public String getWalletLogo() {
        return walletLogo;
    }

    public void setWalletLogo(String walletLogo) {
        this.walletLogo = walletLogo;
    }

    public Boolean getShouldProceed() {
        return shouldProceed;
    }

    public void setShouldProceed(Boolean shouldProceed) {
        this.shouldProceed = shouldProceed;
        notifyPropertyChanged(258);
    }

    public Boolean getMobileNumberEditable() {
        return mobileNumberEditable;
    }

    public void setMobileNumberEditable(Boolean mobileNumberEditable) {
        this.mobileNumberEditable = mobileNumberEditable;
        notifyPropertyChanged(137);
    }
}
