/*
 * Loads an asset from an AssetManager path for Glide. loadData opens it synchronously and keeps
 * the opened value so that cleanup can close it later. Subclasses supply the actual open and close
 * steps.
 */
package app.databinding;

import android.content.res.AssetManager;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

public abstract class AssetPathFetcher<T> implements DataFetcher<T> {
  private final AssetManager assetManager;
  private final String assetPath;
  /**
   * Set only by a successful loadData. It stays null if opening failed, which tells cleanup there
   * is nothing to close.
   */
  private T data;

  public AssetPathFetcher(AssetManager assetManager, String assetPath) {
    this.assetManager = assetManager;
    this.assetPath = assetPath;
  }

  @Override
  public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
    try {
      data = openAssetPath(assetManager, assetPath);
    } catch (IOException e) {
      if (Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
        Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
      }
      callback.onLoadFailed(e);
      // Return here so the callback never receives both a failure and onDataReady for one load.
      return;
    }
    callback.onDataReady(data);
  }

  @Override
  public void cleanup() {
    if (data == null) {
      return;
    }

    try {
      // Close errors are swallowed, so cleanup never throws.
      closeData(data);
    } catch (IOException e) {
      // Ignored.
    }
  }

  /**
   * There is nothing to cancel, because loadData has finished opening the asset before it returns.
   */
  @Override
  public void cancel() {
    // Do nothing.
  }

  @NonNull
  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }

  protected abstract T openAssetPath(AssetManager assetManager, String path) throws IOException;

  protected abstract void closeData(T data) throws IOException;
}
