/*
 * View callback that adds a single refresh request to ViewCallback.
 */
package app.databinding;

public interface RefreshCallbacks extends ViewCallback {
    void onRefresh();
}
