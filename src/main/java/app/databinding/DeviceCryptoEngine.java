/*
 * The constructor derives an AES key and IV from the package name and ANDROID_ID. encrypt and
 * decrypt then run AES/CBC/PKCS5Padding with them and carry ciphertext as Base64. Every failure
 * returns the input unchanged instead of throwing, so callers get plain text whenever isReady is
 * false.
 */
package app.databinding;

import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES engine for stored preferences, keyed by this device and package. The same input always gives
 * the same output, so encrypted keys can be looked up.
 */
public class DeviceCryptoEngine implements CryptoEngine {
    private SecretKeySpec key;
    private IvParameterSpec iv;

    public DeviceCryptoEngine(DeviceInfo deviceInfo) {
        try {
            String androidId = Settings.Secure.getString(deviceInfo.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // E.g. a package "a.b" gives the seed "a.b:" followed by the device's ANDROID_ID.
            String seed = deviceInfo.getContext().getPackageName() + ":" + androidId;
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            // SHA-256 gives 32 bytes: the first 16 become the AES-128 key and the last 16 the IV,
            // both fixed for this device and package.
            key = new SecretKeySpec(Arrays.copyOfRange(digest, 0, 16), "AES");
            iv = new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32));
        } catch (Exception e) {
            // The key is nulled even if it was already set when the IV step failed. isReady then
            // reports false, and iv is never used without a key.
            key = null;
        }
    }

    @Override
    public boolean isReady() {
        return key != null;
    }

    /**
     * Without a key, or for null, the input is returned unchanged.
     */
    @Override
    public String encrypt(String plainText) {
        if (!isReady() || plainText == null) {
            return plainText;
        }
        try {
            // A new Cipher on each call keeps cipher state out of the shared engine.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            // NO_WRAP gives a single line with no breaks, so stored values compare as exact
            // strings.
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return plainText;
        }
    }

    /**
     * Data that doesn't decrypt (stored before encryption was on) is returned unchanged.
     */
    @Override
    public String decrypt(String encryptedData) {
        if (!isReady() || encryptedData == null) {
            return encryptedData;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            // Input that is not valid Base64 or fails the padding check lands in the catch below.
            return new String(cipher.doFinal(Base64.decode(encryptedData, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return encryptedData;
        }
    }
}
