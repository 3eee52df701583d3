/*
 * Declares two callbacks, onStart and onStop, that take no arguments and return nothing.
 */
package app.databinding;

/**
 * Start and stop actions handed to a screen's binding.
 */
public interface LifecycleListener2 {
    void onStart();

    void onStop();
}
