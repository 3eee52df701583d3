package app.databinding;

import android.content.Context;
import android.support.annotation.NonNull;

public interface ResourceTransformation<T> extends ResourceTransformer {
  /**
   * Must return a non-null resource; the input resource is also non-null.
   */
  @NonNull
  Resource<T> transform(
      @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
