/*
 * Maps scalar type keys to ModelMapper adapters and throws for a type that has none.
 */
package app.databinding;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The adapters registered for the schema's custom scalar types, looked up by type.
 */
public final class ScalarTypeAdapters {
  private final Map<ScalarTypeKey, ModelMapper> customAdapters;

  public ScalarTypeAdapters(Map<ScalarTypeKey, ModelMapper> customAdapters) {
    // A copy wrapped read-only, so later changes to the caller's map do not show here.
    this.customAdapters = Collections.unmodifiableMap(new HashMap<>(customAdapters));
  }

  public ModelMapper adapterFor(ScalarTypeKey scalarType) {
    ModelMapper adapter = customAdapters.get(scalarType);
    if (adapter == null) {
      throw new IllegalArgumentException("Can't map GraphQL type: " + scalarType.typeName()
          + " to: " + scalarType.javaType() + ". Did you forget to add a custom type adapter?");
    }
    return adapter;
  }
}
