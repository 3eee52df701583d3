package app.databinding;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;

import okio.Buffer;

/**
 * The type Json encoder.
 */
public final class JsonEncoder {
  /**
   * Converts the data to a JSON string.
   *
   * @param data the data
   * @return the string
   * @throws IOException the io exception
   */
  public static String toJson(Object data) throws IOException {
    // A null root is rejected here; nested nulls are written as JSON null.
    Preconditions3.checkNotNull(data, "data == null");
    Buffer buffer = new Buffer();
    JsonWriter writer = new JsonWriter(new OutputStreamWriter(buffer.outputStream(), "UTF-8"));
    writeValue(data, writer);
    writer.close();
    // The writer is closed before reading, so any buffered output reaches the buffer.
    return buffer.readUtf8();
  }

  /**
   * Write value.
   *
   * @param data   the data
   * @param writer the writer
   * @throws IOException the io exception
   */
  public static void writeValue(Object data, JsonWriter writer) throws IOException {
    if (data == null) {
      writer.nullValue();
    }else if (data instanceof Map) {
      writer.beginObject();
      for (Map.Entry<?, ?> entry : ((Map<?,?>) data).entrySet()) {
        // Keys are written with toString, so a null key throws, and keys that look the same
        // collapse into equal JSON names.
        writer.name(entry.getKey().toString());
        writeValue(entry.getValue(), writer);
      }
      writer.endObject();
    } else if (data instanceof List) {
      writer.beginArray();
      for (Object item : (List<?>) data) {
        writeValue(item, writer);
      }
      writer.endArray();
    } else if (data instanceof Boolean) {
      // Boolean is checked before the fallback, which would otherwise write it as a string.
      writer.value((Boolean) data);
    } else if (data instanceof Number) {
      writer.value((Number) data);
    } else {
      // Any other type, including enums and dates, is written as its toString text.
      writer.value(data.toString());
    }
  }
}
