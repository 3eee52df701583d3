// Stand-in for the payment SDK's session info: this build has no local asset override.
package in.dortarix.android_lib.data;

import android.content.Context;

public class SessionInfo {
    public static boolean isUsingLocalAssets(Context context) {
        return false;
    }
}
