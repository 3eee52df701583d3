/*
 * Turns the fields exposed by a ResponseReader into one typed result object.
 */
package app.databinding;

public interface ResponseMapper<T> {
    T map(ResponseReader responseReader);
}
