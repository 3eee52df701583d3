/*
 * Declares a single method that returns a name as a String.
 */
package app.databinding;

public interface Named {
  String name();
}
