/*
 * Computes a colon-separated, upper-case hex SHA1 fingerprint of the first signing certificate in
 * the app's package info, and returns a fallback string if any step fails.
 */
package app.databinding;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureHelper {
    /* Returns the SHA1 fingerprint of the app's signing certificate, or an empty string on failure. */
    public static String getSignatureHash(Context context) {
        // toReturn is built before the try so the catch block has a value to return.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        stringBuilder.append("");
        String toReturn = stringBuilder.toString();
        byte[] signature;
        try {
            // Reads the first entry of the signatures array; an empty array throws, and the catch
            // handles that like any other failure.
            signature = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures[0].toByteArray();
            // The signature bytes are parsed as an X.509 certificate and re-encoded before
            // hashing. A SHA1 digest is 20 bytes, which gives 59 characters after formatting.
            return toHexString(MessageDigest.getInstance("SHA1").digest(((X509Certificate) CertificateFactory.getInstance("X509").generateCertificate(new ByteArrayInputStream(signature))).getEncoded()));
        } catch (Exception e2) {
            e2.printStackTrace();
            return toReturn;
        }
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so only the last two digits are kept, and
     * single digits get a leading zero. For example, byte -85 gives ffffffab, trimmed to AB, and
     * byte 10 gives a, padded to 0A; together they format as 0A:AB. No colon follows the last
     * byte.
     */
    private static String toHexString(byte[] bArr) {
        byte[] bArr2 = bArr;
        StringBuilder stringBuilder = new StringBuilder(bArr2.length * 2);
        for (int i = 0; i < bArr2.length; i++) {
            String toHexString = Integer.toHexString(bArr2[i]);
            int length = toHexString.length();
            String str = "0";
            if (length == 1) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(str);
                stringBuilder2.append(toHexString);
                toHexString = stringBuilder2.toString();
            }
            if (length > 2) {
                toHexString = toHexString.substring(length - 2, length);
            }
            stringBuilder.append(toHexString.toUpperCase());
            if (i < bArr2.length - 1) {
                stringBuilder.append(':');
            }
        }
        return stringBuilder.toString();
    }
}
