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
   * Called with the list items and a ListItemWriter to emit each one.
   */
  public interface ListWriter {
    void write(List items, ListItemWriter writer);
  }

  public interface ListItemWriter {
    void writeString(String value);

    void writeInt(Integer value);

    void writeObject(WritableObject value);
  }
}
