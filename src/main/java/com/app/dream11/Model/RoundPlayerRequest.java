/*
 * Builds a round player request from a MatchProvider on top of BaseRequest's device and event
 * data. The constructor copies the selected index into both teamId and userTeamId. It takes the
 * tour and round ids from the provider's match centre bean.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;
import app.databinding.MatchProvider;

public class RoundPlayerRequest extends BaseRequest {

  private int roundId;
  private int tourId;
  private int teamId;
  /**
   * A boxed Integer that stays null until setEventId is called. getEventId unboxes it, so calling
   * it first throws NullPointerException.
   */
  private Integer eventId;
  /**
   * This initializer runs before the constructor body, while teamId is still 0, so it always
   * yields 0. The constructor then sets userTeamId from the selected index.
   */
  private int userTeamId = teamId;

  public RoundPlayerRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider,
      MatchProvider matchProvider) {
    super(deviceInfo, eventDataProvider);
    // Both matchProvider and its MatchCentreBean must be non-null, or construction throws
    // NullPointerException.
    MatchCentreBean matchCentreBean = matchProvider.getMatchCentreBean();
    setTeamId(matchProvider.getSelectedIndex());
    setUserTeamId(matchProvider.getSelectedIndex());
    setTourId(matchCentreBean.getTourId());
    setRoundId(matchCentreBean.getRoundId());
  }

  public int getTeamId() {
    return teamId;
  }

  public void setTeamId(int teamId) {
    this.teamId = teamId;
  }

  public int getRoundId() {
    return roundId;
  }

  public void setRoundId(int roundId) {
    this.roundId = roundId;
  }

  /**
   * Returns long although tourId is an int; the value widens unchanged.
   */
  public long getTourId() {
    return tourId;
  }

  public void setTourId(int tourId) {
    this.tourId = tourId;
  }

  public int getUserTeamId() {
    return userTeamId;
  }

  public void setUserTeamId(int userTeamId) {
    this.userTeamId = userTeamId;
  }

  public void setEventId(int eventId) {
    this.eventId = eventId;
  }

  public int getEventId() {
    return eventId;
  }
}
