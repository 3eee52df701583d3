/*
 * Converts between server strings and constants by an exact, case-sensitive match on rawValue in
 * safeValueOf. For example, "WHATSAPP" gives WHATSAPP, while "whatsapp" or null gives $UNKNOWN.
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum Channel; a value the app does not know reads as $UNKNOWN.
 */
public enum Channel {
  WHATSAPP("WHATSAPP"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Channel(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Channel safeValueOf(String rawValue) {
    for (Channel enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return Channel.$UNKNOWN;
  }
}
