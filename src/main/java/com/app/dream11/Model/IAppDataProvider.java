/*
 * Exposes a DeviceInfo and an IEventDataProvider, the two inputs the request constructors take.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public interface IAppDataProvider
{
    DeviceInfo getDevice();
    IEventDataProvider getEventData();
}
