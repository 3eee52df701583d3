/*
 * Request that carries one team name, set through setTeamName after the constructor hands device
 * and event data to CommonRequest.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class SaveTeamNameRequest extends CommonRequest {

  String teamName;

  public SaveTeamNameRequest(DeviceInfo deviceInfo,
      IEventDataProvider eventDataProvider) {
    super(deviceInfo, eventDataProvider);
  }

  public String getTeamName() {
    return teamName;
  }

  public void setTeamName(String teamName) {
    this.teamName = teamName;
  }
}
