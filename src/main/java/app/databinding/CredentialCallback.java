package app.databinding;

import android.support.annotation.NonNull;

import com.google.android.gms.internal.firebase_auth.zzcz;

public interface CredentialCallback {
    /**
     * Both arguments are annotated non-null.
     */
    void onCredentialAndUser(@NonNull zzcz response, @NonNull AuthUser user);
}
