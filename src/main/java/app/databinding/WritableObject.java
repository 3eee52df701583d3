package app.databinding;

/**
 * Implemented by objects that write their fields into a ResponseWriter2, as for nested objects and
 * list items.
 */
public interface WritableObject {
    void marshal(ResponseWriter2 writer);
}
