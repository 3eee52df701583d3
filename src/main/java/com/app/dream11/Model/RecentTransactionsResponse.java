/*
 * A read-only wrapper around the list of RecentTransaction items, null when never assigned.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The user's recent transactions.
 */
public class RecentTransactionsResponse {
    private List<RecentTransaction> recentTransactions;

    public List<RecentTransaction> getRecentTransactions() {
        return recentTransactions;
    }
}
