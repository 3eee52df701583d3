/*
 * Converts a model of type T to and from its JsonValue form.
 */
package app.databinding;

public interface ModelMapper<T> {

    JsonValue toDto(T model);

    T toModel(JsonValue jsonValue);
}
