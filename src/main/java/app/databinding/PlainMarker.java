/*
 * Interface with no methods that serves only as a type marker.
 */
package app.databinding;

public interface PlainMarker {
}
