/*
 * Holds only the $UNKNOWN constant, so safeValueOf can produce no other value and rawValue()
 * always returns "$UNKNOWN".
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum Sort; a value the app does not know reads as $UNKNOWN.
 */
public enum Sort {
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Sort(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The loop checks the single constant, and the final return covers every other string and null.
   */
  public static Sort safeValueOf(String rawValue) {
    for (Sort enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return Sort.$UNKNOWN;
  }
}
