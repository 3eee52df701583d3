/*
 * Holds the limits, winning balance, hint, amtLimit and bank accounts of one withdraw page.
 * WithdrawFragment reads the winnings, hint and first account to build the form, and reads the
 * limits and winnings again to word its amount errors.
 */
package com.app.dream11.Withdraw;

import java.util.List;

/**
 * The withdraw screen: the limits, the winnings and the bank accounts.
 */
public class WithdrawVM {
    private double minWithdrawableLimit;
    private double maxWithdrawableLimit;
    private double winningBalance;
    private int amtLimit;
    private String hint;
    /**
     * Read at index 0 only; an empty list makes the withdraw page open verification instead.
     */
    private List<BankAccount> bankAccounts;

    public double getMinWithdrawableLimit() {
        return minWithdrawableLimit;
    }

    public void setMinWithdrawableLimit(double minWithdrawableLimit) {
        this.minWithdrawableLimit = minWithdrawableLimit;
    }

    public double getMaxWithdrawableLimit() {
        return maxWithdrawableLimit;
    }

    public void setMaxWithdrawableLimit(double maxWithdrawableLimit) {
        this.maxWithdrawableLimit = maxWithdrawableLimit;
    }

    public double getWinningBalance() {
        return winningBalance;
    }

    public void setWinningBalance(double winningBalance) {
        this.winningBalance = winningBalance;
    }

    public void setAmtLimit(int amtLimit) {
        this.amtLimit = amtLimit;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setBankAccounts(List<BankAccount> bankAccounts) {
        this.bankAccounts = bankAccounts;
    }

    public String getHint() {
        return hint;
    }

    public List<BankAccount> getBankAccounts() {
        return bankAccounts;
    }
}
