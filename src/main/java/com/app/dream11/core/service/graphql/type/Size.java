/*
 * Pairs SMALL with its schema string and maps strings back through safeValueOf: "SMALL" gives
 * SMALL, while "MEDIUM", "small" or null give $UNKNOWN.
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum Size; a value the app does not know reads as $UNKNOWN.
 */
public enum Size {
  SMALL("SMALL"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Size(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the string to send back to the server; it is the inverse of safeValueOf.
   */
  public String rawValue() {
    return rawValue;
  }

  public static Size safeValueOf(String rawValue) {
    for (Size enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return Size.$UNKNOWN;
  }
}
