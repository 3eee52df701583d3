/*
 * Two static factories that each return a new ArrayList, so callers may add or remove items. The
 * fixed-size view that Arrays.asList gives would not allow that.
 */
package app.databinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Small list factories.
 */
public final class ListUtils {
  private ListUtils() {
  }

  /** A new modifiable list holding the items in order. */
  @SafeVarargs
  public static <T> List<T> listOf(T... items) {
    // Copying into an ArrayList also detaches the result from the varargs array, so later writes
    // to that array don't show in the list.
    return new ArrayList<>(Arrays.asList(items));
  }

  /** A new empty modifiable list. */
  public static <T> List<T> emptyList() {
    return new ArrayList<>();
  }
}
