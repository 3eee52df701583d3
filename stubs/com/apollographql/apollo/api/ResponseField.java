// Stand-in for Apollo Android 1.0's com.apollographql.apollo.api.ResponseField, fitted to the project's runtime copy in app.databinding.
package com.apollographql.apollo.api;

import app.databinding.ScalarTypeKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One field of a GraphQL selection: its type, response and field names, arguments, nullability
 * and the conditions under which it is read.
 */
public class ResponseField {
  private final Type type;
  private final String responseName;
  private final String fieldName;
  private final Map<String, Object> arguments;
  private final boolean optional;
  private final List<Condition> conditions;

  public static ResponseField forString(String responseName, String fieldName, Map<String, Object> arguments,
      boolean optional, List<Condition> conditions) {
    return new ResponseField(Type.STRING, responseName, fieldName, arguments, optional, conditions);
  }

  public static ResponseField forInt(String responseName, String fieldName, Map<String, Object> arguments,
      boolean optional, List<Condition> conditions) {
    return new ResponseField(Type.INT, responseName, fieldName, arguments, optional, conditions);
  }

  public static ResponseField forLong(String responseName, String fieldName, Map<String, Object> arguments,
      boolean optional, List<Condition> conditions) {
    return new ResponseField(Type.LONG, responseName, fieldName, arguments, optional, conditions);
  }

  public static ResponseField forDouble(String responseName, String fieldName, Map<String, Object> arguments,
      boolean optional, List<Condition> conditions) {
    return new ResponseField(Type.DOUBLE, responseName, fieldName, arguments, optional, conditions);
  }

  public static ResponseField forBoolean(String responseName, String fieldName, Map<String, Object> arguments,
      boolean optional, List<Condition> conditions) {
    return new ResponseField(Type.BOOLEAN, responseName, fieldName, arguments, optional, conditions);
  }

  public static ResponseField forEnum(String responseName, String fieldName, Map<String, Object> arguments,
      boolean optional, List<Condition> conditions) {
    return new ResponseField(Type.ENUM, responseName, fieldName, arguments, optional, conditions);
  }

  public static ResponseField forObject(String responseName, String fieldName, Map<String, Object> arguments,
      boolean optional, List<Condition> conditions) {
    return new ResponseField(Type.OBJECT, responseName, fieldName, arguments, optional, conditions);
  }

  public static ResponseField forList(String responseName, String fieldName, Map<String, Object> arguments,
      boolean optional, List<Condition> conditions) {
    return new ResponseField(Type.LIST, responseName, fieldName, arguments, optional, conditions);
  }

  /**
   * Takes and keeps the project's ScalarTypeKey, where Apollo's public ResponseField.forCustomType
   * takes a ScalarType.
   */
  public static CustomTypeField forCustomType(String responseName, String fieldName, Map<String, Object> arguments,
      boolean optional, ScalarTypeKey scalarType, List<Condition> conditions) {
    return new CustomTypeField(responseName, fieldName, arguments, optional, conditions, scalarType);
  }

  /** A named fragment spread, read for every type name the server answers. */
  public static ResponseField forFragment(String responseName, String fieldName, List<String> typeConditions) {
    return new ResponseField(Type.FRAGMENT, responseName, fieldName, Collections.<String, Object>emptyMap(), false,
        typeConditions(typeConditions));
  }

  /** An inline fragment, read only when the type name matches one of the conditions. */
  public static ResponseField forInlineFragment(String responseName, String fieldName, List<String> typeConditions) {
    return new ResponseField(Type.INLINE_FRAGMENT, responseName, fieldName, Collections.<String, Object>emptyMap(),
        false, typeConditions(typeConditions));
  }

  private static List<Condition> typeConditions(List<String> typeNames) {
    List<Condition> conditions = new ArrayList<>();
    for (String typeName : typeNames) {
      conditions.add(Condition.typeCondition(typeName));
    }
    return Collections.unmodifiableList(conditions);
  }

  ResponseField(Type type, String responseName, String fieldName, Map<String, Object> arguments, boolean optional,
      List<Condition> conditions) {
    this.type = type;
    this.responseName = responseName;
    this.fieldName = fieldName;
    this.arguments = arguments == null ? Collections.<String, Object>emptyMap()
        : Collections.unmodifiableMap(arguments);
    this.optional = optional;
    this.conditions = conditions == null ? Collections.<Condition>emptyList()
        : Collections.unmodifiableList(conditions);
  }

  public Type type() {
    return type;
  }

  public String responseName() {
    return responseName;
  }

  public String fieldName() {
    return fieldName;
  }

  public Map<String, Object> arguments() {
    return arguments;
  }

  public boolean optional() {
    return optional;
  }

  public List<Condition> conditions() {
    return conditions;
  }

  public enum Type {
    STRING, INT, LONG, DOUBLE, BOOLEAN, ENUM, OBJECT, LIST, CUSTOM, FRAGMENT, INLINE_FRAGMENT
  }

  /** A field of a custom scalar type, decoded through the adapter registered for its scalar type. */
  public static final class CustomTypeField extends ResponseField {
    private final ScalarTypeKey scalarType;

    CustomTypeField(String responseName, String fieldName, Map<String, Object> arguments, boolean optional,
        List<Condition> conditions, ScalarTypeKey scalarType) {
      super(Type.CUSTOM, responseName, fieldName, arguments, optional, conditions);
      this.scalarType = scalarType;
    }

    public ScalarTypeKey scalarType() {
      return scalarType;
    }
  }

  public static class Condition {
    protected Condition() {
    }

    public static BooleanCondition booleanCondition(String variableName, boolean inverted) {
      return new BooleanCondition(variableName, inverted);
    }

    public static TypeNameCondition typeCondition(String type) {
      return new TypeNameCondition(type);
    }
  }

  /** Skips the field when the variable is true (inverted: false). */
  public static final class BooleanCondition extends Condition {
    private final String variableName;
    private final boolean inverted;

    BooleanCondition(String variableName, boolean inverted) {
      this.variableName = variableName;
      this.inverted = inverted;
    }

    public String variableName() {
      return variableName;
    }

    public boolean inverted() {
      return inverted;
    }
  }

  public static final class TypeNameCondition extends Condition {
    private final String typeName;

    TypeNameCondition(String typeName) {
      this.typeName = typeName;
    }

    public String typeName() {
      return typeName;
    }
  }
}
