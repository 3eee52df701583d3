/*
 * Holds two static helpers. One reads an intent's data URI as a string; the other writes a title
 * into the header's R.id.title TextView, which the header must contain or the lookup cannot
 * succeed.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.dream11Pro.R;

/**
 * Checks and lookups the callers make that AppUtils does not hold.
 */
public final class CollectionUtils {

    /**
     * Private and never called, so the class is only a holder of static methods.
     */
    private CollectionUtils() {
    }

    /**
     * The deep link an intent was opened with: its data URI as text, or null without one.
     */
    public static String getDeepLink(Intent intent) {
        // The intent must be non-null; calling getDataString on a null intent throws
        // NullPointerException.
        return intent.getDataString();
    }

    /**
     * Puts a section header's title into its title view.
     */
    public static void setSectionTitle(View header, Context context, String title) {
        ((TextView) header.findViewById(R.id.title)).setText(title);
    }
}
