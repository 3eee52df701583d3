// Stand-in for Apollo Android 1.0's com.apollographql.apollo.api.internal.Function.
package com.apollographql.apollo.api.internal;

/** Maps a value of one type to another. */
public interface Function<T, R> {
  R apply(T t);
}
