package app.databinding;

/**
 * General purpose Callback.
 */

public interface ActionCallback3 {
    /**
     * Reports back on action success.
     */
    void onSuccess();

    /**
     * Reports back on action failure.
     */
    void onFailure();
}
