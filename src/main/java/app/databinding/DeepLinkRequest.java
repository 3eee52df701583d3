/*
 * Carries deep-link data under the SET_DEEPLINKDATA request type, either as a URL with an external
 * flag or as a JSON payload; the fields of the form not used stay null or false.
 */
package app.databinding;

import com.app.dream11.Dream11.messagepool.RequestType;

import org.json.JSONObject;

public class DeepLinkRequest extends BaseRequest {
  private String url;
  private boolean external;
  private JSONObject payload;
  public DeepLinkRequest(String url, boolean external) {
    super(RequestType.SET_DEEPLINKDATA);
    this.url = url;
    this.external = external;
  }
  public DeepLinkRequest(JSONObject payload) {
    super(RequestType.SET_DEEPLINKDATA);
    this.payload=payload;
  }
  public String getUrl() {
    return this.url;
  }

  public boolean isExternal() {
    return this.external;
  }
  public JSONObject getPayload2() {
    return payload;
  }
}
