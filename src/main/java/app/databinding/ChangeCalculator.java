/*
 * Holds static helpers only. compare subtracts the old value's estimate from the new value's, and
 * sizeOf chooses a fixed cost or a byte count by the value's runtime type.
 */
package app.databinding;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Estimates how many bytes a cache record field value takes, so a record can keep its size up to
 * date when a field changes.
 */
public final class ChangeCalculator {
  private static final int SIZE_OF_NULL = 4;
  private static final int SIZE_OF_BOOLEAN = 16;
  private static final int SIZE_OF_BIG_DECIMAL = 32;
  private static final int SIZE_OF_ARRAY_OVERHEAD = 16;

  private ChangeCalculator() {
  }

  /** The size change when oldValue is replaced by newValue. */
  public static int compare(Object newValue, Object oldValue) {
    // A positive result means the record grows, e.g. replacing "ab" (2 bytes) with null (4) gives
    // 4 - 2 = 2.
    return sizeOf(newValue) - sizeOf(oldValue);
  }

  private static int sizeOf(Object value) {
    if (value == null) {
      return SIZE_OF_NULL;
    } else if (value instanceof String) {
      // Counts UTF-8 bytes, not characters, so "é" counts 2.
      return ((String) value).getBytes(StandardCharsets.UTF_8).length;
    } else if (value instanceof Boolean) {
      return SIZE_OF_BOOLEAN;
    } else if (value instanceof BigDecimal) {
      return SIZE_OF_BIG_DECIMAL;
    } else if (value instanceof Reference) {
      // A reference counts only the UTF-8 bytes of its key.
      return ((Reference) value).getReferenceKey().getBytes(StandardCharsets.UTF_8).length;
    } else if (value instanceof List) {
      // A list costs 16 plus each element, counted recursively, e.g. [true, null] is 16 + 16 + 4 =
      // 36.
      int size = SIZE_OF_ARRAY_OVERHEAD;
      for (Object item : (List<?>) value) {
        size += sizeOf(item);
      }
      return size;
    }
    // Any other type, including Integer and other numbers that are not BigDecimal, costs the same
    // as null.
    return SIZE_OF_NULL;
  }
}
