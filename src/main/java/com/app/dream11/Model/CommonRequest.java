package com.app.dream11.Model;

import app.DeviceInfo;

/**
 * Adds nothing to BaseRequest beyond this constructor.
 */
public class CommonRequest extends BaseRequest {
  public CommonRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
    super(deviceInfo, eventDataProvider);
  }
}
