/*
 * Null checks that return their argument, so a check can wrap an assignment. The second form turns
 * the message into text with String.valueOf, so a null message reads "null".
 */
package app.databinding;

/**
 * Argument checks of the generated operation classes.
 */
public final class Preconditions3 {
  private Preconditions3() {
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }
}
