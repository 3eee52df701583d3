package app.databinding;

/**
 * Will be used to listen boolean changes
 */

public interface BooleanListener {
    /**
     * Reports the boolean change.
     *
     * @param changedTo the changed value.
     */
    void onChanged(boolean changedTo);
}
