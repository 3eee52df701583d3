/*
 * Request that names a round, a team and a user guid, all filled through setters after the
 * constructor passes device and event data to CommonRequest. Until they are set, the ids read 0
 * and userGuid reads null.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class RoundMemberTeamRequest extends CommonRequest {


  /**
   * A long here, unlike the int round id in RoundPlayerRequest.
   */
  long roundId;
  int teamId;
  String userGuid;

  public RoundMemberTeamRequest(DeviceInfo deviceInfo,
      IEventDataProvider eventDataProvider) {
    super(deviceInfo, eventDataProvider);
  }

  public String getUserGuid() {
    return userGuid;
  }

  public long getRoundId() {
    return roundId;
  }

  public int getTeamId() {
    return teamId;
  }

  public void setUserGuid(String userGuid) {
    this.userGuid = userGuid;
  }

  public void setRoundId(long roundId) {
    this.roundId = roundId;
  }

  public void setTeamId(int teamId) {
    this.teamId = teamId;
  }
}
