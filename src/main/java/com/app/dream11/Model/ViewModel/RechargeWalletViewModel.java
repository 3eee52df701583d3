/*
 * Bindable state for a wallet recharge screen: balance, entered and minimum amounts, two
 * quick-pick amounts, an error text, three flags, a title and a listener. Every setter stores its
 * value and then calls notifyPropertyChanged with its own fixed id, so each change is announced
 * separately. Amounts are kept as strings, so any arithmetic or comparison has to parse them
 * elsewhere.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.BaseObservable;
import app.databinding.RechargeWalletListener;

public class RechargeWalletViewModel extends BaseObservable {

    /**
     * Balances and amounts hold display or input text rather than numbers and stay null until
     * their setters run.
     */
    private String walletBalance;
    private String rechargeAmount;
    private String minimumRechargeAmount;
    private String quickRechargeAmount1;
    private String quickRechargeAmount2;
    private String rechargeWalletAmountError;
    /**
     * lowBalance, shouldInputRechargeAmount and shouldRechargeEnable are primitives, so they start
     * false.
     */
    private boolean lowBalance;
    private RechargeWalletListener handler;
    private String walletType;
    private boolean shouldInputRechargeAmount;
    private String title;
    private boolean shouldRechargeEnable;

    public String getWalletType() {
        return walletType;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
        // Id 342 is also what LinkWalletViewModel sends from its walletType setter.
        notifyPropertyChanged(342);
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
        notifyPropertyChanged(339);
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    /**
     * The entered amount is stored as given; nothing here compares it with minimumRechargeAmount
     * or sets the error text, so that check belongs to whoever calls these setters.
     */
    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
        notifyPropertyChanged(216);
    }

    public String getMinimumRechargeAmount() {
        return minimumRechargeAmount;
    }

    public void setMinimumRechargeAmount(String minimumRechargeAmount) {
        this.minimumRechargeAmount = minimumRechargeAmount;
        notifyPropertyChanged(134);
    }

    public String getQuickRechargeAmount1() {
        return quickRechargeAmount1;
    }

    public void setQuickRechargeAmount1(String quickRechargeAmount1) {
        this.quickRechargeAmount1 = quickRechargeAmount1;
        notifyPropertyChanged(214);
    }

    public String getQuickRechargeAmount2() {
        return quickRechargeAmount2;
    }

    public void setQuickRechargeAmount2(String quickRechargeAmount2) {
        this.quickRechargeAmount2 = quickRechargeAmount2;
        notifyPropertyChanged(215);
    }

    public String getRechargeWalletAmountError() {
        return rechargeWalletAmountError;
    }

    public void setRechargeWalletAmountError(String rechargeWalletAmountError) {
        this.rechargeWalletAmountError = rechargeWalletAmountError;
        notifyPropertyChanged(218);
    }

    public RechargeWalletListener getHandler() {
        return handler;
    }

    public void setHandler(RechargeWalletListener handler) {
        this.handler = handler;
        // Unlike the handler setters in the other view models here, this one also sends a
        // notification, with id 85.
        notifyPropertyChanged(85);
    }

    public boolean isShouldInputRechargeAmount() {
        return shouldInputRechargeAmount;
    }

    public void setShouldInputRechargeAmount(boolean shouldInputRechargeAmount) {
        this.shouldInputRechargeAmount = shouldInputRechargeAmount;
        notifyPropertyChanged(256);
    }

    public boolean isLowBalance() {
        return lowBalance;
    }

    public void setLowBalance(boolean lowBalance) {
        this.lowBalance = lowBalance;
        notifyPropertyChanged(125);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(320);
    }

    public boolean isShouldRechargeEnable() {
        return shouldRechargeEnable;
    }

    public void setShouldRechargeEnable(boolean shouldRechargeEnable) {
        this.shouldRechargeEnable = shouldRechargeEnable;
        notifyPropertyChanged(259);
    }
}
