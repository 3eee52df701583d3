/*
 * decode has an empty body, so whatever keys it gets, the block array is left unchanged.
 */
package app.databinding;

/**
 * Pair step of the cipher that hid some of the code's strings. Its key data is gone: it leaves the block as it is.
 */
public final class PairCipher {
  private PairCipher() {
  }

  public static void decode(char[] block, int key0, int key1, int key2, int key3) {
  }
}
