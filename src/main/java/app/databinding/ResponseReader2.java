/*
 * Reads typed values out of a raw response tree of type R by asking fieldValueResolver for each
 * field's value, and reports every step to responseVisitor as start, value and end events. Each
 * read method first checks the field's boolean conditions against the operation variables, then
 * wraps its work in onFieldStart and onFieldEnd, rejects null for non-optional fields, and
 * converts the raw value. Nested objects, including object items of lists, are read by a fresh
 * ResponseReader2 over the sub-value. That reader shares the same variables, resolver, adapters
 * and visitor, so one visitor sees the whole traversal in order. Custom scalars go through the
 * adapter registered for their scalar type.
 */
package app.databinding;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Optional;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ResponseReader2 <R> implements ResponseReader {

    final GraphQLOperation.EmptyVariables variables;
    private final R currentValue;
    final FieldReader<R> fieldValueResolver;
    final ScalarTypeAdapters scalarTypeAdapters;
    final ResponseReaderShadow<R> responseVisitor;
    /**
     * Variable values taken once from variables.valueMap() at construction; shouldSkip looks up
     * condition variable names here.
     */
    private final Map<String, Object> conditionValues;

    public ResponseReader2(GraphQLOperation.EmptyVariables variables, R currentValue, FieldReader<R> fieldValueResolver, ScalarTypeAdapters scalarTypeAdapters, ResponseReaderShadow<R> responseVisitor) {
        this.variables = variables;
        this.currentValue = currentValue;
        this.fieldValueResolver = fieldValueResolver;
        this.scalarTypeAdapters = scalarTypeAdapters;
        this.responseVisitor = responseVisitor;
        this.conditionValues = variables.valueMap();
    }

    @Override
    public String readString(ResponseField responseField) {
        if (shouldSkip(responseField)) {
            return null;
        }
        beginField(responseField);
        // The resolver's result is cast directly, so a raw value of another type throws
        // ClassCastException here.
        String fieldValue = (String) fieldValueResolver.readField(currentValue, responseField);
        // Runs before any value event, so for a missing required field the visitor has seen
        // onFieldStart but gets no onFieldEnd before the NullPointerException.
        checkNonNull(responseField, fieldValue);
        if (fieldValue == null) {
            responseVisitor.onNull();
        } else {
            responseVisitor.onScalar(fieldValue);
        }
        endField(responseField);

        return fieldValue;
    }

    @Override
    public Integer readInt(ResponseField responseField) {
        if (shouldSkip(responseField)) {
            return null;
        }
        beginField(responseField);
        BigDecimal fieldValue = (BigDecimal) fieldValueResolver.readField(currentValue, responseField);
        checkNonNull(responseField, fieldValue);

        if (fieldValue == null) {
            responseVisitor.onNull();
        } else {
            responseVisitor.onScalar(fieldValue);
        }
        endField(responseField);

        // BigDecimal.intValue drops any fraction, so a raw 3.9 is returned as 3.
        return fieldValue == null ? null : fieldValue.intValue();
    }

    @Override
    public Double readDouble(ResponseField responseField) {
        if (shouldSkip(responseField)) {
            return null;
        }
        beginField(responseField);
        BigDecimal fieldValue = (BigDecimal) fieldValueResolver.readField(currentValue, responseField);
        checkNonNull(responseField, fieldValue);

        if (fieldValue == null) {
            responseVisitor.onNull();
        } else {
            responseVisitor.onScalar(fieldValue);
        }
        endField(responseField);

        // The visitor gets the raw BigDecimal; only the returned value is converted to double.
        return fieldValue == null ? null : fieldValue.doubleValue();
    }

    @Override
    public Boolean readBoolean(ResponseField responseField) {
        if (shouldSkip(responseField)) {
            return null;
        }
        beginField(responseField);
        Boolean fieldValue = (Boolean) fieldValueResolver.readField(currentValue, responseField);
        checkNonNull(responseField, fieldValue);

        if (fieldValue == null) {
            responseVisitor.onNull();
        } else {
            responseVisitor.onScalar(fieldValue);
        }
        endField(responseField);

        return fieldValue;
    }

    @Override
    public <T> T readNested(ResponseField responseField, ObjectReader<T> objectReader) {
        if (shouldSkip(responseField)) {
            return null;
        }
        beginField(responseField);

        Object fieldValue = fieldValueResolver.readField(currentValue, responseField);
        checkNonNull(responseField, fieldValue);
        T nestedDecodedObject = null;

        // onObjectStart and onObjectEnd fire even for a null value, so the visitor sees start,
        // onNull, end.
        responseVisitor.onObjectStart(responseField, Optional.fromNullable((R) fieldValue));
        if (fieldValue == null) {
            responseVisitor.onNull();
        } else {
            // The nested reader reads its fields from fieldValue instead of currentValue, and its
            // events land between this field's onObjectStart and onObjectEnd.
            ResponseReader2<R> nestedResponseReader =
                    new ResponseReader2(variables, fieldValue, fieldValueResolver, scalarTypeAdapters, responseVisitor);
            nestedDecodedObject = objectReader.read(nestedResponseReader);
        }
        responseVisitor.onObjectEnd(responseField, Optional.fromNullable((R) fieldValue));
        endField(responseField);

        return nestedDecodedObject;
    }

    @Override
    public <T> List<T> readList(ResponseField responseField, ListItemReader<T> listItemReader) {
        if (shouldSkip(responseField)) {
            return null;
        }
        beginField(responseField);

        List<Object> fieldValue = (List) fieldValueResolver.readField(currentValue, responseField);
        checkNonNull(responseField, fieldValue);
        List<T> listDecodedValue;

        if (fieldValue == null) {
            responseVisitor.onNull();
            listDecodedValue = null;
        } else {
            listDecodedValue = new ArrayList<>();
            for (int i = 0; i < fieldValue.size(); i++) {
                // Each index gets its own onElementStart and onElementEnd pair, with the item's
                // events between them.
                responseVisitor.onElementStart(i);

                Object listItem = fieldValue.get(i);
                // Null items and items decoded to null are kept as null, so the result has the
                // same size as the source, e.g. [a, null, b] gives [a, null, b].
                if (listItem != null) {
                    // Each non-null item is wrapped with its parent field, so listItemReader can
                    // read it as a string, an int or a nested object.
                    T decodedListItem = listItemReader.read(new ScalarValueReader(responseField, listItem));
                    listDecodedValue.add(decodedListItem);
                } else {
                    responseVisitor.onNull();
                    listDecodedValue.add(null);
                }
                responseVisitor.onElementEnd(i);
            }
            // Fires once after all element events and receives the raw source list, not the
            // decoded one.
            responseVisitor.onList(fieldValue);
        }
        endField(responseField);
        // The decoded list is returned read-only; a null source gives null, not an empty list.
        return listDecodedValue != null ? Collections.<T>unmodifiableList(listDecodedValue) : null;
    }

    @Override
    public <T> T readObject(ResponseField.CustomTypeField customTypeField) {
        if (shouldSkip(customTypeField)) {
            return null;
        }
        beginField(customTypeField);
        Object fieldValue = fieldValueResolver.readField(currentValue, customTypeField);
        checkNonNull(customTypeField, fieldValue);
        T decodedValue = null;

        if (fieldValue == null) {
            responseVisitor.onNull();
        } else {
            //noinspection unchecked
            decodedValue = (T) scalarTypeAdapters.adapterFor(customTypeField.scalarType()).toModel(JsonValue.wrap(fieldValue));
            // Checked a second time because an adapter may turn a non-null raw value into null,
            // which a required field must reject too.
            checkNonNull(customTypeField, decodedValue);
            // The visitor receives the raw value before adaptation, not decodedValue.
            responseVisitor.onScalar(fieldValue);
        }

        endField(customTypeField);
        return decodedValue;
    }

    @Override
    public <T> T readCustom(ResponseField responseField, KeyedReader<T> reader) {
        if (shouldSkip(responseField)) {
            return null;
        }
        beginField(responseField);
        // The field's raw value is a type name string, which decides what reader.read produces.
        String typeName = (String) fieldValueResolver.readField(currentValue, responseField);
        checkNonNull(responseField, typeName);

        if (typeName == null) {
            responseVisitor.onNull();
        } else {
            responseVisitor.onScalar(typeName);
        }
        // The field is closed before dispatching, so the reads done inside reader.read show up as
        // later fields at the same level, not inside this one.
        endField(responseField);

        if (typeName == null) {
            return null;
        }

        // An inline fragment is only read when one of its type conditions names the resolved type.
        if (responseField.type() == ResponseField.Type.INLINE_FRAGMENT) {
            boolean match = false;
            for (ResponseField.Condition condition : responseField.conditions()) {
                if (condition instanceof ResponseField.TypeNameCondition) {
                    if (((ResponseField.TypeNameCondition) condition).typeName().equals(typeName)) {
                        match = true;
                        break;
                    }
                }
            }

            if (match) {
                // Passes this same reader, so the fragment's fields are read from the same
                // currentValue as the type name.
                return reader.read(typeName, this);
            } else {
                return null;
            }
        } else {
            return reader.read(typeName, this);
        }
    }

    /**
     * Skips when an inverted condition's variable is TRUE or a plain condition's variable is
     * FALSE. A missing or non-TRUE/FALSE value never skips, e.g. an unset variable leaves the
     * field read. Non-boolean conditions are ignored.
     */
    private boolean shouldSkip(ResponseField responseField) {
        for (ResponseField.Condition condition : responseField.conditions()) {
            if (condition instanceof ResponseField.BooleanCondition) {
                ResponseField.BooleanCondition booleanCondition = (ResponseField.BooleanCondition) condition;
                Boolean value = (Boolean) conditionValues.get(booleanCondition.variableName());
                if (booleanCondition.inverted()) {
                    if (Boolean.TRUE.equals(value)) {
                        return true;
                    }
                } else {
                    if (Boolean.FALSE.equals(value)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private void beginField(ResponseField responseField) {
        responseVisitor.onFieldStart(responseField, variables);

    }

    private void endField(ResponseField responseField) {
        responseVisitor.onFieldEnd(responseField, variables);
    }

    /**
     * Optional fields accept null; for a required field named "id", a null value throws "corrupted
     * response reader, expected non null value for id".
     */
    private void checkNonNull(ResponseField field, Object value) {
        if (!field.optional() && value == null) {
            throw new NullPointerException("corrupted response reader, expected non null value for "
                    + field.fieldName());
        }
    }

    /**
     * Reads one non-null list item; readList only builds it for items that are not null, so its
     * methods do no null checks.
     */
    class ScalarValueReader implements ResponseReader.FieldSource {
        private final ResponseField responseField;
        private final Object value;

        ScalarValueReader(ResponseField responseField, Object value) {
            this.responseField = responseField;
            this.value = value;
        }

        @Override
        public String readStringValue() {
            // The scalar event is sent before the cast, so the visitor sees the value even if the
            // cast then fails.
            responseVisitor.onScalar(value);
            return (String) value;
        }

        @Override
        public Integer readIntValue() {
            responseVisitor.onScalar(value);
            BigDecimal numberValue = (BigDecimal) value;
            // Like readInt, the fraction is dropped, e.g. 7.5 gives 7.
            return numberValue.intValue();
        }

        @Override
        public <T> T readNestedObject(ObjectReader<T> objectReader) {
            Object fieldValue = value;
            // The item's events are bracketed by the parent list field, since the item has no
            // field of its own.
            responseVisitor.onObjectStart(responseField, Optional.fromNullable((R) fieldValue));
            ResponseReader2<R> nestedResponseReader =
                    new ResponseReader2(variables, fieldValue, fieldValueResolver, scalarTypeAdapters, responseVisitor);
            // The nested reader treats the list item as its current value, so objectReader reads
            // the item's fields.
            T result = objectReader.read(nestedResponseReader);
            responseVisitor.onObjectEnd(responseField, Optional.fromNullable((R) fieldValue));
            return result;
        }
    }
}
