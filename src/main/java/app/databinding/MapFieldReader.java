/*
 * Reads a field from a plain map, keyed by the field's response name rather than its field name; a
 * missing key returns null.
 */
package app.databinding;

import com.apollographql.apollo.api.ResponseField;

import java.util.Map;

/**
 * FieldReader which retrieves values from Map<String, Object>.
 */
public final class MapFieldReader implements FieldReader<Map<String, Object>> {
  @Override
  public <T> T readField(Map<String, Object> recordSet, ResponseField field) {
    return (T) recordSet.get(field.responseName());
  }
}
