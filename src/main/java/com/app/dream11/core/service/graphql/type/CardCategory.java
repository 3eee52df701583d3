/*
 * Converts server strings to constants. Since $UNKNOWN is the only constant, safeValueOf returns
 * $UNKNOWN for every input, null included.
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum CardCategory; a value the app does not know reads as $UNKNOWN.
 */
public enum CardCategory {
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CardCategory(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The result's rawValue() is the literal "$UNKNOWN", so the string that was read is not kept.
   */
  public static CardCategory safeValueOf(String rawValue) {
    for (CardCategory enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return CardCategory.$UNKNOWN;
  }
}
