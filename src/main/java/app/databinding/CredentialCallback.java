/*
 * Callback that receives a service response together with a FirebaseUser, neither expected to be
 * null.
 */
package app.databinding;

import android.support.annotation.NonNull;

import com.google.android.gms.internal.firebase_auth.zzcz;
import com.google.firebase.auth.FirebaseUser;

public interface CredentialCallback {
    void onCredentialAndUser(@NonNull zzcz response, @NonNull FirebaseUser user);
}
