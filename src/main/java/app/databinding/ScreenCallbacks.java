package app.databinding;

/**
 * View callback that adds a retry action.
 */
public interface ScreenCallbacks extends ViewCallback {
    void onRetry();
}
