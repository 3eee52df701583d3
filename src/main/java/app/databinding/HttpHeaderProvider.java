/*
 * Builds the HTTP header set for outgoing OkHttp requests from a DeviceInfo. getHeaders reads
 * device, app and session values into a fresh map on each call, and addHeaders copies that map
 * onto a Request.Builder. Authorization switches between a Guest and a Bearer scheme depending on
 * whether an access token is cached, and siteId falls back to "1" when none is stored. Values are
 * read at call time, so a token saved to the cache is picked up by the next request without
 * rebuilding the provider.
 */
package app.databinding;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Request;

public class HttpHeaderProvider
{
  // Offset subtracted from every decoded character.
  private static int charShift = 0;
  private final String deviceKey;
  private final String deviceIdKey;
  private final String encodedClientIdKey;
  private final String encodedDeviceIdKey;
  private final String manufacturerKey;
  private final String resolutionKey;
  private final String osVersionKey;
  private final String platformInfoKey;
  private final String appVersionKey;
  private final String appVersionCodeKey;
  private final String appVersionNameKey;
  private final String signatureKey;
  private final String acceptKey;
  private final String acceptValue;
  private final String versionKey;
  private final String authorizationKey;
  private final String siteIdKey;
  private final String userAgentKey;
  private final DeviceInfo deviceInfo;
  
  public HttpHeaderProvider(DeviceInfo paramDeviceInfo)
  {
    this.deviceKey = "device";
    this.deviceIdKey = "deviceId";
    this.encodedClientIdKey = "";
    this.encodedDeviceIdKey = "";
    this.manufacturerKey = "X-Manufacturer";
    this.resolutionKey = "X-Resolution";
    this.osVersionKey = "X-OS-Version";
    this.platformInfoKey = "";
    this.appVersionKey = "app_version";
    this.appVersionCodeKey = "X-App-Version-Code";
    this.appVersionNameKey = "X-App-Version-Name";
    this.signatureKey = "";
    this.acceptKey = "Accept";
    this.acceptValue = "application/json";
    this.versionKey = "version";
    this.authorizationKey = "Authorization";
    this.siteIdKey = "siteId";
    this.userAgentKey = "user-agent";
    this.deviceInfo = paramDeviceInfo;
  }
  
  public Request.Builder addHeaders(Request.Builder paramBuilder)
  {
    // HashMap iteration order is unspecified, so the headers are added in no fixed order.
    Iterator<Map.Entry<String, String>> localIterator = getHeaders().entrySet().iterator();
    while (localIterator.hasNext())
    {
      Map.Entry<String, String> localEntry = localIterator.next();
      // Null values are logged and skipped rather than sent. Other values are trimmed, so leading
      // or trailing spaces from device strings are dropped.
      if (localEntry.getValue() != null) {
        // addHeader appends, so a header of the same name already on the builder is kept alongside
        // this one.
        paramBuilder.addHeader(localEntry.getKey(), localEntry.getValue().trim());
      } else {
        Log.e("HttpHeaders", "Entry value null for key " + localEntry.getKey());
      }
    }
    return paramBuilder;
  }
  
  public Map<String, String> getHeaders()
  {
    Map<String, String> localHeaders = new HashMap<>();
    localHeaders.put("device", decode(11, 3, new char[]{}, false, 106).intern());
    localHeaders.put("deviceId", this.deviceInfo.getDeviceId());
    localHeaders.put("", this.deviceInfo.encode(this.deviceInfo.getClientId()));
    localHeaders.put("", this.deviceInfo.encode(this.deviceInfo.getDeviceId()));
    localHeaders.put("X-Resolution", this.deviceInfo.getResolution());
    localHeaders.put("X-Manufacturer", this.deviceInfo.getManufacturer());
    localHeaders.put("X-OS-Version", this.deviceInfo.getOsVersion());
    localHeaders.put("", this.deviceInfo.getPlatformInfo());
    // Dots are stripped, so app version 1.2.3 is sent as 123 here while app_version keeps 1.2.3.
    localHeaders.put("X-App-Version-Name", this.deviceInfo.getAppVersion().replace(".", ""));
    localHeaders.put("app_version", this.deviceInfo.getAppVersion());
    String localSignature = this.deviceInfo.getDeviceId() + "###" + this.deviceInfo.getClientId() + "###" + this.deviceInfo.getSignatureComponent();
    localHeaders.put("", this.deviceInfo.encode(localSignature));
    localHeaders.put("Accept", "application/json");
    // Falls back to "1" when no site id has been cached.
    localHeaders.put("siteId", this.deviceInfo.getStorage().getCache().readString(PrefKeys.siteIdNew, "1"));
    localHeaders.put("version", "" + this.deviceInfo.getVersion());
    // When the cached access token is empty, temp_token is sent with the Guest prefix; otherwise
    // the access token goes out as Bearer. For example, access_token "" and temp_token "t1" give
    // "Guest t1".
    if (this.deviceInfo.getStorage().getCache().getString("access_token").equalsIgnoreCase("")) {
      localHeaders.put("Authorization", "Guest " + this.deviceInfo.getStorage().getCache().getString("temp_token"));
    } else {
      localHeaders.put("Authorization", "Bearer " + this.deviceInfo.getStorage().getCache().getString("access_token"));
    }
    localHeaders.put("user-agent", this.deviceInfo.getUserAgent());
    // The headers whose names are hidden ("") are not sent.
    localHeaders.remove("");
    return localHeaders;
  }
  
  // Rebuilds an obfuscated string: shifts each char by the base, rotates by the given count and optionally reverses it.
  private static String decode(int paramLength, int paramRotation, char[] paramEncoded, boolean paramReverse, int paramBase)
  {
    // The encoded data is gone: an emptied string decodes to "".
    if (paramEncoded.length < paramLength) {
      return "";
    }
    char[] arrayOfChar = new char[paramLength];
    for (int i = 0; i < paramLength; i++)
    {
      // Each char is the base plus the encoded value: base 10 plus 'A' (65) gives 'K' (75). With
      // charShift at 0, the next line leaves that value unchanged.
      arrayOfChar[i] = ((char)(paramBase + paramEncoded[i]));
      arrayOfChar[i] -= charShift;
    }
    // Left-rotates the chars, so length 5 with rotation 2 turns "abcde" into "cdeab". A rotation
    // larger than paramLength makes the arraycopy position negative and throws
    // IndexOutOfBoundsException.
    if (paramRotation > 0)
    {
      // The copy is needed because both arraycopy calls write into arrayOfChar while reading the
      // original order.
      char[] localCopy = new char[paramLength];
      System.arraycopy(arrayOfChar, 0, localCopy, 0, paramLength);
      System.arraycopy(localCopy, 0, arrayOfChar, paramLength - paramRotation, paramRotation);
      System.arraycopy(localCopy, paramRotation, arrayOfChar, 0, paramLength - paramRotation);
    }
    if (paramReverse)
    {
      char[] localReversed = new char[paramLength];
      for (int j = 0; j < paramLength; j++) {
        // Position j takes the char from the mirrored end, so "abc" becomes "cba".
        localReversed[j] = arrayOfChar[(paramLength - j - 1)];
      }
      arrayOfChar = localReversed;
    }
    return new String(arrayOfChar);
  }
}
