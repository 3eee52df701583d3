/*
 * Lets other code fetch an Activity when it is needed; PlatformBridge asks it on each call.
 */
package app.databinding;

import android.app.Activity;

public interface ActivityProvider {
  Activity getActivity();
}
