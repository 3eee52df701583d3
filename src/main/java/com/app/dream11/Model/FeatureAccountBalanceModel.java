/*
 * Balance snapshot built through its Builder from an AccountQuery.Me result: six amounts, a
 * cashback percentage, an instant-withdraw flag and a verified flag. The boxed fields can be null,
 * and the class is Serializable.
 */
package com.app.dream11.Model;

import com.app.dream11.core.service.graphql.AccountQuery;

import java.io.Serializable;

/**
 * The user's balances, as the account and withdraw screens show them.
 */
public class FeatureAccountBalanceModel implements Serializable {
    /**
     * Boxed, so callers that unbox these must handle null.
     */
    private Double totalBalance;
    private Double depositedBalance;
    private Double winningBalance;
    private Double cashBonus;
    private Double blockedWinnings;
    private Double blockedCashBonus;
    private Double cashbackPercent;
    private Boolean canWithdrawInstantly;
    private boolean verified;

    public Double getTotalBalance() {
        return totalBalance;
    }

    public Double getDepositedBalance() {
        return depositedBalance;
    }

    public Double getWinningBalance() {
        return winningBalance;
    }

    public Double getCashBonus() {
        return cashBonus;
    }

    public Double getBlockedWinnings() {
        return blockedWinnings;
    }

    public Double getBlockedCashBonus() {
        return blockedCashBonus;
    }

    public Double getCashbackPercent() {
        return cashbackPercent;
    }

    public Boolean getCanWithdrawInstantly() {
        return canWithdrawInstantly;
    }

    public boolean isVerified() {
        return verified;
    }

    /**
     * Builds the balances from the account query's answer.
     */
    public static class Builder {
        /**
         * build hands out this same instance, so a withAccount call after build changes an object
         * already returned.
         */
        private final FeatureAccountBalanceModel model = new FeatureAccountBalanceModel();

        /**
         * me, its account and every balance object must be non-null, since each is dereferenced
         * unchecked; only bonus and verified are null-checked.
         */
        public Builder withAccount(AccountQuery.Me me) {
            AccountQuery.Account account = me.account();
            model.totalBalance = account.totalBalance().amount();
            model.depositedBalance = account.depositedBalance().amount();
            model.winningBalance = account.winningBalance().amount();
            model.cashBonus = account.cashBonus().amount();
            model.blockedWinnings = account.blockedWinnings().amount();
            model.blockedCashBonus = account.blockedCashBonus().amount();
            // Null, not 0, when there is no bonus.
            model.cashbackPercent = me.bonus() == null ? null : me.bonus().maxBonusPercentage();
            // Copied as given and may be null.
            model.canWithdrawInstantly = me.canWithdrawInstantly();
            // True only when the status name is exactly VERIFIED; a null status or any other name
            // gives false.
            model.verified = me.verified() != null && "VERIFIED".equals(me.verified().name());
            return this;
        }

        public FeatureAccountBalanceModel build() {
            return model;
        }
    }
}
