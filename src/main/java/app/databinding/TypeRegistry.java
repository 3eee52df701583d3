package app.databinding;

import android.support.annotation.NonNull;

import java.util.Map;
import java.util.HashMap;

public class TypeRegistry {

  /**
   * Wraps a value unchanged; recycle does nothing because nothing is pooled.
   */
  static final class DirectBuilder implements PoolableResource<Object> {

    private final Object value;

    DirectBuilder(@NonNull Object value) {
      this.value = value;
    }

    @NonNull
    @Override
    public Object getInstance() {
      return value;
    }

    @Override
    public void recycle() {

    }
  }

  /**
   * Fallback used when no registered factory matches. Its getResourceClass throws, so it must
   * never be passed to register.
   */
  private static final PoolableResource.ResourceFactory<?> defaultBuilder =
          new PoolableResource.ResourceFactory<Object>() {
            @Override
            @NonNull
            public PoolableResource<Object> build(@NonNull Object object) {
              return new DirectBuilder(object);
            }

            @Override
            @NonNull
            public Class<Object> getResourceClass() {
              throw new UnsupportedOperationException("Not implemented");
            }
          };

  private final Map<Class<?>, PoolableResource.ResourceFactory<?>> builders =
          new HashMap<>();

  /**
   * A later factory for the same resource class replaces the earlier one.
   */
  public synchronized void register(@NonNull PoolableResource.ResourceFactory<?> builder) {
    builders.put(builder.getResourceClass(), builder);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public synchronized <T> PoolableResource<T> build(@NonNull T value) {
    Lists.checkNotNull(value);

    // An exact class match is tried first.
    PoolableResource.ResourceFactory<T> builder =
            (PoolableResource.ResourceFactory<T>) builders.get(value.getClass());

    if (builder == null) {
      // Otherwise the first factory whose class is a supertype wins. HashMap iteration order is
      // unspecified, so with several matches the choice is arbitrary.
      for (PoolableResource.ResourceFactory<?> candidate :
              builders.values()) {
        if (candidate.getResourceClass().isAssignableFrom(value.getClass())) {
          builder = (PoolableResource.ResourceFactory<T>) candidate;
          break;
        }
      }
    }

    if (builder == null) {
      //noinspection unchecked
      builder = (PoolableResource.ResourceFactory<T>) defaultBuilder;
    }

    return builder.build(value);
  }

}
