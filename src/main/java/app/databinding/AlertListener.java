/*
 * Callback pair: one when an alert is shown, one to retry.
 */
package app.databinding;

public interface AlertListener {

  void onAlertShown();

  void onRetry();
}
