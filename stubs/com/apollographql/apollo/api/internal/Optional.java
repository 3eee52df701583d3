// Stand-in for Apollo Android 1.0's com.apollographql.apollo.api.internal.Optional (a Guava-style Optional).
package com.apollographql.apollo.api.internal;

/** A value that may be absent. */
public final class Optional<T> {
  private static final Optional<Object> ABSENT = new Optional<>(null);

  private final T reference;

  private Optional(T reference) {
    this.reference = reference;
  }

  @SuppressWarnings("unchecked")
  public static <T> Optional<T> absent() {
    return (Optional<T>) ABSENT;
  }

  public static <T> Optional<T> of(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return new Optional<>(reference);
  }

  public static <T> Optional<T> fromNullable(T nullableReference) {
    return nullableReference == null ? Optional.<T>absent() : new Optional<>(nullableReference);
  }

  public boolean isPresent() {
    return reference != null;
  }

  public T get() {
    if (reference == null) {
      throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
    return reference;
  }

  public T orNull() {
    return reference;
  }

  /** The function's result on the value, absent when this is absent. */
  public <V> Optional<V> map(Function<? super T, V> function) {
    return reference == null ? Optional.<V>absent() : Optional.fromNullable(function.apply(reference));
  }
}
