/*
 * Builds a bit mask from two root signs and turns it into a boolean. getFlagCode checks the build
 * tags and then a fixed list of su paths, and isRooted is only a non-zero test.
 */
package app.databinding;

import android.os.Build;

import java.io.File;

/**
 * Root detection for the device details sent to the server; nothing blocks on the result.
 */
public class SecurityCheck {
    private static final int FLAG_TEST_KEYS = 1;
    private static final int FLAG_SU_BINARY = 2;
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"};

    /**
     * Each sign found sets one bit: 1 for a test-keys build, 2 for an su binary.
     */
    public static int getFlagCode() {
        int flags = 0;
        String tags = Build.TAGS;
        // Null tags leave bit 1 clear.
        if (tags != null && tags.contains("test-keys")) {
            flags |= FLAG_TEST_KEYS;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                flags |= FLAG_SU_BINARY;
                // One match is enough, since the bit is already set; a test-keys build with su
                // present gives 3.
                break;
            }
        }
        return flags;
    }

    public static boolean isRooted() {
        return getFlagCode() != 0;
    }
}
