/*
 * Picks a Glide data rewinder factory for a value by its class. It tries an exact registration
 * first, then any registered supertype, and otherwise falls back to a rewinder that hands the
 * value back unchanged. Both methods synchronize on the registry, so registration and lookup can
 * run from different threads.
 */
package app.databinding;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.util.Preconditions;

import java.util.Map;
import java.util.HashMap;

public class TypeRegistry {

  /**
   * Rewinder for values that need no rewinding. It returns the same object each time and has
   * nothing to release.
   */
  static final class DirectBuilder implements DataRewinder<Object> {

    private final Object value;

    DirectBuilder(@NonNull Object value) {
      this.value = value;
    }

    @NonNull
    @Override
    public Object rewindAndGet() {
      return value;
    }

    @Override
    public void cleanup() {

    }
  }

  /**
   * Fallback used when no registered factory matches. Its getDataClass throws, so it must
   * never be passed to register.
   */
  private static final DataRewinder.Factory<?> defaultBuilder =
          new DataRewinder.Factory<Object>() {
            @Override
            @NonNull
            public DataRewinder<Object> build(@NonNull Object object) {
              return new DirectBuilder(object);
            }

            @Override
            @NonNull
            public Class<Object> getDataClass() {
              throw new UnsupportedOperationException("Not implemented");
            }
          };

  private final Map<Class<?>, DataRewinder.Factory<?>> builders =
          new HashMap<>();

  public synchronized void register(@NonNull DataRewinder.Factory<?> builder) {
    // Factories are keyed by their data class, so registering a second factory for the same class
    // replaces the first.
    builders.put(builder.getDataClass(), builder);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public synchronized <T> DataRewinder<T> build(@NonNull T value) {
    // A null value throws NullPointerException here.
    Preconditions.checkNotNull(value);

    DataRewinder.Factory<T> builder =
            (DataRewinder.Factory<T>) builders.get(value.getClass());

    if (builder == null) {
      // For example, with a factory registered for InputStream, a FileInputStream misses the exact
      // lookup and matches here. If several registered classes fit, HashMap iteration order
      // decides which one wins.
      for (DataRewinder.Factory<?> candidate :
              builders.values()) {
        if (candidate.getDataClass().isAssignableFrom(value.getClass())) {
          builder = (DataRewinder.Factory<T>) candidate;
          break;
        }
      }
    }

    if (builder == null) {
      //noinspection unchecked
      builder = (DataRewinder.Factory<T>) defaultBuilder;
    }

    return builder.build(value);
  }

}
