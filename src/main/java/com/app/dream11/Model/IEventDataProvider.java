/*
 * Exposes AppsFlyer data, segment data and referral params, which request constructors receive
 * beside DeviceInfo.
 */
package com.app.dream11.Model;

import app.databinding.AppsFlyerData;
import app.databinding.DataProviderWrapper;
import app.databinding.ReferralParams;

public interface IEventDataProvider
{
    AppsFlyerData getAppsFlyerData();
    DataProviderWrapper getSegmentData();
    ReferralParams getBranchData();
}
