/*
 * Applies the same three attribution rules as BaseCampaignRequest. Here the referral and AppsFlyer
 * data are kept in fields, and the rules live in updateCampaignDetails, so each call recomputes
 * the whole result. The device id and utm_ref come from the preferences passed in, which the
 * constructor takes from the application's device cache. Each update logs its inputs at debug
 * level.
 */
package com.app.dream11.Model;

import android.util.Log;

import com.app.dream11.Dream11.DreamApplication;

import app.databinding.AppsFlyerData;
import app.databinding.BasePrefs;
import app.databinding.DeviceInfo;
import app.databinding.ReferralParams;

public class CampaignData extends DeviceRequest {
  private static String ORGANIC_VALUE = "Organic";
  private String IsBranchLink;
  private boolean IsFromLogin;
  private String identifierForVendor;
  private String utm_ref;
  private String utm_campaign;
  private String utm_content;
  private String utm_source;
  private String utm_term;
  private String utm_medium;
  private String utm_retarget;
  private String utm_retarget_content;

  private AppsFlyerData appsFlyerData;
  private ReferralParams branchData;

  public CampaignData(
      DeviceInfo deviceInfo, IEventDataProvider eventDataProvider, boolean IsFromLogin) {
    super(deviceInfo, eventDataProvider);
    this.IsFromLogin = IsFromLogin;
    // Both sources must be stored before updateCampaignDetails runs, because it reads these fields
    // rather than the provider.
    appsFlyerData = eventDataProvider.getAppsFlyerData();
    branchData = eventDataProvider.getBranchData();
    // The preferences come from the DreamApplication singleton, so that instance must exist before
    // this constructor runs.
    updateCampaignDetails(DreamApplication.getInstance().getDeviceCache());
  }

  public CampaignData(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
    this(deviceInfo, eventDataProvider, false);
  }

  public void updateCampaignDetails(BasePrefs basePrefs) {
    // A clicked link gives "true", which the test below matches regardless of case.
    IsBranchLink = branchData.isClickedBranchLink() + "";
    identifierForVendor = basePrefs.getDeviceId();
    utm_ref = basePrefs.getString("utm_ref");
    utm_source = branchData.getUtmSource();
    utm_medium = branchData.getUtmMedium();
    utm_campaign = branchData.getUtmCampaign();
    utm_content = branchData.getUtmContent();
    utm_term = branchData.getUtmTerm();

    String Channel = branchData.getChannel();
    String Stage = branchData.getStage();
    boolean IsNonOrganic = appsFlyerData.isNonOrganic();
    // AppsFlyer attribution overrides Branch data; otherwise fall back to organic values
    if (IsNonOrganic) {
      utm_campaign = appsFlyerData.getCampaign();
      utm_content = appsFlyerData.getContent();
      utm_source = appsFlyerData.getSource();
      utm_term = appsFlyerData.getTerm();
      utm_medium = appsFlyerData.getMedium();

      // Retarget fields are set only on login requests, and a later call that takes another branch
      // leaves their earlier values in place.
      if (IsFromLogin) {
        utm_retarget = utm_campaign;
        utm_retarget_content = utm_content;
      }

    } else if (IsBranchLink.equalsIgnoreCase("true")) {
      // Here the channel value is the receiver of equalsIgnoreCase, so a null channel throws
      // NullPointerException.
      if (Channel.equalsIgnoreCase("app banner")) {
        utm_source = "branch";
        utm_campaign = Channel;
        utm_content = Stage;
      }
    } else {
      // In the organic case only campaign, content and source are replaced.
      utm_campaign = ORGANIC_VALUE;
      utm_content = ORGANIC_VALUE;
      utm_source = ORGANIC_VALUE;
    }

    // These debug logs record the decision inputs and do not affect the fields.
    Log.d(
        "CampaignData",
        "IsLogin: "
            + IsFromLogin
            + ", IsBranchLink: "
            + IsBranchLink
            + ", IsNonOrganic: "
            + IsNonOrganic);
    Log.d("CampaignData", "Channel: " + Channel + ", Stage: " + Stage);
  }
}
