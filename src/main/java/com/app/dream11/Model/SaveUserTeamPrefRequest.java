/*
 * Request that holds two strings, the teams and the selected preference. They are written only
 * through setters, with no getters, on top of the device and event data passed to CommonRequest.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class SaveUserTeamPrefRequest extends CommonRequest {

  private String teams;
  private String selectedPreference;

  public SaveUserTeamPrefRequest(DeviceInfo deviceInfo,
      IEventDataProvider eventDataProvider) {
    super(deviceInfo, eventDataProvider);
  }

  public void setTeams(String teams) {
    this.teams = teams;
  }

  public void setSelectedPreference(String selectedPreference) {
    this.selectedPreference = selectedPreference;
  }
}
