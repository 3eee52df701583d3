/*
 * Listener for two argument-free actions, a primary and a secondary one.
 */
package app.databinding;

public interface LeagueActionListener2 {
  void onPrimaryAction();

  void onSecondaryAction();
}
