package app.databinding;

/**
 * Adds completion and index-change callbacks to ScreenCallbacks.
 */
public interface OtpListener extends ScreenCallbacks {
    void onComplete();

    void onIndexChanged(int index);
}
