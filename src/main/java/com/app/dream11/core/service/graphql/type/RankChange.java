/*
 * Pairs the two directions a rank can move with their schema strings. safeValueOf maps a server
 * string back to a constant, and any other string reads as $UNKNOWN.
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum RankChange; a value the app does not know reads as $UNKNOWN.
 */
public enum RankChange {
  INC("INC"),

  DEC("DEC"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  RankChange(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The match is case-sensitive, so "inc" gives $UNKNOWN.
   */
  public static RankChange safeValueOf(String rawValue) {
    for (RankChange enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return RankChange.$UNKNOWN;
  }
}
