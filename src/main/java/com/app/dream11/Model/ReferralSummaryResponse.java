/*
 * A read-only response with a nested User, holding the profile and the referral totals, and a
 * nested Referral, holding the active and completed referral lists.
 */
package com.app.dream11.Model;

import java.util.List;

/**
 * The user's referral earnings and referred friends.
 */
public class ReferralSummaryResponse {
    /**
     * Null when never assigned, so getUser callers must check it before reading totals.
     */
    private ReferralSummaryResponse.User user;
    private ReferralSummaryResponse.Referral referral;

    public ReferralSummaryResponse.User getUser() {
        return user;
    }

    public ReferralSummaryResponse.Referral getReferral() {
        return referral;
    }

    /**
     * Declared static, so it holds no reference to an outer ReferralSummaryResponse and can be
     * created on its own.
     */
    public static class User {
        private int id;
        private RegisteredUserInfo userInfo;
        /**
         * All totals are doubles that keep the Java default of 0.0 when never assigned; a missing
         * total reads as zero, not as absent.
         */
        private double totalJoinedRefferal;
        private double totalpending;
        private double totalToBeEarned;
        private double earningByRefferal;
        private double pendingByRefferal;
        private double totalRefferalAmount;

        public int getId() {
            return id;
        }

        public RegisteredUserInfo getUserInfo() {
            return userInfo;
        }

        public double getTotalJoinedRefferal() {
            return totalJoinedRefferal;
        }

        public double getTotalpending() {
            return totalpending;
        }

        public double getTotalToBeEarned() {
            return totalToBeEarned;
        }

        public double getEarningByRefferal() {
            return earningByRefferal;
        }

        public double getPendingByRefferal() {
            return pendingByRefferal;
        }

        public double getTotalRefferalAmount() {
            return totalRefferalAmount;
        }
    }

    /**
     * Also static; the active and completed lists are separate, each typed by its own state class,
     * and each is null when never assigned.
     */
    public static class Referral {
        private List<ActiveReferralUserState> active;
        private List<CompletedReferralUserState> completed;

        public List<ActiveReferralUserState> getActive() {
            return active;
        }

        public List<CompletedReferralUserState> getCompleted() {
            return completed;
        }
    }
}
