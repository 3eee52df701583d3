/*
 * Three statuses plus a fallback. safeValueOf compares the input with each rawValue using
 * case-sensitive equals, so "BENCHED" gives BENCHED and null gives $UNKNOWN.
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum LineupStatusEnum; a value the app does not know reads as $UNKNOWN.
 */
public enum LineupStatusEnum {
  PLAYING("PLAYING"),

  NOT_PLAYING("NOT_PLAYING"),

  BENCHED("BENCHED"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LineupStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * An unmatched string is dropped: the result's rawValue() is "$UNKNOWN", not the input.
   */
  public static LineupStatusEnum safeValueOf(String rawValue) {
    for (LineupStatusEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return LineupStatusEnum.$UNKNOWN;
  }
}
