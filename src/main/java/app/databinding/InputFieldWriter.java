/*
 * Writes named input fields by type for objects that marshal themselves. Lists are written through
 * a callback that receives a per-item writer.
 */
package app.databinding;

import java.io.IOException;

public interface InputFieldWriter {

  void writeString(String field, String value) throws IOException;

  void writeInt(String field, Integer value) throws IOException;

  void writeDouble(String field, Double value) throws IOException;

  void writeBoolean(String field, Boolean value) throws IOException;

  void writeCustom(String field, ScalarTypeKey typeKey, Object value) throws IOException;

  void writeObject(String field, Marshallable obj) throws IOException;

  void writeList(String field, ListWriter listWriter) throws IOException;

  /**
   * Despite its name, this overload writes an Integer through writeInt rather than as a nested
   * object.
   */
  default void writeObject(String field, Integer value) throws IOException {
    writeInt(field, value);
  }

  /**
   * The write and writeValue overloads only forward to the typed writer that matches the value's
   * static type, so implementers need not handle them.
   */
  default void write(String field, String value) throws IOException {
    writeString(field, value);
  }

  default void write(String field, Integer value) throws IOException {
    writeInt(field, value);
  }

  default void write(String field, Boolean value) throws IOException {
    writeBoolean(field, value);
  }

  default void writeValue(String field, String value) throws IOException {
    writeString(field, value);
  }

  default void writeValue(String field, Integer value) throws IOException {
    writeInt(field, value);
  }

  default void writeValue(String field, Boolean value) throws IOException {
    writeBoolean(field, value);
  }

  /**
   * Implementations call write with a writer for the list's items, and the caller emits each
   * element through it in order.
   */
  interface ListWriter {
    void write(ListItemWriter listItemWriter) throws IOException;
  }

  interface ListItemWriter {

    void writeString(String value) throws IOException;

    void writeInt(Integer value) throws IOException;

    void writeObject(Marshallable marshaller) throws IOException;
  }
}
