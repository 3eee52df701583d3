/*
 * format returns its argument unchanged, so the path segment is exactly the class name it was
 * given, and null gives null.
 */
package app.databinding;

/**
 * Turns an operation's class name into the last segment of its GraphQL endpoint path.
 */
public final class NameFormatter {
  private NameFormatter() {
  }

  /** The path segment is the class name itself, for example "MeQuery". */
  public static String format(String operationClassName) {
    return operationClassName;
  }
}
