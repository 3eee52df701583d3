/*
 * Asks for profile leaderboard data for one tour id, with a flag that says whether to return the
 * tour list. It adds both to the device and event data that CommonRequest's constructor takes. The
 * constructor sets both fields after the superclass call.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class ProfileLeaderBoardRequest extends CommonRequest {
  int tourId;
  boolean getTourList;

  public ProfileLeaderBoardRequest(int tourId, boolean getTourList, DeviceInfo deviceInfo,
      IEventDataProvider eventDataProvider) {
    super(deviceInfo, eventDataProvider);
    this.tourId = tourId;
    this.getTourList = getTourList;
  }

  public int getTourId() {
    return tourId;
  }

  public void setTourId(int tourId) {
    this.tourId = tourId;
  }

  public void setGetTourList(boolean getTourList) {
    this.getTourList = getTourList;
  }

  public boolean isGetTourList() {
    return getTourList;
  }
}
