// Stand-in for Google Play services' SafetyNet entry points.
package com.google.android.gms.safetynet;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public final class SafetyNet {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("SafetyNet.API");

    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        // Ignores the context, unlike Play services, which builds the client from it.
        return new SafetyNetClient();
    }
}
