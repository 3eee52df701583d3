/*
 * Records GraphQL response fields into an insertion-ordered map and later replays them as reader
 * events. Objects and list items are written by fresh nested writers, whose field maps become the
 * values. Ints and doubles are kept as BigDecimal, and custom scalars go through their type
 * adapter. resolve walks the map: each field sits between onFieldStart and onFieldEnd, objects
 * between onObjectStart and onObjectEnd, and lists are sent element by element before a final
 * onList. A null value for a non-optional field throws NullPointerException when it is written.
 */
package app.databinding;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Optional;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapResponseWriter implements ResponseWriter {
    /**
     * Keyed by response name, in write order, which is also replay order. Writing a name again
     * replaces its value but keeps its first position.
     */
    final Map<String, FieldValue> fields = new LinkedHashMap<>();
    private final GraphQLOperation.EmptyVariables variables;
    private final ScalarTypeAdapters scalarTypeAdapters;

    public MapResponseWriter(GraphQLOperation.EmptyVariables variables, ScalarTypeAdapters scalarTypeAdapters) {
        this.variables = variables;
        this.scalarTypeAdapters = scalarTypeAdapters;
    }

    @Override
    public void writeString(ResponseField responseField, String str) {
        putValue(responseField, str);
    }

    @Override
    public void writeInt(ResponseField responseField, Integer num) {
        BigDecimal bigDecimal = null;
        if (num != null) {
            // Both numeric types are stored as BigDecimal so that readers see one number type. For
            // example, 7 becomes BigDecimal 7 and 0.5 becomes 0.5.
            bigDecimal = BigDecimal.valueOf(num.intValue());
        }
        putValue(responseField, bigDecimal);
    }

    @Override
    public void writeDouble(ResponseField responseField, Double d) {
        BigDecimal bigDecimal = null;
        if (d != null) {
            bigDecimal = BigDecimal.valueOf(d.doubleValue());
        }
        putValue(responseField, bigDecimal);
    }

    @Override
    public void writeBoolean(ResponseField responseField, Boolean bool) {
        putValue(responseField, bool);
    }

    @Override
    public void writeCustom(ResponseField.CustomTypeField customTypeField, Object obj) {
        // The adapter is looked up even for a null value. Only non-null values are converted, and
        // their converted value is stored.
        ModelMapper scalarTypeAdapter = this.scalarTypeAdapters.adapterFor(customTypeField.scalarType());
        putValue(customTypeField, obj != null ? scalarTypeAdapter.toDto(obj).value : null);
    }

    @Override
    public void writeObject(ResponseField responseField, WritableObject writableObject) {
        // The null check comes before the null branch, so a null object is kept only for optional
        // fields.
        checkNotNull(responseField, writableObject);
        if (writableObject == null) {
            this.fields.put(responseField.responseName(), new FieldValue(responseField, null));
            return;
        }
        // The child writer shares the variables and adapters. Its field map becomes this field's
        // value, so nested objects are stored as maps of FieldValue.
        MapResponseWriter mapResponseWriter = new MapResponseWriter(this.variables, this.scalarTypeAdapters);
        writableObject.marshal(mapResponseWriter);
        this.fields.put(responseField.responseName(), new FieldValue(responseField, mapResponseWriter.fields));
    }

    @Override
    public void writeList(ResponseField responseField, List list, ResponseWriter.ListWriter listWriter) {
        checkNotNull(responseField, list);
        if (list == null) {
            this.fields.put(responseField.responseName(), new FieldValue(responseField, null));
            return;
        }
        ArrayList arrayList = new ArrayList();
        // The item writer appends into arrayList in order, with objects becoming maps of
        // FieldValue and ints becoming BigDecimal.
        listWriter.write(list, new ListItemWriter(this.variables, this.scalarTypeAdapters, arrayList));
        this.fields.put(responseField.responseName(), new FieldValue(responseField, arrayList));
    }

    public void resolve(ResponseReaderShadow<Map<String, Object>> responseWriter) {
        writeFields(this.variables, responseWriter, this.fields);
    }

    private void putValue(ResponseField responseField, Object obj) {
        checkNotNull(responseField, obj);
        this.fields.put(responseField.responseName(), new FieldValue(responseField, obj));
    }

    /**
     * Unwraps FieldValue wrappers recursively into a map of raw values, keeping key order. Null,
     * map and list values are handled separately so that nested wrappers are unwrapped too.
     */
    private Map<String, Object> toPlainMap(Map<String, FieldValue> map) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, FieldValue> next : map.entrySet()) {
            String key = next.getKey();
            Object obj = next.getValue().value;
            if (obj == null) {
                linkedHashMap.put(key, null);
            } else if (obj instanceof Map) {
                linkedHashMap.put(key, toPlainMap((Map) obj));
            } else if (obj instanceof List) {
                linkedHashMap.put(key, toPlainList((List) obj));
            } else {
                linkedHashMap.put(key, obj);
            }
        }
        return linkedHashMap;
    }

    /**
     * Keeps list order. Maps found in the list are the FieldValue maps made by the item writer, so
     * they are unwrapped as well.
     */
    private List toPlainList(List list) {
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            if (next instanceof Map) {
                arrayList.add(toPlainMap((Map) next));
            } else if (next instanceof List) {
                arrayList.add(toPlainList((List) next));
            } else {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    private void writeFields(GraphQLOperation.EmptyVariables emptyVariables, ResponseReaderShadow<Map<String, Object>> responseWriter, Map<String, FieldValue> map) {
        // The plain twin of this level is built before the loop so that each field can hand the
        // reader both the recorded and the unwrapped value.
        Map<String, Object> plainMap = toPlainMap(map);
        for (String str : map.keySet()) {
            FieldValue fieldValue = map.get(str);
            Object obj = plainMap.get(str);
            responseWriter.onFieldStart(fieldValue.field, emptyVariables);
            // OBJECT and LIST fields go to their helpers. Every other type is sent as one scalar,
            // or as onNull when the value is null.
            switch (fieldValue.field.type()) {
                case OBJECT:
                    writeObjectValue(fieldValue, (Map) obj, responseWriter);
                    break;
                case LIST:
                    writeListValue(fieldValue.field, (List) fieldValue.value, (List) obj, responseWriter);
                    break;
                default:
                    if (obj != null) {
                        responseWriter.onScalar(obj);
                        break;
                    } else {
                        responseWriter.onNull();
                    }
            }
            responseWriter.onFieldEnd(fieldValue.field, emptyVariables);
        }
    }

    private void writeObjectValue(FieldValue fieldValue, Map<String, Object> map, ResponseReaderShadow<Map<String, Object>> responseWriter) {
        // The object is bracketed by start and end events even when null. Optional.fromNullable
        // then gives an absent value, and onNull is emitted in between.
        responseWriter.onObjectStart(fieldValue.field, Optional.fromNullable(map));
        if (fieldValue.value == null) {
            responseWriter.onNull();
        } else {
            writeFields(this.variables, responseWriter, (Map) fieldValue.value);
        }
        responseWriter.onObjectEnd(fieldValue.field, Optional.fromNullable(map));
    }

    /**
     * list holds the recorded items and list2 the unwrapped items at the same indices. A null list
     * emits only onNull and no onList.
     */
    private void writeListValue(ResponseField responseField, List list, List list2, ResponseReaderShadow<Map<String, Object>> responseWriter) {
        if (list == null) {
            responseWriter.onNull();
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            responseWriter.onElementStart(i);
            Object obj = list.get(i);
            if (obj instanceof Map) {
                // Object items are bracketed with the list field itself as their field, and their
                // plain map is passed along.
                responseWriter.onObjectStart(responseField, Optional.fromNullable((Map) list2.get(i)));
                writeFields(this.variables, responseWriter, (Map) obj);
                responseWriter.onObjectEnd(responseField, Optional.fromNullable((Map) list2.get(i)));
            } else if (obj instanceof List) {
                writeListValue(responseField, (List) obj, (List) list2.get(i), responseWriter);
            } else {
                responseWriter.onScalar(list2.get(i));
            }
            responseWriter.onElementEnd(i);
        }
        // The whole unwrapped list follows after all element events.
        responseWriter.onList(list2);
    }

    private static void checkNotNull(ResponseField responseField, Object obj) {
        if (!responseField.optional() && obj == null) {
            // The message names the field, for example: Mandatory response field `name` resolved
            // with null value.
            throw new NullPointerException(String.format("Mandatory response field `%s` resolved with null value", responseField.responseName()));
        }
    }

    /**
     * Pairs a field descriptor with its recorded value: a scalar, a BigDecimal, a nested map of
     * FieldValue, a list, or null.
     */
    static class FieldValue {
        final ResponseField field;
        final Object value;

        FieldValue(ResponseField responseField, Object obj) {
            this.field = responseField;
            this.value = obj;
        }
    }

    /**
     * Appends list items in order to the shared list given at construction, which is the same list
     * writeList stores.
     */
    static final class ListItemWriter implements ResponseWriter.ListItemWriter {
        final GraphQLOperation.EmptyVariables variables;
        final List list;
        final ScalarTypeAdapters scalarTypeAdapters;

        ListItemWriter(GraphQLOperation.EmptyVariables emptyVariables, ScalarTypeAdapters scalarTypeAdapters2, List list2) {
            this.variables = emptyVariables;
            this.scalarTypeAdapters = scalarTypeAdapters2;
            this.list = list2;
        }

        @Override
        public void writeString(String str) {
            this.list.add(str);
        }

        @Override
        public void writeInt(Integer num) {
            // A null int is kept as a null item, so the list length matches the items written.
            this.list.add(num != null ? BigDecimal.valueOf(num.intValue()) : null);
        }

        @Override
        public void writeObject(WritableObject writableObject) {
            // Each object item gets its own writer, and its field map is appended as the item.
            MapResponseWriter mapResponseWriter = new MapResponseWriter(this.variables, this.scalarTypeAdapters);
            writableObject.marshal(mapResponseWriter);
            this.list.add(mapResponseWriter.fields);
        }
    }
}
