/*
 * Single-method callback fired when some action happens, taking no arguments and returning
 * nothing.
 */
package app.databinding;

public interface ActionCallback5 {
  void onAction();
}
