package app.databinding;

/**
 * Implemented by objects that write their fields into a ResponseWriter, as for nested objects and
 * list items.
 */
public interface WritableObject {
    void marshal(ResponseWriter writer);
}
