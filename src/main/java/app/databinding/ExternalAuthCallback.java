/*
 * Marker interface that adds nothing to AuthCallbackBase and is kept for SDK use.
 */
package app.databinding;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface ExternalAuthCallback extends AuthCallbackBase {
}
