/*
 * Transforms a resource to a requested output size. Because it is a Key, it also takes part in
 * cache keys.
 */
package app.databinding;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;

public interface ResourceTransformation<T> extends Key {
  @NonNull
  Resource<T> transform(
      @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
