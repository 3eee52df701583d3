/*
 * Builds a permission request fluently (with, permissions, askAgain, listener, then request) and
 * matches the platform's answer back to it by request code. request drops permissions that are
 * already granted. If none are left, the listener gets true at once. Otherwise the requester waits
 * in the static pending map under a new code until onRequestResult takes it out. The host activity
 * must forward every result to onRequestResult for the listener to be called.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import rebus.permissionutils.PermissionEnum;

/**
 * Asks for runtime permissions and reports the outcome to a listener. The host passes its
 * onRequestPermissionsResult arguments to {@link #onRequestResult}.
 */
public class PermissionRequester {
    /**
     * Static so that a result arriving through the host's callback can find its requester. All
     * access synchronizes on the array itself.
     */
    private static final SparseArray<PermissionRequester> pending = new SparseArray<>();
    /**
     * Codes start at 4100 and go up by one per request, for example 4100 and then 4101, so each
     * pending requester has its own key.
     */
    private static int nextRequestCode = 4100;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private boolean askAgain;
    /**
     * Records that the one extra attempt has been used, so askAgain repeats the prompt at most
     * once.
     */
    private boolean askedAgain;
    private PermissionResultListener listener;

    private PermissionRequester(Context context) {
        this.context = context;
    }

    public static PermissionRequester with(Context context) {
        return new PermissionRequester(context);
    }

    public PermissionRequester permissions(PermissionEnum... permissionEnums) {
        for (PermissionEnum permission : permissionEnums) {
            // Stores each enum's toString, which request passes to the platform as the permission
            // name.
            permissions.add(permission.toString());
        }
        return this;
    }

    /** A denial the user can still be asked about again is asked once more. */
    public PermissionRequester askAgain(boolean askAgain) {
        this.askAgain = askAgain;
        return this;
    }

    public PermissionRequester listener(PermissionResultListener listener) {
        this.listener = listener;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions that are not yet granted are asked for. With an empty or fully
            // granted list, the listener gets true without any prompt.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            notifyResult(true);
            return;
        }
        int requestCode;
        synchronized (pending) {
            requestCode = nextRequestCode++;
            pending.put(requestCode, this);
        }
        // context must be an Activity, or this cast throws ClassCastException.
        ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), requestCode);
    }

    public static void onRequestResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionRequester requester;
        synchronized (pending) {
            // The requester is removed before it is used, so a repeated or unknown code finds
            // nothing and is ignored.
            requester = pending.get(requestCode);
            pending.remove(requestCode);
        }
        if (requester == null) {
            return;
        }
        // An empty grantResults array counts as denied.
        boolean granted = grantResults.length > 0;
        boolean canAskAgain = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // Any denied permission that can still show a rationale makes a retry possible; a
                // permission the user has barred from asking again does not.
                canAskAgain |= ActivityCompat.shouldShowRequestPermissionRationale((Activity) requester.context, permissions[i]);
            }
        }
        // A retry needs a denial, an askable permission, askAgain set and no earlier retry. For
        // example, a first denial with askAgain true asks again under a new code, and a second
        // denial reports false.
        if (!granted && canAskAgain && requester.askAgain && !requester.askedAgain) {
            requester.askedAgain = true;
            // request checks again which permissions are missing, so ones granted on the first try
            // aren't asked for again.
            requester.request();
            return;
        }
        requester.notifyResult(granted);
    }

    private void notifyResult(boolean granted) {
        // With no listener set, the outcome is dropped.
        if (listener != null) {
            listener.onResult(granted);
        }
    }
}
