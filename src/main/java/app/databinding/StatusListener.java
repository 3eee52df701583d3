/*
 * Callback for counter updates by type and for messages tagged with a level.
 */
package app.databinding;

public interface StatusListener {
  void onCounterUpdated(int type, int count);

  void onMessage(int level, String message);
}
