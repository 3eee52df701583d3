// Stand-in for AppsFlyer's ShareInviteHelper: starts an invite link.
package com.appsflyer.share;

import android.content.Context;

public class ShareInviteHelper {
    public static LinkGenerator generateInviteUrl(Context context) {
        return new LinkGenerator("af_app_invites").addParameter("af_siteid", context.getPackageName());
    }
}
