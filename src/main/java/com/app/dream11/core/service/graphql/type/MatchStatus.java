/*
 * Six match states plus a fallback. Matching is exact, so "IN_PROGRESS" gives IN_PROGRESS while
 * "IN PROGRESS" or "in_progress" gives $UNKNOWN.
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum MatchStatus; a value the app does not know reads as $UNKNOWN.
 */
public enum MatchStatus {
  NOT_STARTED("NOT_STARTED"),

  UP_COMING("UP_COMING"),

  IN_PROGRESS("IN_PROGRESS"),

  WAITING_FOR_REVIEW("WAITING_FOR_REVIEW"),

  COMPLETED("COMPLETED"),

  ABANDONED("ABANDONED"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MatchStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Each call scans values() in declaration order. String.equals is false for null, so null input
   * ends at the final return.
   */
  public static MatchStatus safeValueOf(String rawValue) {
    for (MatchStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return MatchStatus.$UNKNOWN;
  }
}
