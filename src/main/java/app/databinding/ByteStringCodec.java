/*
 * Static wrappers over Android's Base64 with NO_WRAP; decode throws IllegalArgumentException when
 * the text is not valid Base64.
 */
package app.databinding;

import android.util.Base64;

/**
 * Bytes to text and back, as Base64 without line breaks.
 */
public final class ByteStringCodec {
  private ByteStringCodec() {
  }

  public static String encode(byte[] input) {
    return Base64.encodeToString(input, Base64.NO_WRAP);
  }

  public static byte[] decode(String input) {
    return Base64.decode(input, Base64.NO_WRAP);
  }
}
