/*
 * A read-only record of one transaction. The time and the expiry date are kept as unparsed
 * strings, the amount as a double, and isInvoice as an int, not a boolean. Ids and numbers read 0
 * and strings read null when never assigned.
 */
package com.app.dream11.Model;

/**
 * A deposit, withdrawal, contest entry or winning.
 */
public class RecentTransaction {
    private String transactionId;
    private int leagueId;
    private double amount;
    private String txnTime;
    private String actionType;
    private String actionTransType;
    private String actionDesc;
    private String withdrawStatus;
    /**
     * An int flag: callers compare the raw number, and it reads 0 when absent.
     */
    private int isInvoice;
    private String expDate;

    public String getTransactionId() {
        return transactionId;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public double getAmount() {
        return amount;
    }

    public String getTxnTime() {
        return txnTime;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionTransType() {
        return actionTransType;
    }

    public String getActionDesc() {
        return actionDesc;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public int getIsInvoice() {
        return isInvoice;
    }

    public String getExpDate() {
        return expDate;
    }
}
