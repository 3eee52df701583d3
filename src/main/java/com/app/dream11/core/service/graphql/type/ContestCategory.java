/*
 * safeValueOf scans values() and compares each rawValue with equals. So "FREE" maps to FREE, while
 * null or any other spelling falls through to $UNKNOWN.
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum ContestCategory; a value the app does not know reads as $UNKNOWN.
 */
public enum ContestCategory {
  FREE("FREE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ContestCategory(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ContestCategory safeValueOf(String rawValue) {
    for (ContestCategory enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ContestCategory.$UNKNOWN;
  }
}
