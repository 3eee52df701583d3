package app.databinding;

/**
 * Adds the countdown tick and the action-text click to ScreenCallbacks.
 */
public interface OtpListener extends ScreenCallbacks {
    void onActionClick();

    void onCountdownTick(int index);
}
