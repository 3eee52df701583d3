/*
 * The constructor keeps none of its arguments, and read always returns -1, so any reader sees end
 * of stream at once.
 */
package app.databinding;

import java.io.InputStream;

/**
 * Stream step of the cipher that hid the app's config asset. Its key data is gone: it reads as empty.
 */
public class DecryptingInputStream extends InputStream {
  public DecryptingInputStream(InputStream in, int salt, int k1, short d, int k2, int cycle) {
  }

  @Override
  public int read() {
    return -1;
  }
}
