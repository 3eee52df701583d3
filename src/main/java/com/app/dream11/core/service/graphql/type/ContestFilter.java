/*
 * Maps six server strings to constants. safeValueOf tries each constant in declaration order with
 * an exact equals, so "GUARANTEED" gives GUARANTEED and "Guaranteed" gives $UNKNOWN.
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum ContestFilter; a value the app does not know reads as $UNKNOWN.
 */
public enum ContestFilter {
  ENTRY_FEE("ENTRY_FEE"),

  CONTEST_SIZE("CONTEST_SIZE"),

  PRIZE_AMOUNT("PRIZE_AMOUNT"),

  WINNER_COUNT("WINNER_COUNT"),

  MULTIPLE_ENTRY("MULTIPLE_ENTRY"),

  GUARANTEED("GUARANTEED"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ContestFilter(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the exact server string; for example, ENTRY_FEE gives "ENTRY_FEE".
   */
  public String rawValue() {
    return rawValue;
  }

  public static ContestFilter safeValueOf(String rawValue) {
    for (ContestFilter enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ContestFilter.$UNKNOWN;
  }
}
