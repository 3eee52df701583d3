/*
 * Callback for a load that reports a success flag, completion, an error or cancellation.
 */
package app.databinding;

public interface LoadCallback {
    void onResult(boolean success);

    void onComplete();

    void onError(Throwable error);

    void onCancel();
}
