// Stand-in for Google sign-in's GoogleSignInApi: no account picker; the result is read from the returned Intent's extras.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public interface GoogleSignInApi {
    String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    String EXTRA_EMAIL = "email";
    String EXTRA_ID_TOKEN = "idToken";

    Intent getSignInIntent(GoogleApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent data);

    final class Local implements GoogleSignInApi {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            // The Intent is limited to this app's own package, so only an activity here that
            // handles ACTION_SIGN_IN can answer it; the real API opens the Play services account
            // picker.
            return new Intent(ACTION_SIGN_IN).setPackage(client.getContext().getPackageName());
        }

        /** A result Intent that carries an account's email is a signed-in account; anything else was cancelled. */
        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null || data.getStringExtra(EXTRA_EMAIL) == null) {
                return new GoogleSignInResult(null, new Status(12501));
            }
            GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_ID_TOKEN));
            return new GoogleSignInResult(account, new Status(CommonStatusCodes.SUCCESS));
        }
    }
}
