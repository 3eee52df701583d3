/*
 * decode, decrypt and transform all ignore key and input and return a new zero-length char array,
 * never null.
 */
package app.databinding;

/**
 * Cipher that hid some of the code's strings. Its key data is gone, so it decodes nothing: an empty result.
 */
public final class CipherUtils {
  private CipherUtils() {
  }

  public static char[] decode(Object key, Object input) {
    return new char[0];
  }

  public static char[] decrypt(Object key, Object input) {
    return new char[0];
  }

  public static char[] transform(Object key, Object input) {
    return new char[0];
  }
}
