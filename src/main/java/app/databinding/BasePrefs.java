/*
 * Defines a preference store whose concrete subclasses supply the raw reads and writes, while this
 * class layers typed accessors for session, profile, attribution and overlay data on top of them.
 * All stored data passes through the abstract read and write methods, so how keys and values are
 * held is decided by the subclass, which shares the CryptoEngine passed to the constructor. init()
 * must run only after the subclass's storage exists, because its one-time migration reads every
 * entry through readAll, re-keys it with cipher.encrypt and then sets the is_encrypted flag. Auth
 * and cost responses are flattened into individual keys, and objects are kept as serialized
 * strings.
 */
package app.databinding;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.CrashlyticsWrapper;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.CostBreakup;
import com.app.dream11.Model.RegisteredUserDetails;
import com.app.dream11.Model.RegisteredUserInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class BasePrefs {
    private final String firstLaunchKey = "isFirstLaunch";
    private final String installSourceKey = "isInstallSourceChanged";
    AppLogger logger = new AppLogger(this);
    /**
     * Starts at -1, the value isValidOverlayId treats as no overlay.
     */
    long overlayId = -1;
    /**
     * Shared with subclasses; SharedPrefs passes every key through it, and migration only runs
     * while isReady() is true.
     */
    protected final CryptoEngine cipher;

    public abstract void clear();

    public abstract int readInt(String str, int i);

    public abstract String readString(String str, String str2);

    public abstract void removeKey(String str);

    public abstract void writeInt(String str, int i);

    /**
     * Receives a complete replacement set of entries; in SharedPrefs the existing contents are
     * cleared before these are written.
     */
    protected abstract void writeAll(Map<String, Object> map);

    /**
     * The To/From variants take a third argument naming a separate store; in SharedPrefs it is the
     * name of another preferences file.
     */
    public abstract boolean readBooleanFrom(String str, boolean z, String str2);

    /**
     * Returns the raw entries as stored, which migrateEntries converts.
     */
    protected abstract Map<String, ?> readAll();

    public abstract void writeString(String str, String str2);

    public abstract void writeBoolean(String str, boolean z);

    public abstract void writeBooleanTo(String str, boolean z, String str2);

    public abstract boolean readBoolean(String str, boolean z);

    public BasePrefs(CryptoEngine cryptoEngine) {
        this.cipher = cryptoEngine;
    }

    /**
     * Its only step is the migration check; SharedPrefs calls it at the end of its constructor,
     * after its preferences handle is set.
     */
    protected void init() {
        migrateIfNeeded();
    }

    /* Moves plain entries to encrypted storage once, when the cipher is available. */
    protected void migrateIfNeeded() {
        // The flag is read through readBoolean, so it sits under an encrypted key like any other
        // entry. The finally block stores cipher.isReady() even when migrateEntries threw, so a
        // failed migration is not retried on later launches while the cipher stays ready. If the
        // cipher is not ready, nothing runs and the flag stays false, leaving the migration for a
        // later call.
        if (!readBoolean("is_encrypted", false) && this.cipher.isReady()) {
            try {
                migrateEntries();
            } catch (Exception e) {
                AppLogger appLogger = this.logger;
                appLogger.logError("Error while migrating", e);
            } finally {
                writeBoolean("is_encrypted", this.cipher.isReady());
            }
        }
    }

    /**
     * Builds a new map from every raw entry. Boolean and Integer values keep their value under
     * cipher.encrypt(key), String values have both key and value encrypted, and any other type is
     * reported through CrashlyticsWrapper and copied unchanged under the encrypted key. For
     * example, the entry user_id=42 becomes encrypt("user_id")=42.
     */
    private void migrateEntries() {
        AppLogger appLogger = this.logger;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SPTOriginal: ");
        stringBuilder.append(readAll().keySet().toString());
        appLogger.debug(stringBuilder.toString());
        HashMap<String, ?> mapOld = new HashMap(readAll());
        Map<String, Object> hashMap = new HashMap();
        for (Map.Entry<String, ?> next : readAll().entrySet()) {
            Object value = next.getValue();
            String key = next.getKey();
            if (value instanceof Boolean) {
                Map map = hashMap;
                map.put(this.cipher.encrypt(key), (Boolean) value);
            } else if (value instanceof Integer) {
                Map map2 = hashMap;
                map2.put(this.cipher.encrypt(key), (Integer) value);
            } else if (value instanceof String) {
                Map map3 = hashMap;
                map3.put(this.cipher.encrypt(key), this.cipher.encrypt((String) value));
            } else {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("SPT found object of unknown type key ");
                stringBuilder2.append(key);
                stringBuilder2.append(" value ");
                stringBuilder2.append(value);
                String message = stringBuilder2.toString();
                CrashlyticsWrapper.getInstance().log(message);
                Map map4 = hashMap;
                map4.put(this.cipher.encrypt(key), value);
            }
        }
        // writeAll replaces the whole store with the converted map, so entries left out of it do
        // not survive.
        writeAll(hashMap);
    }

    /**
     * These three wrappers fix the defaults at false, an empty string and 0, so a missing key
     * reads the same as a stored default.
     */
    public boolean getBoolean(String str) {
        return readBoolean(str, false);
    }

    public String getString(String str) {
        return readString(str, "");
    }

    public int getInt(String str) {
        return readInt(str, 0);
    }

    /**
     * The application serializer turns the object into a string, which is stored through
     * writeString and so gets the same key and value handling as any other string.
     */
    public void putSerializable(String str, Serializable serializable) {
        writeString(str, DreamApplication.getSerializer().serialize(serializable));
    }

    public <M extends Serializable> M getSerializable(String str, Class<M> cls) {
        // getString passes an empty default rather than null, so a missing key does not stop at
        // the null check and still reaches deserialize; any exception there is logged with the
        // target class name and becomes a null result.
        String string = getString(str);
        if (null != string) {
            try {
                return (M) DreamApplication.getSerializer().deserialize(string, cls);
            } catch (Exception e) {
                AppLogger appLogger = this.logger;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Cannot convert string obtained from prefs into collection of type ");
                stringBuilder.append(cls.getName());
                appLogger.logError(stringBuilder.toString(), e);
                return null;
            }
        }
        return null;
    }

    /* Clears all preferences but keeps the profile background image URL. */
    public void setEncrypted(boolean z) {
        // The URL is read before clear() wipes the store and written back afterwards, which makes
        // it the only main-store entry that survives. Setting is_encrypted from cipher.isReady()
        // afterwards keeps migrateIfNeeded from converting the newly cleared store again.
        String string = getString(PrefKeys.profileBgImgUrl);
        clear();
        writeString(PrefKeys.profileBgImgUrl, string);
        writeBoolean("is_encrypted", this.cipher.isReady());
        // The argument is stored only in non-production builds; in production it has no effect.
        if (!AppUtils.isProduction()) {
            writeBoolean(PrefKeys.migrateCheck, z);
        }
    }

    public int getUserId() {
        return getInt("user_id");
    }

    public String getEmailId() {
        return getString("email_id");
    }

    public String getUserFullName() {
        return getString("user_full_name");
    }

    /**
     * Both tokens are written together; isSessionActive checks only the access token.
     */
    public void setTokens(String str, String str2) {
        writeString("access_token", str);
        writeString("refresh_token", str2);
    }

    public String getAccessToken() {
        return getString("access_token");
    }

    /**
     * A session is active while an access token is stored.
     */
    public boolean isSessionActive() {
        return !AppUtils.isNullOrEmpty(getAccessToken());
    }

    public String getTeamName() {
        return getString("team_name");
    }

    public String getRefreshToken() {
        return getString("refresh_token");
    }

    /**
     * Flattens the response into separate keys. team_name is first written from the response and
     * is then overwritten by saveUserInfo whenever user info is present, so the user-info value
     * wins.
     */
    public void saveAuthResponse(AuthResponse authResponse) {
        writeInt("user_id", authResponse.getUserId());
        writeString("email_id", authResponse.getEmail());
        writeString("team_name", authResponse.getTeamName());
        writeString("access_token", authResponse.getAccessToken());
        writeString("refresh_token", authResponse.getRefreshToken());
        writeBoolean("shouldShowOnboarding", authResponse.isShouldShowOnboarding());
        // The mobile-verified flag is written only when both userDetails and its user info exist;
        // otherwise any earlier stored value is left in place.
        if (!(authResponse.getUserDetails() == null || authResponse.getUserDetails().getUserInfo() == null)) {
            writeBoolean("is_mobile_number_phone_verified", authResponse.getUserDetails().getUserInfo().isMobileVerified());
        }
        RegisteredUserDetails userDetails = authResponse.getUserDetails();
        // The config object is serialized even when userDetails is null.
        putSerializable("firebase_config_new", authResponse.getFirebaseConfig());
        if (userDetails != null) {
            writeString("verified_status", userDetails.getVerifiedStatus());
            if (userDetails.getUserInfo() != null) {
                saveUserInfo(userDetails.getUserInfo());
            }
        }
    }

    /**
     * The segment is an object and goes through putSerializable; the other fields are stored as
     * plain strings.
     */
    private void saveUserInfo(RegisteredUserInfo registeredUserInfo) {
        writeString("referral_code", registeredUserInfo.getShortRefCode());
        writeString("mobile", registeredUserInfo.getMobileNum());
        writeString("user_full_name", registeredUserInfo.getUserFullName());
        putSerializable("segment", registeredUserInfo.getUserSegment());
        writeString("utm_source", registeredUserInfo.getUtmSource());
        writeString("utm_ref", registeredUserInfo.getUtmRef());
        writeString("team_name", registeredUserInfo.getTeamName());
    }

    /**
     * A null breakup leaves all three keys untouched.
     */
    public void saveCostBreakup(CostBreakup costBreakup) {
        if (costBreakup != null) {
            putSerializable("emailVerify", costBreakup.getEmailVerify());
            putSerializable("mobileVerify", costBreakup.getMobileVerify());
            putSerializable("registration", costBreakup.getRegistration());
        }
    }

    public void setDeviceId(String str) {
        writeString("deviceId", str);
    }

    public String getDeviceId() {
        return getString("deviceId");
    }

    public void setSafetyResultKey(String str) {
        writeString("safetyResultKey", str);
    }

    public String getSafetyResultKey() {
        // Gives the same result as getString, but calls readString directly.
        return readString("safetyResultKey", "");
    }

    /**
     * This reads PrefKeys.upSellFlag, the same key that setProfileCompleted writes.
     */
    public boolean isProfileCompleted() {
        return getBoolean(PrefKeys.upSellFlag);
    }

    public void setProfileCompleted(boolean z) {
        writeBoolean(PrefKeys.upSellFlag, z);
    }

    public void setSessionId(String str) {
        writeString(PrefKeys.promotionTag, str);
    }

    public void setUtmTerm(String str) {
        writeString("utm_term", str);
    }

    public boolean isProfileLite() {
        // Defaults to true, unlike getBoolean, so profile lite counts as needed until
        // setProfileLite(false) is called.
        return readBoolean(PrefKeys.profileLiteNeeded, true);
    }

    public void setProfileLite(boolean z) {
        AppLogger appLogger = this.logger;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("setProfileLiteFlag: ");
        stringBuilder.append(z);
        appLogger.debug(stringBuilder.toString());
        writeBoolean(PrefKeys.profileLiteNeeded, z);
    }

    public void setAppToken(String str) {
        writeString(PrefKeys.responsiblePlayMessageTimeStamp, str);
    }

    public String getAppToken() {
        return getString(PrefKeys.responsiblePlayMessageTimeStamp);
    }

    public void setCountryCode(String str) {
        writeString(PrefKeys.siteIdNew, str);
    }

    public String getCountryCode() {
        return getString(PrefKeys.siteIdNew);
    }

    public void setWalletId(String str) {
        writeString(PrefKeys.afGameId, str);
    }

    public String getWalletId() {
        return getString(PrefKeys.afGameId);
    }

    public boolean isTutorialDone() {
        return getBoolean(PrefKeys.afEvent);
    }

    public void setTutorialDone(boolean z) {
        writeBoolean(PrefKeys.afEvent, z);
    }

    public void setFpvRefBlocked(boolean z) {
        writeBoolean("fpv_isrefBlocked", z);
    }

    public boolean isFpvRefBlocked() {
        return readBoolean("fpv_isrefBlocked", false);
    }

    public boolean isOverlayDisplayed(long j) {
        // The id is appended to the key, so id 7 reads isOverlayDisplayed7 from the
        // showcase_internal store; id -1 returns false without any read.
        return isValidOverlayId(j) && readBooleanFrom("isOverlayDisplayed"+j, false, "showcase_internal");
    }

    private boolean isValidOverlayId(long j) {
        return j != -1;
    }

    public void markOverlayDisplayed(long j) {
        // Writes only for a valid id, so -1 can never be marked as displayed.
        if (isValidOverlayId(j)) {
            writeBooleanTo("isOverlayDisplayed"+j, true, "showcase_internal");
        }
    }

    public void setOverlaySkip(boolean z) {
        // Overlay flags live in the separate showcase_internal store; in SharedPrefs, clear()
        // empties only the main preferences, so these flags outlive setEncrypted.
        writeBooleanTo("overlaySkip", z, "showcase_internal");
    }

    public void markInstallSourceChanged() {
        writeBoolean("isInstallSourceChanged", true);
    }

    public boolean isInstallSourceChanged() {
        return readBoolean("isInstallSourceChanged", false);
    }

    public boolean isFirstLaunch() {
        // Defaults to true, so a fresh install reports a first launch until markNotFirstLaunch
        // stores false.
        return readBoolean("isFirstLaunch", true);
    }

    public void markNotFirstLaunch() {
        writeBoolean("isFirstLaunch", false);
    }

    public void markInstallConversionLoaded() {
        writeBoolean("isInstallConversionLoaded", true);
    }

    public boolean isAttributionTracked() {
        return readBoolean("isAttributionTracked", false);
    }

    public void setAttributionTracked(boolean z) {
        writeBoolean("isAttributionTracked", z);
    }

    public boolean isOverlaySkipped() {
        return readBooleanFrom("overlaySkip", false, "showcase_internal");
    }

    public void setSbUserId(String str) {
        writeString("sb_user_id", str);
    }

    public void setSbUserToken(String str) {
        writeString("sb_user_token", str);
    }

    public String getSbUserId() {
        // Both sb getters read with an empty default, which matches getString.
        return readString("sb_user_id", "");
    }

    public String getSbUserToken() {
        return readString("sb_user_token", "");
    }
}
