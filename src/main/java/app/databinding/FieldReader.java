/*
 * Interface whose default read simply delegates to the abstract readField.
 */
package app.databinding;

import com.apollographql.apollo.api.ResponseField;

public interface FieldReader<R> {
  public <T> T readField(R reader, ResponseField field);

  default <T> T read(R reader, ResponseField field) {
    return readField(reader, field);
  }
}
