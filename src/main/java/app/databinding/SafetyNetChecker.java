/*
 * Runs a device attestation with Google Play services SafetyNet and reports the outcome only to an
 * internal callback that logs it. The singleton holds a Google API client built from the first
 * activity passed in. requestAttestation instead uses the context from the application's device
 * info. On success, the signed result string is passed to saveLaunchSource of a new
 * ActivityCallbacks. Any exception there, or a failed attest call, is reported as FAIL.
 */
package app.databinding;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.SafetyNetStatus;
import com.app.dream11.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.safetynet.SafetyNet;

import java.security.SecureRandom;

public class SafetyNetChecker {

  private final String tag = "SafetyNet";

  private GoogleApiClient apiClient;
  /**
   * The status callback only logs the status name under the tag.
   */
  private ValueListener<SafetyNetStatus> statusCallback = new ValueListener<SafetyNetStatus>() {
    @Override
    public void onValueChanged(SafetyNetStatus safetyNetStatus) {
      logStatus(safetyNetStatus);
    }

    void logStatus(SafetyNetStatus safetyNetStatus) {
      Log.d(tag, safetyNetStatus.name());
    }
  };

  private static SafetyNetChecker instance;

  private SafetyNetChecker(FragmentActivity activity) {
    apiClient = AppUtils.getGoogleApiClient((Context) activity);
  }

  /**
   * Synchronized so that concurrent first calls create only one instance. Later calls ignore the
   * activity argument.
   */
  public static synchronized SafetyNetChecker getInstance(FragmentActivity activity) {
    if (instance == null) {
      instance = new SafetyNetChecker(activity);
    }

    return instance;
  }

  private SafetyNetChecker() {

  }

  public void requestAttestation() {
    DeviceInfo deviceInfo = DreamApplication.getInstance().getDevice2();
    // Nonce: random bytes from a secure source
    byte[] nonce = new byte[24];
    new SecureRandom().nextBytes(nonce);
    // The attestation API key is read from a string resource on the device-info context.
    SafetyNet.getClient(deviceInfo.getContext())
        .attest(nonce, deviceInfo.getContext().getString(R.string.gms_safetynet_api_key))
        .addOnSuccessListener(attestationResponse -> {
          try {
            String signedAttestation = attestationResponse.getJwsResult();
            Log.d(tag, "signedAttestation received");
            new ActivityCallbacks().saveLaunchSource(signedAttestation);
            statusCallback.onValueChanged(SafetyNetStatus.OKAY);
          } catch (Exception e) {
            statusCallback.onValueChanged(SafetyNetStatus.FAIL);
          }
        })
        .addOnFailureListener(e -> statusCallback.onValueChanged(SafetyNetStatus.FAIL));
  }
}
