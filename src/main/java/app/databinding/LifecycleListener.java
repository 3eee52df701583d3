package app.databinding;

/**
 * Callback pair for start and stop events, with no ordering enforced here.
 */
public interface LifecycleListener {


    void onStart();

    void onStop();
}
