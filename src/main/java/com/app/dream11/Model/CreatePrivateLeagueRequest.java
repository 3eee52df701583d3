/*
 * Request body for creating a private contest: built with the common fields, then filled value by
 * value through setters before sending. Winning amount, size, entry fee and winner count are
 * strings, while the template, round and tour ids are ints.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

/**
 * A private contest to create.
 */
public class CreatePrivateLeagueRequest extends CommonRequest {
    /**
     * These four stay strings, so the caller formats them and any check on them needs parsing
     * first.
     */
    private String winningAmt;
    private String leagueSize;
    /**
     * Primitive boolean, false unless set; its getter is getIsMultipleEntry, not isMultipleEntry,
     * which name-based tools read as a property named isMultipleEntry.
     */
    private boolean isMultipleEntry;
    private String entryFee;
    private String winnerCount;
    private String leagueName;
    /**
     * All three ids are 0 until their setters run.
     */
    private int templateId;
    private int roundId;
    private int tourId;

    /**
     * Sets only the common fields; every contest value must be set afterwards.
     */
    public CreatePrivateLeagueRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        super(deviceInfo, eventDataProvider);
    }

    public String getWinningAmt() {
        return winningAmt;
    }

    public void setWinningAmt(String winningAmt) {
        this.winningAmt = winningAmt;
    }

    public String getLeagueSize() {
        return leagueSize;
    }

    public void setLeagueSize(String leagueSize) {
        this.leagueSize = leagueSize;
    }

    public boolean getIsMultipleEntry() {
        return isMultipleEntry;
    }

    public void setIsMultipleEntry(boolean isMultipleEntry) {
        this.isMultipleEntry = isMultipleEntry;
    }

    public String getEntryFee() {
        return entryFee;
    }

    public void setEntryFee(String entryFee) {
        this.entryFee = entryFee;
    }

    public String getWinnerCount() {
        return winnerCount;
    }

    public void setWinnerCount(String winnerCount) {
        this.winnerCount = winnerCount;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getRoundId() {
        return roundId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public int getTourId() {
        return tourId;
    }

    public void setTourId(int tourId) {
        this.tourId = tourId;
    }
}
