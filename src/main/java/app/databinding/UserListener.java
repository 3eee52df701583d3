/*
 * Listener with one callback that receives a non-null UserSnapshot; annotated to be kept for SDK
 * use.
 */
package app.databinding;

import android.support.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface UserListener {
    @KeepForSdk
    void onUserChanged(@NonNull UserSnapshot userSnapshot);
}
