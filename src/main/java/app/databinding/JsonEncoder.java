package app.databinding;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.databinding.ufe7c;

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
    Checks.checkNotNull(data, "data == null");
    BodyBuffer buffer = new BodyBuffer();
    ufe7c writer = ufe7c.ˋ(buffer);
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
  public static void writeValue(Object data, ufe7c writer) throws IOException {
    if (data == null) {
      writer.ˎ();
    }else if (data instanceof Map) {
      writer.ॱ();
      for (Map.Entry<?, ?> entry : ((Map<?,?>) data).entrySet()) {
        // Keys are written with toString, so a null key throws, and keys that look the same
        // collapse into equal JSON names.
        writer.ॱ(entry.getKey().toString());
        writeValue(entry.getValue(), writer);
      }
      writer.ˋ();
    } else if (data instanceof List) {
      writer.ˊ();
      for (Object item : (List<?>) data) {
        writeValue(item, writer);
      }
      writer.ˏ();
    } else if (data instanceof Boolean) {
      // Boolean is checked before the fallback, which would otherwise write it as a string.
      writer.ॱ((Boolean) data);
    } else if (data instanceof Number) {
      writer.ˊ((Number) data);
    } else {
      // Any other type, including enums and dates, is written as its toString text.
      writer.ˎ(data.toString());
    }
  }
}
