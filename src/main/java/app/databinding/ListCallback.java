/*
 * Callback for list paging: reports position changes and retry requests.
 */
package app.databinding;

public interface ListCallback {
  void onPageChanged(int position);

  void onRetry();
}
