/*
 * Callbacks for a successful text result, an error description, and progress updates.
 */
package app.databinding;

public interface LeaderboardCallback {

  void onSuccess(String text);

  void onError(String description);

  interface ProgressListener {
    void onProgress(int progress);
  }
}
