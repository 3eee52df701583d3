/*
 * Has no constant besides $UNKNOWN, so safeValueOf returns $UNKNOWN for every string and for null,
 * and rawValue() on the result always gives "$UNKNOWN".
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum PaymentErrorMessageType; a value the app does not know reads as $UNKNOWN.
 */
public enum PaymentErrorMessageType {
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PaymentErrorMessageType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static PaymentErrorMessageType safeValueOf(String rawValue) {
    for (PaymentErrorMessageType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return PaymentErrorMessageType.$UNKNOWN;
  }
}
