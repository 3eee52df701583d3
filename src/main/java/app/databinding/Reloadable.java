/*
 * A startable component that can also be reloaded on request.
 */
package app.databinding;

public interface Reloadable<T> extends Startable {
  void reload();
}
