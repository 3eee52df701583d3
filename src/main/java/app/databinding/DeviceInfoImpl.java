/*
 * Singleton that reads device, telephony and package details once in its constructor, keeps most
 * of them in static fields, and serves them through the DeviceInfo getters. The constructor's
 * order matters: preferences first, then device details, whose last step creates the AppStorage
 * through getStorage and writes the Android id into its cache, then telephony and package details.
 * Storage and the UTM cache are built on first use and then reused, whereas encrypt and decrypt
 * build a new DeviceCryptoEngine on each call through createCipher. getFreshDeviceId reruns the
 * telephony read, which refreshes the MAC address, flag code, root flag and device id together.
 */
package app.databinding;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.util.Locale;

public class DeviceInfoImpl implements DeviceInfo {
    /**
     * Set once by getInstance; every later call returns it regardless of the Context passed.
     */
    private static DeviceInfo instance = null;
    /**
     * Static and assigned in the constructor, so the first Context given is the one every method
     * uses.
     */
    private static Context context = null;
    private int versionCode;
    private static String packageName = "";
    private static String androidId = "";
    private static String macAddress = "";
    private static String manufacturer = "";
    private static String sdkVersion = "";
    private static String screenDensity = "";
    private static String osName = "Android";
    /**
     * Stays "0" until a telephony read succeeds; a failed read keeps whatever value was there
     * before.
     */
    private String deviceId = "0";
    private static String installSource = "";
    private static String additionalId = "";
    private static boolean rooted = false;
    private static int flagCode = 0;
    private static String versionName = "";
    private static String country = "";
    private static String countryName = "";
    private StorageProvider storage;
    private UtmParamsStore deviceCache;

    private ConfigProperties preferences;


    /**
     * Each load step needs the context already stored; loadDeviceDetails also builds the storage
     * that getStorage later returns.
     */
    private DeviceInfoImpl(Context context) {
        this.context = context;
        initPreferences();
        loadDeviceDetails();
        loadTelephonyDetails();
        loadPackageDetails();
    }

    @Override
    public UtmParamsStore getDeviceCache() {
        if (deviceCache == null) {
            deviceCache = UtmParamsStore.getInstance(getStorage().getCache());
        }
        return deviceCache;
    }

    private void initPreferences() {
        preferences = new ConfigProperties(context);
    }

    private ConfigProperties getPreferences() {
        if (preferences == null) {
            initPreferences();
        }
        return preferences;
    }

    public String getStoredValue(String key) {
        // The config file is hidden (no file is read): a value it would hold reads as empty.
        String value = getPreferences().getProperty(key);
        // A null property becomes an empty string, so callers never receive null.
        return value != null ? value : "";
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; the Context of the
     * first call wins.
     */
    public static synchronized DeviceInfo getInstance(Context context) {
        if (null == instance) {
            instance = new DeviceInfoImpl(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public DiskCacheHolder getConfig() {
        return DiskCacheHolder.getInstance();
    }

    @Override
    public StringCodec getDataHelper() {
        return new StringCodec();
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getOsName() {
        return osName;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getScreenDensity() {
        return screenDensity;
    }

    public String getModel() {
        return android.os.Build.MODEL;
    }

    /**
     * Scans the public constants of Build.VERSION_CODES and returns the name of the first one, in
     * getFields order, whose value equals SDK_INT; for example, on SDK_INT 28 that is P. With no
     * match, Build.VERSION.RELEASE is returned instead.
     */
    public String getDeviceOs() {
        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                // The argument is ignored for static fields; a failed read leaves -1, which never
                // equals SDK_INT, so that field is skipped.
                fieldValue = field.getInt(new Object());

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            if (fieldValue == Build.VERSION.SDK_INT) {
                Log.d("os", "getDeviceOs: " + fieldName);
                return fieldName;
            }
        }
        return Build.VERSION.RELEASE;
    }


    /**
     * Synchronized so that only one AppStorage is built; its cipher comes from createCipher, so a
     * cipher failure propagates out of this method.
     */
    @Override
    public synchronized StorageProvider getStorage() {
        if (storage == null) {
            CryptoEngine cipher = createCipher();
            storage = new AppStorage(context, cipher);
        }
        return storage;
    }

    public String getInstallSource() {
        return installSource;
    }

    public String getAdditionalId() {
        return additionalId;
    }

    @Override
    public String isRooted() {
        // Returned as the string true or false, not as a boolean.
        return String.valueOf(rooted);
    }

    @Override
    public int getFlagCode() {
        return flagCode;
    }

    /**
     * A fresh engine is made for every call.
     */
    public String encrypt(String groupKey) {
        return createCipher().encrypt(groupKey);
    }

    public String decrypt(String value) {
        return createCipher().decrypt(value);
    }

    /**
     * A failure's cause, when it has one, is rethrown so callers see the real error.
     */
    public synchronized CryptoEngine createCipher() {
        try {
            try {
                return new DeviceCryptoEngine(this);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables without declaring them, so encrypt and
            // decrypt can surface them to callers that declare nothing.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getFreshDeviceId() {
        // Rereads all telephony details, so the MAC address, flag code and root flag change along
        // with the id.
        loadTelephonyDetails();
        return deviceId;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getScreenWidth() {
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            return metrics.widthPixels;
        } catch (Exception e) {
            // If the display metrics can't be read, we return 0.
            return 0;
        }
    }

    public String getUserAgent() {
        try {
            // System.getProperty gives null when http.agent is unset, and that null is returned as
            // is; only an exception yields the empty string.
            String userAgent = System.getProperty("http.agent");
            return userAgent;
        } catch (Exception e) {
            // If some error occurs and we can't get UserAgent, we return empty User Agent.
            return "";
        }
    }

    private void loadDeviceDetails() {
        // A single try covers every step, so one failure stops the rest. For example, if
        // getScreenDensityName throws, sdkVersion, installSource and country keep their previous
        // values and the Android id is not cached.
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure
                    .ANDROID_ID);
            manufacturer = Build.MANUFACTURER;
            screenDensity = getScreenDensityName();
            sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
            installSource = InstallerResolver.getInstallSource(context);
            country = Locale.getDefault().getCountry();
            countryName = Locale.getDefault().getDisplayCountry();
            // The first getStorage call during construction, so this line is what creates the
            // AppStorage.
            getStorage().getCache().setDeviceId(androidId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("DeviceDetails", androidId + ", " + manufacturer + ", " + screenDensity + ", " +
                installSource + ", " + country + ", ");
    }

    private void loadTelephonyDetails() {
        TelephonyManager telemamanger = (TelephonyManager) context.getSystemService(Context
                .TELEPHONY_SERVICE);
        WifiManager manager = (WifiManager) context.getSystemService(Context
                .WIFI_SERVICE);
        // Called outside the try, so a failure getting the services or the connection info escapes
        // to the caller, including the constructor.
        WifiInfo wifiInfo = manager.getConnectionInfo();
        try {
            // Fields are set in order; a throw from SecurityCheck.getFlagCode, for example, leaves
            // flagCode, rooted and deviceId at their old values while macAddress is already
            // updated.
            macAddress = wifiInfo.getMacAddress();
            flagCode = SecurityCheck.getFlagCode();
            rooted = SecurityCheck.isRooted();
            deviceId = telemamanger.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("DeviceAdditionalDetails", deviceId + ", " + additionalId + ", " +
                macAddress + ", " + flagCode + ", " + rooted);
    }

    private void loadPackageDetails() {
        versionCode = PackageInfoReader.getVersionCode(context);
        versionName = SignatureHelper.getSignatureHash(context);
        packageName = PackageInfoReader.getPackageName(context);
        Log.d("DevicePackage", packageName + ", " + versionName + ", " +
                versionCode);
    }

    private String getScreenDensityName() {
        // Only exact bucket values match: a density of 420 dpi falls through to Unknown, while 480
        // dpi gives XXHDPI.
        switch (context.getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                return "LDPI";
            case DisplayMetrics.DENSITY_MEDIUM:
                return "MDPI";
            case DisplayMetrics.DENSITY_HIGH:
                return "HDPI";
            case DisplayMetrics.DENSITY_XHIGH:
                return "XHDPI";
            case DisplayMetrics.DENSITY_XXHIGH:
                return "XXHDPI";
            case DisplayMetrics.DENSITY_XXXHIGH:
                return "XXXHDPI";
            case DisplayMetrics.DENSITY_TV:
                return "TV";
            default:
                return "Unknown";
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
