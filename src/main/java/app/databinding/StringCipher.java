/*
 * Offers only a static decode, which ignores its arguments.
 */
package app.databinding;

/**
 * Key step of the cipher that hid some of the code's strings. Its key data is gone: it decodes to nothing.
 */
public final class StringCipher {
  private StringCipher() {
  }

  /**
   * Always returns a new empty array, whatever the key and input.
   */
  public static char[] decode(long key, char[] encoded) {
    return new char[0];
  }
}
