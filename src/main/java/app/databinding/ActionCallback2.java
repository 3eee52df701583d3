/*
 * Callback type for ActionHandler whose only hook, onAction, takes no arguments.
 */
package app.databinding;

public interface ActionCallback2 extends ActionHandler.Callback {
  void onAction();
}
