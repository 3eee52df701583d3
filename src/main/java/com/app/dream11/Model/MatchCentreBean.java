/*
 * Holds one round as the match centre lists it: tour and round ids, status text, start time, its
 * matches, contest terms such as size, prize and winner count, and display settings. Tour and
 * round ids, status, matches, start time, display status, tour name and slug, and the flag size
 * have setters; the rest are read-only. Java serialization can write an instance only if every
 * non-null field value, including each list and its elements, is serializable.
 */
package com.app.dream11.Model;

import java.io.Serializable;
import java.util.List;

/**
 * A round (match) as the match centre lists it.
 */
public class MatchCentreBean implements Serializable {
    /**
     * Ids are int here, while LeagueMember keeps them as long.
     */
    private int tourId;
    private int roundId;
    private String roundStatus;
    private List<Matches> matches;
    private long roundStartTime;
    private String displayStatus;
    /**
     * Kept as an int rather than a boolean, as are isMultiple, isTelevised and showPlayerImages,
     * so callers compare numbers and an absent value reads 0.
     */
    private int isGuaranteed;
    private int parentLeagueId;
    private int isMultiple;
    private int leagueSize;
    private double prizeAmount;
    private int noOfWinners;
    private String leagueType;
    private String tourName;
    private String tourSlug;
    private int joinedLeaguesCount;
    private boolean areFlagsEnlarged;
    private int prizeDistributionTemplateId;
    private int isTelevised;
    private String televisedImage;
    private int showPlayerImages;
    /**
     * Kept apart from the squads inside each Matches entry; it has a setter but no getter here.
     */
    private List<Squads> squads;
    /**
     * Written only through setLeagueId; no getter in this class reads it.
     */
    private int leagueId;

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

    public String getRoundStatus() {
        return roundStatus;
    }

    public void setRoundStatus(String roundStatus) {
        this.roundStatus = roundStatus;
    }

    public List<Matches> getMatches() {
        return matches;
    }

    public void setMatches(List<Matches> matches) {
        this.matches = matches;
    }

    public long getRoundStartTime() {
        return roundStartTime;
    }

    public void setRoundStartTime(long roundStartTime) {
        this.roundStartTime = roundStartTime;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public int getIsGuaranteed() {
        return isGuaranteed;
    }

    public int getParentLeagueId() {
        return parentLeagueId;
    }

    public int getIsMultiple() {
        return isMultiple;
    }

    public int getLeagueSize() {
        return leagueSize;
    }

    public double getPrizeAmount() {
        return prizeAmount;
    }

    public int getNoOfWinners() {
        return noOfWinners;
    }

    public String getLeagueType() {
        return leagueType;
    }

    public String getTourName() {
        return tourName;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }

    public String getTourSlug() {
        return tourSlug;
    }

    public void setTourSlug(String tourSlug) {
        this.tourSlug = tourSlug;
    }

    public int getJoinedLeaguesCount() {
        return joinedLeaguesCount;
    }

    public boolean isAreFlagsEnlarged() {
        return areFlagsEnlarged;
    }

    public void setAreFlagsEnlarged(boolean areFlagsEnlarged) {
        this.areFlagsEnlarged = areFlagsEnlarged;
    }

    public int getPrizeDistributionTemplateId() {
        return prizeDistributionTemplateId;
    }

    public int getIsTelevised() {
        return isTelevised;
    }

    public String getTelevisedImage() {
        return televisedImage;
    }

    public int getShowPlayerImages() {
        return showPlayerImages;
    }

    public void setSquads(List<Squads> squads) {
        this.squads = squads;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }
}
