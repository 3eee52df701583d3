/*
 * Names the kinds a GraphQL type can have, where LIST and NON_NULL wrap another type, and pairs
 * each with its raw string. safeValueOf maps a server string back to a constant and falls back to
 * $UNKNOWN.
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum __TypeKind; a value the app does not know reads as $UNKNOWN.
 */
public enum __TypeKind {
  SCALAR("SCALAR"),

  OBJECT("OBJECT"),

  INTERFACE("INTERFACE"),

  UNION("UNION"),

  ENUM("ENUM"),

  INPUT_OBJECT("INPUT_OBJECT"),

  LIST("LIST"),

  NON_NULL("NON_NULL"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  __TypeKind(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Only an exact match works: "NON_NULL" gives NON_NULL, while "NonNull" gives $UNKNOWN.
   */
  public static __TypeKind safeValueOf(String rawValue) {
    for (__TypeKind enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return __TypeKind.$UNKNOWN;
  }
}
