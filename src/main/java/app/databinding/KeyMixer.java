/*
 * Calls do nothing whatever the arguments, even null arrays or an out-of-range index.
 */
package app.databinding;

/**
 * Key step of the cipher that hid some of the code's strings. Its key data is gone: it changes nothing.
 */
public final class KeyMixer {
  private KeyMixer() {
  }

  public static void mix(char[] key, char[] seed, int index) {
  }
}
