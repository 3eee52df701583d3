/*
 * Lists the places a GraphQL directive may be used, each paired with its raw string. safeValueOf
 * maps a string from the server back to a constant, and any location not listed here reads as
 * $UNKNOWN instead of throwing.
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum __DirectiveLocation; a value the app does not know reads as $UNKNOWN.
 */
public enum __DirectiveLocation {
  QUERY("QUERY"),

  MUTATION("MUTATION"),

  SUBSCRIPTION("SUBSCRIPTION"),

  FIELD("FIELD"),

  FRAGMENT_DEFINITION("FRAGMENT_DEFINITION"),

  FRAGMENT_SPREAD("FRAGMENT_SPREAD"),

  INLINE_FRAGMENT("INLINE_FRAGMENT"),

  SCHEMA("SCHEMA"),

  SCALAR("SCALAR"),

  OBJECT("OBJECT"),

  FIELD_DEFINITION("FIELD_DEFINITION"),

  ARGUMENT_DEFINITION("ARGUMENT_DEFINITION"),

  INTERFACE("INTERFACE"),

  UNION("UNION"),

  ENUM("ENUM"),

  ENUM_VALUE("ENUM_VALUE"),

  INPUT_OBJECT("INPUT_OBJECT"),

  INPUT_FIELD_DEFINITION("INPUT_FIELD_DEFINITION"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  __DirectiveLocation(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Checks up to 19 constants in declaration order. The match is on the whole string, so "FIELD"
   * matches FIELD and never FIELD_DEFINITION.
   */
  public static __DirectiveLocation safeValueOf(String rawValue) {
    for (__DirectiveLocation enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return __DirectiveLocation.$UNKNOWN;
  }
}
