/*
 * Builds a device request that carries campaign attribution fields. The constructor first copies
 * the UTM values and the clicked-link flag from getBranchData() through updateCampaignDetails. It
 * then overwrites them by one of three rules. Non-organic attribution from getAppsFlyerData() wins
 * first. Next comes the link's channel and stage when a link was clicked from an app banner.
 * Otherwise campaign, content and source become Organic.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;
import app.databinding.ReferralParams;

public class BaseCampaignRequest extends DeviceRequest {
  public static String BRANCH_LINK_KEY = "+clicked_branch_link";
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

  public BaseCampaignRequest(
      DeviceInfo deviceInfo, IEventDataProvider eventDataProvider, boolean IsFromLogin) {
    super(deviceInfo, eventDataProvider);
    this.IsFromLogin = IsFromLogin;

    updateCampaignDetails(eventDataProvider.getBranchData(), deviceInfo);

    String Channel = eventDataProvider.getBranchData().getChannel();
    String Stage = eventDataProvider.getBranchData().getStage();
    boolean IsNonOrganic = eventDataProvider.getAppsFlyerData().isNonOrganic();

    // AppsFlyer attribution overrides Branch data; otherwise fall back to organic values
    if (IsNonOrganic) {
      utm_campaign = eventDataProvider.getAppsFlyerData().getCampaign();
      utm_content = eventDataProvider.getAppsFlyerData().getContent();
      utm_source = eventDataProvider.getAppsFlyerData().getSource();
      utm_term = eventDataProvider.getAppsFlyerData().getTerm();
      utm_medium = eventDataProvider.getAppsFlyerData().getMedium();

      // Only login requests copy campaign and content into the retarget fields; otherwise those
      // fields stay null.
      if (IsFromLogin) {
        utm_retarget = utm_campaign;
        utm_retarget_content = utm_content;
      }

    } else if ("true".equalsIgnoreCase(IsBranchLink)) {
      // IsBranchLink is a boolean in string form, so the test above passes only for a clicked
      // link. A clicked link from any other channel keeps the copied values, and a null channel
      // also lands in that case without throwing.
      if ("app banner".equalsIgnoreCase(Channel)) {
        utm_source = "branch";
        utm_campaign = Channel;
        utm_content = Stage;
      }
    } else {
      // In the organic case only these three fields are replaced; ref, medium and term keep the
      // copied values.
      utm_campaign = ORGANIC_VALUE;
      utm_content = ORGANIC_VALUE;
      utm_source = ORGANIC_VALUE;
    }
  }

  public BaseCampaignRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
    this(deviceInfo, eventDataProvider, false);
  }

  /**
   * A later call only recopies the referral values and the device id. It does not reapply the
   * override rules from the constructor.
   */
  public void updateCampaignDetails(ReferralParams referralParams, DeviceInfo deviceInfo) {
    IsBranchLink = referralParams.isClickedBranchLink() + "";
    identifierForVendor = deviceInfo.getAndroidId();
    utm_ref = referralParams.getUtmRef();
    utm_source = referralParams.getUtmSource();
    utm_medium = referralParams.getUtmMedium();
    utm_campaign = referralParams.getUtmCampaign();
    utm_content = referralParams.getUtmContent();
    utm_term = referralParams.getUtmTerm();
  }
}
