/*
 * Pairs each constant with its schema string. safeValueOf scans values() in declaration order and
 * returns the first constant whose raw value equals the input.
 */
package com.app.dream11.core.service.graphql.type;

/**
 * The GraphQL enum RulesRelation; a value the app does not know reads as $UNKNOWN.
 */
public enum RulesRelation {
  NONE("NONE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  RulesRelation(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Null never matches, because String.equals(null) is false, so null yields $UNKNOWN.
   */
  public static RulesRelation safeValueOf(String rawValue) {
    for (RulesRelation enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return RulesRelation.$UNKNOWN;
  }
}
