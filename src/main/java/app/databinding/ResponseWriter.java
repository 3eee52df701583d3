/*
 * Declares seven abstract per-type write methods and routes every default overload to one of them.
 * An implementation therefore supplies only those seven, and all the aliases behave the same.
 */
package app.databinding;

import com.apollographql.apollo.api.ResponseField;

import java.util.List;

/**
 * Per-type writers keyed by ResponseField. Lists go through a ListWriter, which receives a
 * ListItemWriter for the elements.
 */
public interface ResponseWriter {
  void writeString(ResponseField field, String value);

  void writeInt(ResponseField field, Integer value);

  void writeDouble(ResponseField field, Double value);

  void writeBoolean(ResponseField field, Boolean value);

  void writeObject(ResponseField field, WritableObject value);

  void writeList(ResponseField field, List values, ListWriter listWriter);

  void writeCustom(ResponseField.CustomTypeField field, Object value);

  /**
   * Despite its name, this String overload writes a string field, not an object.
   */
  default void writeObject(ResponseField field, String value) {
    writeString(field, value);
  }

  /**
   * The write, writeScalar and writeValue overloads choose their target from the static type of
   * value. A bare null literal matches several of them and will not compile, so it must be cast.
   */
  default void write(ResponseField field, String value) {
    writeString(field, value);
  }

  default void write(ResponseField field, Integer value) {
    writeInt(field, value);
  }

  default void write(ResponseField field, Double value) {
    writeDouble(field, value);
  }

  default void write(ResponseField field, Boolean value) {
    writeBoolean(field, value);
  }

  default void write(ResponseField field, WritableObject value) {
    writeObject(field, value);
  }

  default void writeScalar(ResponseField field, String value) {
    writeString(field, value);
  }

  default void writeScalar(ResponseField field, Integer value) {
    writeInt(field, value);
  }

  default void writeScalar(ResponseField field, Double value) {
    writeDouble(field, value);
  }

  default void writeScalar(ResponseField field, Boolean value) {
    writeBoolean(field, value);
  }

  /**
   * writeValue covers only String and Integer; doubles and booleans need write or writeScalar.
   */
  default void writeValue(ResponseField field, String value) {
    writeString(field, value);
  }

  default void writeValue(ResponseField field, Integer value) {
    writeInt(field, value);
  }

  default void writeField(ResponseField field, String value) {
    writeString(field, value);
  }

  /**
   * Called with the list items and a ListItemWriter to emit each one.
   */
  public interface ListWriter {
    void write(List items, ListItemWriter writer);
  }

  /**
   * Element writing covers only strings, integers and objects; there is no item method for
   * doubles, booleans or custom values.
   */
  public interface ListItemWriter {
    void writeString(String value);

    void writeInt(Integer value);

    void writeObject(WritableObject value);

    /**
     * writeItem and write(WritableObject) both end in writeObject, so an implementation needs only
     * the three abstract methods.
     */
    default void writeItem(WritableObject value) {
      writeObject(value);
    }

    default void write(WritableObject value) {
      writeObject(value);
    }

    default void write(String value) {
      writeString(value);
    }
  }
}
