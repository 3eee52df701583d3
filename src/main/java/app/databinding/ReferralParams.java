/*
 * Reads referral and campaign attributes from a JSON object and returns defaults for missing keys.
 * optString gives an empty string and optBoolean gives false, except in isOldData, which defaults
 * to true. getMetaData returns the whole object as JSON text.
 */
package app.databinding;

import org.json.JSONObject;

public class ReferralParams {

  private JSONObject data;

  public ReferralParams(JSONObject data) {
    this.data = data;
  }

  public String getUtmRef() {
    return data.optString("utm_ref");
  }

  public String getUtmSource() {
    return data.optString("utm_source");
  }

  public String getUtmMedium() {
    return data.optString("utm_medium");
  }

  public String getUtmCampaign() {
    return data.optString("utm_campaign");
  }

  public String getUtmContent() {
    return data.optString("utm_content");
  }

  public String getUtmTerm() {
    return data.optString("utm_term");
  }

  public String getChannel() {
    return data.optString("channel");
  }

  public String getStage() {
    return data.optString("stage");
  }

  public boolean isBlockReferral(){
    return data.optBoolean("block_referral");
  }

  public boolean isFirstSession() { return data.optBoolean("+is_first_session");}

  public boolean isClickedBranchLink() { return data.optBoolean("+clicked_branch_link");}

  public boolean isMatchGuaranteed() {return data.optBoolean("+match_guaranteed");}

  public boolean hasUtmSource() {
    // A missing key yields an empty string, so this is false only when utm_source is absent or
    // empty.
    return !getUtmSource().isEmpty();
  }

  public boolean hasDeepLink() {
    return !data.optString("$deeplink_path").isEmpty();
  }

  public String getMetaData() {
    return data.toString();
  }

  public boolean shouldShowReferralPopup() {
    // True when ShowRafPopup is "1" after trimming, when utm_source contains "referral" in any
    // case, or when utm_campaign equals "InviteFriends" ignoring case. For example, utm_source
    // "Referral_App" qualifies.
    return data.optString("ShowRafPopup").trim().equals("1") ||
            (this.getUtmSource().toLowerCase().contains("referral")) || (this.getUtmCampaign().toLowerCase().equalsIgnoreCase("InviteFriends"));
  }

  public String toQueryString() {
    if (data != null) {
      // Joins eight values with "&" in fixed order. It reads the "~stage" and "~channel" keys
      // rather than the unprefixed keys used by getStage and getChannel. Missing keys leave empty
      // slots, so an empty object gives seven ampersands.
      return new StringBuilder()
              .append(data.optString("~stage"))
              .append("&")
              .append(data.optString("~channel"))
              .append("&")
              .append(data.optString("utm_ref"))
              .append("&")
              .append(data.optString("utm_source"))
              .append("&")
              .append(data.optString("utm_medium"))
              .append("&")
              .append(data.optString("utm_campaign"))
              .append("&")
              .append(data.optString("utm_content"))
              .append("&")
              .append(data.optString("utm_term")).toString();
    } else {
      return "";
    }
  }

  public boolean isOldData() {
    // A missing old_data key counts as old data.
    return data.optBoolean("old_data", true );
  }

}
