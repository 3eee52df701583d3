/*
 * Holds static int helpers of two or three arguments, plus one step over char arrays. Every int
 * helper returns 0 whatever it receives, and the array step leaves its arrays untouched.
 */
package app.databinding;

/**
 * Index helpers of the table cipher that hid some of the code's strings. The table data is gone, so every helper gives 0 and nothing is decoded.
 */
public final class CharCipher {
  /**
   * The constructor is private and never called here, so the class only groups static methods.
   */
  private CharCipher() {
  }

  /**
   * Ignores both value and key and returns 0. Every two-argument helper down to wrapIncrement does
   * the same.
   */
  public static int adjust(int value, int key) {
    return 0;
  }

  public static int advance(int value, int key) {
    return 0;
  }

  public static int column(int value, int key) {
    return 0;
  }

  public static int columnOf(int value, int key) {
    return 0;
  }

  public static int mirror(int value, int key) {
    return 0;
  }

  public static int next(int value, int key) {
    return 0;
  }

  public static int nextPosition(int value, int key) {
    return 0;
  }

  public static int row(int value, int key) {
    return 0;
  }

  public static int rowOf(int value, int key) {
    return 0;
  }

  public static int shift(int value, int key) {
    return 0;
  }

  public static int wrapIncrement(int value, int key) {
    return 0;
  }

  /**
   * This three-argument overload of advance, like the other helpers that take two values and a
   * key, returns 0 without reading its arguments.
   */
  public static int advance(int first, int second, int key) {
    return 0;
  }

  public static int at(int first, int second, int key) {
    return 0;
  }

  public static int cellIndex(int first, int second, int key) {
    return 0;
  }

  public static int charIndex(int first, int second, int key) {
    return 0;
  }

  public static int combine(int first, int second, int key) {
    return 0;
  }

  public static int index(int first, int second, int key) {
    return 0;
  }

  public static int indexAt(int first, int second, int key) {
    return 0;
  }

  public static int indexOf(int first, int second, int key) {
    return 0;
  }

  /**
   * This array overload of advance has an empty body: state and counter come back unchanged, and
   * index is never compared with their lengths.
   */
  public static void advance(char[] state, char[] counter, int index) {
  }
}
