/*
 * Single no-argument callback, called by whoever holds it when an event fires.
 */
package app.databinding;

public interface ActionCallback6 {
    void onEvent();
}
