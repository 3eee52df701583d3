/*
 * Five connection states plus a fallback. safeValueOf matches the input exactly against each
 * rawValue, so "BOTH" gives BOTH and "both" gives $UNKNOWN.
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum MyConnectionStatus; a value the app does not know reads as $UNKNOWN.
 */
public enum MyConnectionStatus {
  FOLLOW("FOLLOW"),

  FOLLOWING("FOLLOWING"),

  CANT_FOLLOW("CANT_FOLLOW"),

  BOTH("BOTH"),

  NOT_CONNECTED("NOT_CONNECTED"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MyConnectionStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The input "$UNKNOWN" itself also matches, returning the $UNKNOWN constant through the loop.
   */
  public static MyConnectionStatus safeValueOf(String rawValue) {
    for (MyConnectionStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return MyConnectionStatus.$UNKNOWN;
  }
}
