/*
 * Adds nothing to BaseRequest; it only forwards both constructor arguments to it.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class CommonRequest extends BaseRequest {
  public CommonRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
    super(deviceInfo, eventDataProvider);
  }
}
