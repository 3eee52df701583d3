/*
 * rotate has an empty body, so key, counter and index are left as they are.
 */
package app.databinding;

/**
 * Key step of the cipher that hid some of the code's strings. Its key data is gone: it changes nothing.
 */
public final class CharRotator {
  private CharRotator() {
  }

  public static void rotate(char[] key, char[] counter, int index) {
  }
}
