/*
 * Bindable account-balance model. Its fields are filled from JSON, some through explicit
 * @SerializedName keys and the rest under their own field names. Most setters call
 * notifyPropertyChanged with a fixed property id so that data-bound views refresh. No setter
 * derives one balance from another. The setters for the two notification lists, card payment mode,
 * the blocked amounts and the double overload of setWinningBal store their value without
 * notifying, so bound views do not update on those changes.
 */
package com.app.dream11.Model;

import app.databinding.BaseObservable;
import android.widget.TextView;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AccDetail extends BaseObservable {

    /**
     * Two getters read this field: getAccMessage and isAccMessage.
     */
    private boolean accMessage;

    /**
     * The JSON key VerifiedStatus maps onto this lower-camel field. Unannotated fields such as
     * DisplayStatus use their own names as keys.
     */
    @SerializedName(value = "VerifiedStatus")
    private int verifiedStatus;
    @SerializedName(value = "WinningBal")
    private double winningBal;


    private int DisplayStatus;
    private float TotalBal;
    private float PendingCashBonusBalance;
    private int IsPayPal;
    private int UserSegment;
    @SerializedName(value = "CashBonusBal")
    private float cashBonusBal;
    private String Currency;
    @SerializedName(value = "DepositBal")
    private float depositBal;
    private int withdrawalInProcessCount;
    private String cardPaymentMode;
    /**
     * There is no setter, so this holds 0 unless deserialization sets it.
     */
    private double cashbackPercent = 0;
    private float blockedCashBonus;
    private float blockedWinningAmount;

    /**
     * Both notification lists are null until set or deserialized.
     */
    private List<MyAccountBalanceNotify> UserDepNotify;
    private List<MyAccountBalanceNotify> UserCBNotify;

    public boolean getAccMessage() {
        return accMessage;
    }

    public void setAccMessage(boolean message) {
        this.accMessage = message;
        // The int is a property id, not a value. Each setter passes its own id, and a mismatched
        // id would refresh the wrong bindings.
        notifyPropertyChanged(8);

    }

    public int getVerifiedStatus() {
        return verifiedStatus;
    }

    public void setVerifiedStatus(int verifiedStatus) {
        this.verifiedStatus = verifiedStatus;
        notifyPropertyChanged(334);
    }


    public double getWinningBal() {
        return winningBal;
    }

    /**
     * The float argument widens to double when stored. A call with a double argument picks the
     * overload further down, which skips the notification.
     */
    public void setWinningBal(float winningBal) {
        this.winningBal = winningBal;
        notifyPropertyChanged(344);
    }

    public int getDisplayStatus() {
        return DisplayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        DisplayStatus = displayStatus;
        notifyPropertyChanged(2);
    }

    /**
     * The primitive field is autoboxed, so the returned Float is never null.
     */
    public Float getTotalBal() {
        return TotalBal;
    }

    public void setTotalBal(float totalBal) {
        TotalBal = totalBal;
        notifyPropertyChanged(6);
    }

    public float getPendingCashBonusBalance() {
        return PendingCashBonusBalance;
    }

    public void setPendingCashBonusBalance(float pendingCashBonusBalance) {
        PendingCashBonusBalance = pendingCashBonusBalance;
        notifyPropertyChanged(4);
    }

    public int getIsPayPal() {
        return IsPayPal;
    }

    public void setIsPayPal(int isPayPal) {
        IsPayPal = isPayPal;
        notifyPropertyChanged(3);
    }

    public int getUserSegment() {
        return UserSegment;
    }

    public void setUserSegment(int userSegment) {
        UserSegment = userSegment;
        notifyPropertyChanged(7);
    }

    public float getCashBonusBal() {
        return cashBonusBal;
    }

    public void setCashBonusBal(float cashBonusBal) {
        this.cashBonusBal = cashBonusBal;
        notifyPropertyChanged(23);
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
        notifyPropertyChanged(1);
    }

    public float getDepositBal() {
        return depositBal;
    }

    public void setDepositBal(float depositBal) {
        this.depositBal = depositBal;
        notifyPropertyChanged(56);
    }


    /**
     * Static helpers that show an int or a boolean in a TextView as text, for example 3 as "3" and
     * false as "false".
     */
    public static void setText(TextView view, int text) {
        view.setText(Integer.toString(text));
    }

    public static void setText(TextView view, boolean text) {
        view.setText(Boolean.toString(text));
    }

    public int getWithdrawalInProcessCount() {
        return withdrawalInProcessCount;
    }

    public void setWithdrawalInProcessCount(int withdrawalInProcessCount) {
        this.withdrawalInProcessCount = withdrawalInProcessCount;
        notifyPropertyChanged(345);
    }

    public List<MyAccountBalanceNotify> getUserDepNotify() {
        return UserDepNotify;
    }

    public void setUserDepNotify(List<MyAccountBalanceNotify> userDepNotify) {
        UserDepNotify = userDepNotify;
    }

    public List<MyAccountBalanceNotify> getUserCBNotify() {
        return UserCBNotify;
    }

    public void setUserCBNotify(List<MyAccountBalanceNotify> userCBNotify) {
        UserCBNotify = userCBNotify;
    }

    public String getCardPaymentMode() {
        return cardPaymentMode;
    }

    public void setCardPaymentMode(String cardPaymentMode) {
        this.cardPaymentMode = cardPaymentMode;
    }

    public double getCashbackPercent() {
        return cashbackPercent;
    }

    public boolean isAccMessage() {
        return accMessage;
    }

    /**
     * Stores the value without notifyPropertyChanged, unlike the float overload above.
     */
    public void setWinningBal(double winningBal) {
        this.winningBal = winningBal;
    }

    public float getBlockedCashBonus() {
        return blockedCashBonus;
    }

    public void setBlockedCashBonus(float blockedCashBonus) {
        this.blockedCashBonus = blockedCashBonus;
    }

    public float getBlockedWinningAmount() {
        return blockedWinningAmount;
    }

    public void setBlockedWinningAmount(float blockedWinningAmount) {
        this.blockedWinningAmount = blockedWinningAmount;
    }

    @Override
    public String toString() {
        return "AccDetail{" +
                "accMessage=" + accMessage +
                ", verifiedStatus=" + verifiedStatus +
                ", winningBal=" + winningBal +
                ", DisplayStatus=" + DisplayStatus +
                ", TotalBal=" + TotalBal +
                ", PendingCashBonusBalance=" + PendingCashBonusBalance +
                ", IsPayPal=" + IsPayPal +
                ", UserSegment=" + UserSegment +
                ", cashBonusBal=" + cashBonusBal +
                ", Currency='" + Currency + '\'' +
                ", depositBal=" + depositBal +
                ", withdrawalInProcessCount=" + withdrawalInProcessCount +
                ", cardPaymentMode='" + cardPaymentMode + '\'' +
                ", cashbackPercent=" + cashbackPercent +
                ", blockedCashBonus=" + blockedCashBonus +
                ", blockedWinningAmount=" + blockedWinningAmount +
                ", UserDepNotify=" + UserDepNotify +
                ", UserCBNotify=" + UserCBNotify +
                '}';
    }
}
