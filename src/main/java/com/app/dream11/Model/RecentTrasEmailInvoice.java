/*
 * Request for an invoice email that carries a league id and a transaction id. Both are set through
 * setters after construction, because the constructor only passes device and event data to
 * CommonRequest.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class RecentTrasEmailInvoice extends CommonRequest {


  int InvLeagueId;
   String InvTransId;

  public RecentTrasEmailInvoice(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
    super(deviceInfo, eventDataProvider);
  }



  public int getInvLeagueId() {
    return InvLeagueId;
  }

  public void setInvLeagueId(int invLeagueId) {
    InvLeagueId = invLeagueId;
  }

  public String getInvTransId() {
    return InvTransId;
  }

  public void setInvTransId(String invTransId) {
    InvTransId = invTransId;
  }

  }
