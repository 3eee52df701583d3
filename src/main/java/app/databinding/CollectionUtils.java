package app.databinding;

import android.content.Intent;

/**
 * Checks and lookups the callers make that AppUtils does not hold.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * The deep link an intent was opened with: its data URI as text, or null without one.
     */
    public static String getDeepLink(Intent intent) {
        return intent.getDataString();
    }
}
