/*
 * Reads GraphQL response JSON from a streaming JsonReader into Java values: strings, Booleans,
 * BigDecimal numbers, nested maps and lists, or values built by caller-supplied ObjectReader and
 * ListItemReader callbacks. Each read method first runs checkNotNull, then turns a JSON null into
 * a Java null by skipping the token. readMap, readNestedMap and readNestedList call one another,
 * so nested objects and arrays become LinkedHashMap and ArrayList trees. For example,
 * {"a":[1,{"b":true}]} becomes {a=[1, {b=true}]}, with 1 as a BigDecimal.
 */
package app.databinding;

import com.apollographql.apollo.internal.json.JsonReader;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResponseReader3 {
    private final JsonReader reader;

    public ResponseReader3(JsonReader reader) {
        this.reader = reader;
    }

    public boolean hasNext() throws IOException {
        return this.reader.hasNext();
    }

    public String nextName() throws IOException {
        return this.reader.nextName();
    }

    public void skipValue() throws IOException {
        this.reader.skipValue();
    }

    public String readString(boolean isOptional) throws IOException {
        // When isOptional is false, a null token throws NullPointerException before anything is
        // consumed. When it is true, the null branch below handles it.
        checkNotNull(isOptional);
        if (this.reader.peek() == JsonReader.Token.NULL) {
            this.reader.skipValue();
            return null;
        }
        return this.reader.nextString();
    }

    public Boolean readBoolean(boolean isOptional) throws IOException {
        checkNotNull(isOptional);
        if (this.reader.peek() == JsonReader.Token.NULL) {
            this.reader.skipValue();
            return null;
        }
        return Boolean.valueOf(this.reader.nextBoolean());
    }

    public <T> T readObject(boolean isOptional, ObjectReader<T> objectReader) throws IOException {
        checkNotNull(isOptional);
        if (this.reader.peek() == JsonReader.Token.NULL) {
            this.reader.skipValue();
            return null;
        }
        this.reader.beginObject();
        // The callback starts positioned inside the object and must leave the reader at the
        // object's end for endObject to succeed.
        T result = objectReader.read(this);
        this.reader.endObject();
        return result;
    }

    public <T> List<T> readList(boolean isOptional, ListItemReader<T> listItemReader) throws IOException {
        checkNotNull(isOptional);
        if (this.reader.peek() == JsonReader.Token.NULL) {
            this.reader.skipValue();
            return null;
        }
        List<T> arr = new ArrayList<>();
        this.reader.beginArray();
        while (this.reader.hasNext()) {
            arr.add(listItemReader.read(this));
        }
        this.reader.endArray();
        return arr;
    }

    public Object readValue(boolean isOptional) throws IOException {
        checkNotNull(isOptional);
        if (isNull()) {
            skipValue();
            return null;
        }
        if (isBoolean()) {
            return readBoolean(false);
        }
        if (isNumber()) {
            // Numbers are read as their text and parsed into BigDecimal, so a value such as 0.1,
            // or a long beyond double precision, keeps its exact digits.
            return new BigDecimal(readString(false));
        }
        return readString(false);
    }

    public Map<String, Object> readMap() throws IOException {
        // If called before the object is entered, readMap reads the whole object through
        // readNestedMap. If called inside an object, as readNestedMap's callback does, it reads
        // the remaining name/value pairs until hasNext is false.
        if (isObject()) {
            return readNestedMap(this);
        }
        // LinkedHashMap keeps fields in document order. A repeated name keeps its first position
        // but takes its last value.
        Map<String, Object> result = new LinkedHashMap<>();
        while (hasNext()) {
            String fieldName = nextName();
            if (isNull()) {
                skipValue();
                // Null fields are kept as keys mapped to null rather than dropped.
                result.put(fieldName, null);
            } else if (isObject()) {
                result.put(fieldName, readNestedMap(this));
            } else if (isArray()) {
                result.put(fieldName, readNestedList(this));
            } else {
                result.put(fieldName, readValue(true));
            }
        }
        return result;
    }

    boolean isObject() throws IOException {
        return this.reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    }

    boolean isArray() throws IOException {
        return this.reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    }

    private boolean isNull() throws IOException {
        return this.reader.peek() == JsonReader.Token.NULL;
    }

    private boolean isBoolean() throws IOException {
        return this.reader.peek() == JsonReader.Token.BOOLEAN;
    }

    private boolean isNumber() throws IOException {
        return this.reader.peek() == JsonReader.Token.NUMBER;
    }

    private void checkNotNull(boolean isOptional) throws IOException {
        if (!isOptional && this.reader.peek() == JsonReader.Token.NULL) {
            throw new NullPointerException("corrupted response reader, expected non null value");
        }
    }

    /**
     * Reads a required object: readObject enters it, and readMap, now positioned inside, collects
     * the members before endObject.
     */
    Map<String, Object> readNestedMap(ResponseReader3 reader) throws IOException {
        return reader.readObject(false, new ObjectReader<Map<String, Object>>() {
            @Override
            public Map<String, Object> read(ResponseReader3 reader) throws IOException {
                return readMapContents(reader);
            }

            public Map<String, Object> readMapContents(ResponseReader3 reader) throws IOException {
                return reader.readMap();
            }
        });
    }

    List<?> readNestedList(ResponseReader3 reader) throws IOException {
        return reader.readList(false, new ListItemReader<Object>() {
            @Override
            public Object read(ResponseReader3 reader) throws IOException {
                // Each element is handled according to its token, so arrays of arrays or of
                // objects recurse through readNestedList and readNestedMap.
                if (reader.isArray()) {
                    return ResponseReader3.this.readNestedList(reader);
                }
                if (reader.isObject()) {
                    return ResponseReader3.this.readNestedMap(reader);
                }
                return reader.readValue(true);
            }
        });
    }

    public interface ListItemReader<T> {
        T read(ResponseReader3 responseReader) throws IOException;
    }

    public interface ObjectReader<T> {
        T read(ResponseReader3 responseReader) throws IOException;
    }
}
