/*
 * Immutable wrapper for a possibly null value; getValue throws NoSuchElementException rather than
 * returning null.
 */
package app.databinding;

import java.util.NoSuchElementException;

public class OptionalValue<M> {
    private final M value;

    public OptionalValue(M value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public M getValue() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
