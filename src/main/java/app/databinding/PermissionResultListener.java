/*
 * A single-method callback. PermissionRequester passes it true when nothing was missing or
 * everything asked for was granted, and false otherwise.
 */
package app.databinding;

/**
 * Told once whether every permission of a {@link PermissionRequester} request was granted.
 */
public interface PermissionResultListener {
    void onResult(boolean isPermissionGranted);
}
