package app.databinding;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import android.content.Context;

/**
 * Device, package and locale details plus access to storage and encryption.
 */
public interface DeviceInfo {
    String getAndroidId();

    String getInstallSource();

    String getManufacturer();

    String getCountry();

    String getPackageName();

    String getVersionName();

    String getCountryName();

    String getFreshDeviceId();

    String getUserAgent();

    UtmParamsStore getDeviceCache();

    int getScreenWidth();

    String getDeviceOs();

    Context getContext();

    String decrypt(String value);

    String getSdkVersion();

    int getVersionCode();

    String encrypt(String value);

    DiskCacheHolder getConfig();

    String getOsName();

    String getModel();

    String getStoredValue(String key);

    StringCodec getDataHelper();

    String getScreenDensity();

    int getFlagCode();

    String getAdditionalId();

    String getDeviceId();

    /**
     * Returns the root flag as the text "true" or "false".
     */
    String isRooted();

    String getMacAddress();

    StorageProvider getStorage();

    /** The id of this installation sent with the requests; the Android id stands for it. */
    default String getClientId() {
        return getAndroidId();
    }

    /** Base64 of the value's UTF-8 bytes, as sent in request headers; none for a value the device lacks (the header is left out). */
    default String encode(String value) {
        if (value == null) {
            return null;
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    default String getResolution() {
        return getScreenDensity();
    }

    default String getOsVersion() {
        return getDeviceOs();
    }

    default String getPlatformInfo() {
        return getOsName();
    }

    default String getAppVersion() {
        return getVersionName();
    }

    default String getSignatureComponent() {
        return getPackageName();
    }

    default int getVersion() {
        return getVersionCode();
    }

    default NetworkConfig getNetworkConfig() {
        return new NetworkConfig();
    }
}
