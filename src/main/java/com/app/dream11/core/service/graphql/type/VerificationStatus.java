/*
 * Pairs VERIFIED with its schema string and maps server strings back. safeValueOf returns VERIFIED
 * only for the exact string "VERIFIED"; anything else, including null and other casings, becomes
 * $UNKNOWN.
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum VerificationStatus; a value the app does not know reads as $UNKNOWN.
 */
public enum VerificationStatus {
  /**
   * A verified account, as the account balance reads it
   */
  VERIFIED("VERIFIED"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VerificationStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Gives the wire form; for example, VERIFIED yields "VERIFIED".
   */
  public String rawValue() {
    return rawValue;
  }

  public static VerificationStatus safeValueOf(String rawValue) {
    for (VerificationStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return VerificationStatus.$UNKNOWN;
  }
}
