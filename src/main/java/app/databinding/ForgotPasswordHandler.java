/*
 * Callback pair marking start and stop, with no arguments or results.
 */
package app.databinding;

public interface ForgotPasswordHandler {
    void onStart();

    void onStop();
}
