/*
 * Callback interface with a single no-argument dismissal notification.
 */
package app.databinding;

public interface DismissListener {
    void onDismiss();
}
