/*
 * Three static methods with one signature; each returns without reading or changing the block, key
 * or flag, so a null key is accepted.
 */
package app.databinding;

/**
 * Block step of the cipher that hid some of the code's strings. Its key data is gone: it leaves the block as it is.
 */
public final class BlockCipher {
  private BlockCipher() {
  }

  public static void decrypt(char[] block, Object key, boolean encrypt) {
  }

  public static void process(char[] block, Object key, boolean encrypt) {
  }

  public static void transform(char[] block, Object key, boolean encrypt) {
  }
}
