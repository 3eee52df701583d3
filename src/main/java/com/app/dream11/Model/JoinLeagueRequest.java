/*
 * Carries the parameters for joining a league with a team: round, tour, league and team ids, plus
 * flags, position, timing, campaign and section context. These sit on top of the device and event
 * data that CommonRequest takes in its constructor. Callers construct it, fill it through setters,
 * then hand it on, and nothing is checked here. Unset fields keep Java defaults (0, null, false),
 * except contestPage and contestQueueEnabled, which have their own starting values.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;
import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class JoinLeagueRequest extends CommonRequest implements Serializable {
    String roundId;
    String tourId;
    String leagueId;
    String teamId;
    int insertFlg;
    int IsRecommended;
    int leaguePosition;
    long timeSinceRoundLock;
    /**
     * Boxed so it stays null until setPromotionId is called, unlike the int fields, which default
     * to 0; there is no getter for it.
     */
    Integer promotionId;
    String utmFullString;

    int sectionID;
    String sectionTitle;
    int sectionSequenceNumber;
    /**
     * Defaults to "Others", so every request carries a page label even when setContestPage is
     * never called.
     */
    String contestPage = "Others";

    /**
     * Under Gson this field is written and read under the key useContestQueue, not its Java name;
     * it starts false and only setContestQueueEnabled turns it on.
     */
    @SerializedName(value = "useContestQueue")
    boolean contestQueueEnabled = false;

    public JoinLeagueRequest(DeviceInfo deviceInfo, IEventDataProvider dataProvider) {
        super(deviceInfo, dataProvider);

    }

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public String getTourId() {
        return tourId;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public int getInsertFlg() {
        return insertFlg;
    }

    public void setInsertFlg(int insertFlg) {
        this.insertFlg = insertFlg;
    }

    public int getIsRecommended() {
        return IsRecommended;
    }

    public void setIsRecommended(int isRecommended) {
        IsRecommended = isRecommended;
    }

    public int getLeaguePosition() {
        return leaguePosition;
    }

    public void setLeaguePosition(int leaguePosition) {
        this.leaguePosition = leaguePosition;
    }

    /**
     * Autoboxes the int into promotionId; once set, this class offers no way to put it back to
     * null.
     */
    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public long getTimeSinceRoundLock() {
        return timeSinceRoundLock;
    }

    public void setTimeSinceRoundLock(long timeSinceRoundLock) {
        this.timeSinceRoundLock = timeSinceRoundLock;
    }

    public String getUtmFullString() {
        return utmFullString;
    }

    public void setUtmFullString(String utmFullString) {
        this.utmFullString = utmFullString;
    }

    public int getSectionID() {
        return sectionID;
    }

    public void setSectionID(int sectionID) {
        this.sectionID = sectionID;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public int getSectionSequenceNumber() {
        return sectionSequenceNumber;
    }

    public void setSectionSequenceNumber(int sectionSequenceNumber) {
        this.sectionSequenceNumber = sectionSequenceNumber;
    }

    public void setContestQueueEnabled(boolean contestQueueEnabled) {
        this.contestQueueEnabled = contestQueueEnabled;
    }

    public String getContestPage() {
        return contestPage;
    }

    /**
     * Overrides contestPage param. By default it is 'Others'
     */
    public void setContestPage(String contestPage) {
        this.contestPage = contestPage;
    }
}
