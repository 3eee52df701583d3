/*
 * Wraps a value as one of several JsonValue subtypes; the private constructor limits subclasses to
 * the nested ones.
 */
package app.databinding;

import java.util.List;
import java.util.Map;

public abstract class JsonValue<T> {
  public final T value;

  private JsonValue(final T value) {
    this.value = value;
  }

  /**
   * Checked in order: a Map or List is encoded to JSON text inside a Factory, with any encoder
   * exception rethrown as RuntimeException; then Boolean, then Number; anything else goes through
   * toString into a JsonString. A null value reaches toString and throws NullPointerException.
   */
  public static JsonValue wrap(final Object value) {
    if (value instanceof Map || value instanceof List) {
      try {
        return new JsonValue.Factory(JsonEncoder.toJson(value));
      } catch (final Exception e) {
        throw new RuntimeException(e);
      }
    } else if (value instanceof Boolean) {
      return new JsonValue.JsonBoolean((Boolean) value);
    } else if (value instanceof Number) {
      return new JsonValue.JsonNumber((Number) value);
    } else {
      return new JsonValue.JsonString(value.toString());
    }
  }

  public static class JsonString extends JsonValue<String> {

    public JsonString(final String value) {
      super(value);
    }
  }

  public static class JsonBoolean extends JsonValue<Boolean> {

    public JsonBoolean(final Boolean value) {
      super(value);
    }
  }

  public static class JsonNumber extends JsonValue<Number> {

    public JsonNumber(final Number value) {
      super(value);
    }
  }


  public static class Factory extends JsonValue<String> {


    public Factory(final String string) {
      super(string);
    }
  }


  public static class JsonObject extends JsonValue<Map<String, Object>> {

    /**
     * Always carries a null value.
     */
    protected JsonObject() {
      super(null);
    }
  }
}
