/*
 * Both methods have empty bodies, so the pair array and the four keys stay as passed, and decode
 * and decodePair behave identically.
 */
package app.databinding;

/**
 * Pair step of the cipher that hid some of the code's strings. Its key data is gone: it leaves the pair as it is.
 */
public final class CharPairDecoder {
  private CharPairDecoder() {
  }

  public static void decode(char[] pair, int key0, int key1, int key2, int key3) {
  }

  public static void decodePair(char[] pair, int key0, int key1, int key2, int key3) {
  }
}
