/*
 * Stores the raw schema string of each constant and maps strings back to constants. $UNKNOWN is
 * the only constant, so safeValueOf returns $UNKNOWN for every input, null included.
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum PaymentOptionCategory; a value the app does not know reads as $UNKNOWN.
 */
public enum PaymentOptionCategory {
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * The exact string the schema uses, compared case-sensitively.
   */
  private final String rawValue;

  PaymentOptionCategory(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static PaymentOptionCategory safeValueOf(String rawValue) {
    for (PaymentOptionCategory enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return PaymentOptionCategory.$UNKNOWN;
  }
}
