/*
 * Pairs each promotion state with its schema string. safeValueOf turns a server string back into a
 * constant and never throws, unlike valueOf on a name it does not know.
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum PromotionStatus; a value the app does not know reads as $UNKNOWN.
 */
public enum PromotionStatus {
  ACTIVE("ACTIVE"),

  CLAIMABLE("CLAIMABLE"),

  EXPIRED("EXPIRED"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PromotionStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans the constants and needs an exact, case-sensitive match: "active" or null both give
   * $UNKNOWN.
   */
  public static PromotionStatus safeValueOf(String rawValue) {
    for (PromotionStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return PromotionStatus.$UNKNOWN;
  }
}
