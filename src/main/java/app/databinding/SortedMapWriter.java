/*
 * Collects query variables into a TreeMap whose key order comes from the given comparator. Nested
 * objects are written by child SortedMapWriter instances, and lists by SortedListWriter, with the
 * same comparator. Each level's values become plain map or list entries, so the whole variable
 * tree ends up in one nested structure. toMap exposes only the top level as read-only.
 */
package app.databinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * {@link InputFieldWriter} implementation which
 * sorts query document variables into a {@link Map}
 */
public class SortedMapWriter implements InputFieldWriter {
  final Comparator<String> fieldNameComparator;
  final Map<String, Object> values;

  public SortedMapWriter(Comparator<String> fieldNameComparator) {
    // The comparator is required because the TreeMap below and every nested writer depend on it
    // for ordering.
    this.fieldNameComparator = Preconditions3.checkNotNull(fieldNameComparator, "fieldNameComparator == null");
    // Field names that the comparator treats as equal share one entry, and the later write wins.
    this.values = new TreeMap<>(fieldNameComparator);
  }

  public Map<String, Object> toMap() {
    // A read-only view, not a copy, so later writes still show through it. Nested maps are stored
    // as the child writers' own TreeMaps.
    return Collections.unmodifiableMap(values);
  }

  @Override public void writeString(String field, String value) throws IOException {
    // A null value is kept as an explicit null entry under its field name.
    values.put(field, value);
  }

  @Override public void writeInt(String field, Integer value) throws IOException {
    values.put(field, value);
  }

  @Override public void writeDouble(String field, Double value) throws IOException {
    values.put(field, value);
  }

  @Override public void writeBoolean(String field, Boolean value) throws IOException {
    values.put(field, value);
  }

  @Override public void writeCustom(String field, ScalarTypeKey scalarTypeKey, Object value) throws IOException {
    values.put(field, value);
  }

  @Override public void writeObject(String field, Marshallable marshaller) throws IOException {
    if (marshaller == null) {
      // A null object or list writer is stored as a null entry rather than being left out.
      values.put(field, null);
    } else {
      SortedMapWriter objectWriter = new SortedMapWriter(fieldNameComparator);
      marshaller.marshal(objectWriter);
      // The child writer's sorted map is stored directly as this field's value.
      values.put(field, objectWriter.values);
    }
  }

  @Override public void writeList(String field, ListWriter listWriter) throws IOException {
    if (listWriter == null) {
      values.put(field, null);
    } else {
      SortedListWriter sortedListWriter = new SortedListWriter(fieldNameComparator);
      listWriter.write(sortedListWriter);
      values.put(field, sortedListWriter.values);
    }
  }

  /**
   * Keeps list items in the order written and does not sort them. Only the keys inside object
   * items are sorted. Null items are dropped, so writing a, null, b gives [a, b].
   */
  static class SortedListWriter implements ListItemWriter {
    final Comparator<String> comparator;
    final List values = new ArrayList();

    SortedListWriter(Comparator<String> fieldNameComparator) {
      this.comparator = fieldNameComparator;
    }

    @Override public void writeString(String item) throws IOException {
      if (item != null) {
        values.add(item);
      }
    }

    @Override public void writeInt(Integer item) throws IOException {
      if (item != null) {
        values.add(item);
      }
    }

    @Override public void writeObject(Marshallable marshaller) throws IOException {
      if (marshaller != null) {
        // Each object item is sorted with the comparator given to this list writer, the same one
        // as its parent.
        SortedMapWriter objWriter = new SortedMapWriter(comparator);
        marshaller.marshal(objWriter);
        values.add(objWriter.values);
      }
    }
  }
}
