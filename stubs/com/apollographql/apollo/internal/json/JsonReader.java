// Stand-in for Apollo Android 1.0's com.apollographql.apollo.internal.json.JsonReader: a streaming JSON token reader.
package com.apollographql.apollo.internal.json;

import java.io.Closeable;
import java.io.IOException;

/** Reads a JSON document one token at a time. */
public interface JsonReader extends Closeable {
  void beginArray() throws IOException;

  void endArray() throws IOException;

  void beginObject() throws IOException;

  void endObject() throws IOException;

  boolean hasNext() throws IOException;

  Token peek() throws IOException;

  String nextName() throws IOException;

  /**
   * Unlike Apollo's JsonReader, this stub has no nextNull, nextInt, nextLong or nextDouble.
   */
  String nextString() throws IOException;

  boolean nextBoolean() throws IOException;

  void skipValue() throws IOException;

  enum Token {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
  }
}
