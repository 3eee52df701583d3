package app.databinding;

import android.content.Context;

/**
 * Device, package and locale details plus access to storage and encryption.
 */
public interface DeviceInfo {
    String getAndroidId();

    String getInstallSource();

    String getManufacturer();

    String getCountry2();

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
}
