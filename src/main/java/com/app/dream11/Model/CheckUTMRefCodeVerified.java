/*
 * Common request that also carries one UTM referral code, stored as utmRef and exposed through
 * getUTMRefCode and setUTMRefCode.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class CheckUTMRefCodeVerified extends CommonRequest {
  private String utmRef;

  public CheckUTMRefCodeVerified(String UTMRefCode, DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
    super(deviceInfo , eventDataProvider);
    this.utmRef = UTMRefCode;

  }

  public String getUTMRefCode() {
    return utmRef;
  }

  public void setUTMRefCode(String utmRefCode) {
    this.utmRef = utmRefCode;
  }
}
