/*
 * Holds one contest as a flat set of fields: its ids, price and size, the user's joined state,
 * balance and debit figures, and result figures such as rank and amount won. Some fields have
 * setters, such as section, position, balances and join details. The rest have only getters, so
 * the class's methods cannot change them. A LeagueInfo is Serializable but not Parcelable, so as a
 * FlowState extra it goes into the Bundle through putSerializable. Every type it holds must
 * therefore be Serializable too, or serializing it fails.
 */
package com.app.dream11.Model;

import java.io.Serializable;
import java.util.List;

/**
 * A contest of a match, as the contest lists and the join call return it.
 */
public class LeagueInfo implements Serializable {
    /**
     * Int ids and counts start at 0 and stay 0 unless assigned, so a 0 leagueId, tourId or roundId
     * cannot be told apart from one that was never sent.
     */
    private int leagueId;
    private int tourId;
    private int roundId;
    /**
     * The only boxed number in the class, so it is null when no fee was given. Unboxing it, as in
     * double fee = getEntryFee(), then throws NullPointerException, so check for null first.
     */
    private Double entryFee;
    private String leagueCategory;
    private double prizeAmount;
    private int leagueSize;
    private PromotionsData promotions;
    /**
     * LeagueJoinError is Serializable, so this message travels with the contest when the contest
     * is serialized.
     */
    private LeagueJoinError msg;
    /**
     * Held as an int rather than a boolean, like isMultiple, rFreeEntry and isRecommended. The
     * class gives their values no meaning, so compare them as numbers.
     */
    private int isGuaranteed;
    private String leagueType;
    private int noOfWinners;
    /**
     * Starts false; only setUserJoined or an outside assignment changes it.
     */
    private boolean userJoined;
    private int multipleEntry;
    private String leagueSubType;
    private double uwBalance;
    private int isMultiple;
    private int parentLeagueId;
    private int currentSize;
    private String sectionTitle;
    private int prizeDistributionTemplateId;
    private int rFreeEntry;
    private int sectionID;
    private int sectionSequenceNumber;
    private boolean isvalidBalancePresnet;
    private String inviteCode;
    private int moneyBackAmt;
    private int joinedCnt;
    /**
     * rankFlag and rank are ints here, while Leaderboard keeps both as Strings, so values from the
     * two need converting before they are compared.
     */
    private int rankFlag;
    private List<Matches> matches;
    /**
     * Amounts are doubles, so sums can carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     * Round, or compare within a tolerance, before showing or comparing balances.
     */
    private double cashbackDebit;
    private double winingDebit;
    private double depositDebit;
    /**
     * Settable together with analleaguePosition; both stay 0 until set.
     */
    private long analtimeSinceRoundLock;
    private int analleaguePosition;
    private int pIsFamilyIssue;
    private int cashBonusReject;
    private String popup;
    private double validBalance;
    private int maxCountVar;
    private String leagueTitle;
    private int leagueQueueLeagueId;
    private int rank;
    private double amountWonINR;
    private String transactionId;
    private double userBalance;
    private boolean key;
    private int joined;
    /**
     * Kept as raw strings, like selfExclusionEndtime. The class parses neither, so date handling
     * and format checks happen wherever they are read.
     */
    private String dateOfBirth;
    private String selfExclusionEndtime;
    private double remainingAmt;
    private double blockedCashbonus;
    private String leagueConfirmMsg;
    /**
     * One String, not a list; the class never splits it, so any parsing of team ids happens
     * outside.
     */
    private String joinedTeamIds;
    private double currentPoints;
    private int teamId;
    private int isRecommended;
    private String pLeagueCategory;
    private String pLeagueType;

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public int getTourId() {
        return tourId;
    }

    public void setTourId(int tourId) {
        this.tourId = tourId;
    }

    public int getRoundId() {
        return roundId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public Double getEntryFee() {
        return entryFee;
    }

    public void setEntryFee(Double entryFee) {
        this.entryFee = entryFee;
    }

    public String getLeagueCategory() {
        return leagueCategory;
    }

    public void setLeagueCategory(String leagueCategory) {
        this.leagueCategory = leagueCategory;
    }

    public double getPrizeAmount() {
        return prizeAmount;
    }

    public void setPrizeAmount(double prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public int getLeagueSize() {
        return leagueSize;
    }

    public void setLeagueSize(int leagueSize) {
        this.leagueSize = leagueSize;
    }

    public PromotionsData getPromotions() {
        return promotions;
    }

    /**
     * May be null when no message came with the contest; check it before reading getMsgText.
     */
    public LeagueJoinError getMsg() {
        return msg;
    }

    public void setMsg(LeagueJoinError msg) {
        this.msg = msg;
    }

    public int getIsGuaranteed() {
        return isGuaranteed;
    }

    public String getLeagueType() {
        return leagueType;
    }

    public void setLeagueType(String leagueType) {
        this.leagueType = leagueType;
    }

    public int getNoOfWinners() {
        return noOfWinners;
    }

    public boolean isUserJoined() {
        return userJoined;
    }

    public void setUserJoined(boolean userJoined) {
        this.userJoined = userJoined;
    }

    public int getMultipleEntry() {
        return multipleEntry;
    }

    public String getLeagueSubType() {
        return leagueSubType;
    }

    public void setLeagueSubType(String leagueSubType) {
        this.leagueSubType = leagueSubType;
    }

    public double getUwBalance() {
        return uwBalance;
    }

    public void setUwBalance(double uwBalance) {
        this.uwBalance = uwBalance;
    }

    public int getIsMultiple() {
        return isMultiple;
    }

    public void setIsMultiple(int isMultiple) {
        this.isMultiple = isMultiple;
    }

    public int getParentLeagueId() {
        return parentLeagueId;
    }

    public int getCurrentSize() {
        return currentSize;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public int getPrizeDistributionTemplateId() {
        return prizeDistributionTemplateId;
    }

    public int getrFreeEntry() {
        return rFreeEntry;
    }

    public void setrFreeEntry(int rFreeEntry) {
        this.rFreeEntry = rFreeEntry;
    }

    public int getSectionID() {
        return sectionID;
    }

    public void setSectionID(int sectionID) {
        this.sectionID = sectionID;
    }

    public int getSectionSequenceNumber() {
        return sectionSequenceNumber;
    }

    public void setSectionSequenceNumber(int sectionSequenceNumber) {
        this.sectionSequenceNumber = sectionSequenceNumber;
    }

    public void setIsvalidBalancePresnet(boolean isvalidBalancePresnet) {
        this.isvalidBalancePresnet = isvalidBalancePresnet;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getMoneyBackAmt() {
        return moneyBackAmt;
    }

    public int getJoinedCnt() {
        return joinedCnt;
    }

    public void setJoinedCnt(int joinedCnt) {
        this.joinedCnt = joinedCnt;
    }

    public int getRankFlag() {
        return rankFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this contest. It is
     * null when no list was assigned, so check before iterating.
     */
    public List<Matches> getMatches() {
        return matches;
    }

    public double getCashbackDebit() {
        return cashbackDebit;
    }

    public double getWiningDebit() {
        return winingDebit;
    }

    public double getDepositDebit() {
        return depositDebit;
    }

    public long getAnaltimeSinceRoundLock() {
        return analtimeSinceRoundLock;
    }

    public void setAnaltimeSinceRoundLock(long analtimeSinceRoundLock) {
        this.analtimeSinceRoundLock = analtimeSinceRoundLock;
    }

    public int getAnalleaguePosition() {
        return analleaguePosition;
    }

    public void setAnalleaguePosition(int analleaguePosition) {
        this.analleaguePosition = analleaguePosition;
    }

    public int getpIsFamilyIssue() {
        return pIsFamilyIssue;
    }

    public void setpIsFamilyIssue(int pIsFamilyIssue) {
        this.pIsFamilyIssue = pIsFamilyIssue;
    }

    public int getCashBonusReject() {
        return cashBonusReject;
    }

    public void setCashBonusReject(int cashBonusReject) {
        this.cashBonusReject = cashBonusReject;
    }

    public String getPopup() {
        return popup;
    }

    public double getValidBalance() {
        return validBalance;
    }

    public void setValidBalance(double validBalance) {
        this.validBalance = validBalance;
    }

    public int getMaxCountVar() {
        return maxCountVar;
    }

    public String getLeagueTitle() {
        return leagueTitle;
    }

    public int getLeagueQueueLeagueId() {
        return leagueQueueLeagueId;
    }

    public int getRank() {
        return rank;
    }

    public double getAmountWonINR() {
        return amountWonINR;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public double getUserBalance() {
        return userBalance;
    }

    public boolean isKey() {
        return key;
    }

    public int getJoined() {
        return joined;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getSelfExclusionEndtime() {
        return selfExclusionEndtime;
    }

    public double getRemainingAmt() {
        return remainingAmt;
    }

    public double getBlockedCashbonus() {
        return blockedCashbonus;
    }

    public String getLeagueConfirmMsg() {
        return leagueConfirmMsg;
    }

    public void setLeagueConfirmMsg(String leagueConfirmMsg) {
        this.leagueConfirmMsg = leagueConfirmMsg;
    }

    public String getJoinedTeamIds() {
        return joinedTeamIds;
    }

    public double getCurrentPoints() {
        return currentPoints;
    }

    public int getTeamId() {
        return teamId;
    }

    public int getIsRecommended() {
        return isRecommended;
    }

    public String getpLeagueCategory() {
        return pLeagueCategory;
    }

    public String getpLeagueType() {
        return pLeagueType;
    }

    /**
     * Whether a contest costs an entry fee; compared with getLeagueCategory() by name.
     */
    public enum LeagueCategory {
        FREE,
        PAID
    }
}
