/*
 * Four static lookups take a character or index plus a pad character. Each returns 0 whatever its
 * arguments, so every row, column, mirror or cell lookup gives zero.
 */
package app.databinding;

/**
 * Grid step of the cipher that hid some of the code's strings. Its grid is gone: every lookup gives 0.
 */
public final class CipherGrid {
  private CipherGrid() {
  }

  public static int rowOf(char c, char padChar) {
    return 0;
  }

  public static int colOf(char c, char padChar) {
    return 0;
  }

  public static int mirror(int index, char padChar) {
    return 0;
  }

  public static int cell(int row, int col, char padChar) {
    return 0;
  }
}
