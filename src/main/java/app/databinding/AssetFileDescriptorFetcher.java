package app.databinding;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorFetcher extends LocalUriFetcher {
  @Override protected AssetFileDescriptor loadResource(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    // Opens in read-only mode; the descriptor is released through closeResource.
    return openAssetFileDescriptor(uri, contentResolver);
  }

  @Override protected void close(Object data) throws IOException {
    // Expects the object returned by loadResource; any other type throws ClassCastException.
    closeAssetFileDescriptor((AssetFileDescriptor) data);
  }

  public AssetFileDescriptorFetcher(ContentResolver resolver, Uri mUri) {
    super(resolver, mUri);
  }

  /**
   * Opens a {@link android.content.res.AssetFileDescriptor} for the given {@link android.net.Uri}
   * using the given {@link android.content.ContentResolver}.
   *
   * @param uri The Uri pointing to the asset.
   * @param contentResolver The ContentResolver to use to open the file descriptor.
   */
  protected AssetFileDescriptor openAssetFileDescriptor(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
    // openAssetFileDescriptor can return null; converting that to FileNotFoundException gives
    // callers a single failure path instead of a null descriptor.
    if (assetFileDescriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
    return assetFileDescriptor;
  }

  /**
   * Closes the given {@link android.content.res.AssetFileDescriptor}.
   *
   * @param assetFileDescriptor The file descriptor to close.
   */
  protected void closeAssetFileDescriptor(AssetFileDescriptor assetFileDescriptor) throws IOException {
    assetFileDescriptor.close();
  }

  @NonNull @Override public Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }
}
