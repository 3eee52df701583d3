/*
 * Gives typed field access over a response, using Apollo ResponseField descriptors to name the
 * fields. Implementers supply the abstract reads, and the default methods are aliases that forward
 * to them. readObject with an ObjectReader goes to readNested, while readNested with a KeyedReader
 * and readConditional both go to readCustom. readCustomType goes to readObject taking a
 * CustomTypeField. The nested interfaces are the callbacks that handle list items and nested
 * objects.
 */
package app.databinding;

import com.apollographql.apollo.api.ResponseField;

import java.util.List;

public interface ResponseReader {
    Integer readInt(ResponseField field);

    String readString(ResponseField field);

    <T> List<T> readList(ResponseField field, ListItemReader<T> listItemReader);

    Boolean readBoolean(ResponseField field);

    <T> T readObject(ResponseField.CustomTypeField objectField);

    Double readDouble(ResponseField field);

    <T> T readCustom(ResponseField customField, KeyedReader<T> reader);

    <T> T readNested(ResponseField responseField, ObjectReader<T> reader);

    default <T> T readObject(ResponseField field, ObjectReader<T> reader) {
        return readNested(field, reader);
    }

    default <T> T readNested(ResponseField field, KeyedReader<T> reader) {
        return readCustom(field, reader);
    }

    default <T> T readCustomType(ResponseField.CustomTypeField field) {
        return readObject(field);
    }

    default <T> T readConditional(ResponseField field, KeyedReader<T> reader) {
        return readCustom(field, reader);
    }

    /**
     * Gives access to one list element and is passed to ListItemReader. Its default methods are
     * aliases for readNestedObject, readIntValue and readStringValue.
     */
    interface FieldSource {
        <T> T readNestedObject(ObjectReader<T> objectReader);

        Integer readIntValue();

        String readStringValue();

        default <T> T readObject(ObjectReader<T> objectReader) {
            return readNestedObject(objectReader);
        }

        default <T> T readNested(ObjectReader<T> objectReader) {
            return readNestedObject(objectReader);
        }

        default String readString() {
            return readStringValue();
        }

        default Integer readInt() {
            return readIntValue();
        }
    }

    interface KeyedReader<T> {
        T read(String key, ResponseReader responseReader);
    }

    /**
     * Called with a FieldSource for a list element, so it reads the item's value directly instead
     * of reading a named field.
     */
    interface ListItemReader<T> {
        T read(FieldSource fieldSource);
    }

    interface ObjectReader<T> {
        T read(ResponseReader responseReader);
    }
}
