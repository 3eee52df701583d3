/*
 * Callback that reports whether an operation succeeded as one boolean.
 */
package app.databinding;

public interface BooleanCallback {
    void onResult(boolean isSuccess);
}
