/*
 * Callback contract with three outcomes: accept, dismiss or error.
 */
package app.databinding;

public interface ActionCallback4 {
    void onAccept();

    void onDismiss();

    void onError();
}
