/*
 * Looks up a string resource by id through the given context's resources.
 */
package app.databinding;

import android.content.Context;

public class ResourceHelper {

    public static String getStringResource(int res, Context context) {
        return context.getResources().getString(res);
    }
}
