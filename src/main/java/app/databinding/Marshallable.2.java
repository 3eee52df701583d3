package app.databinding;

/**
 * Marshallable abstracts serialization of objects to {@link ResponseWriter}
 */
public interface Marshallable {
  /**
   * Writes this object's fields to the given writer.
   */
  void marshal(ResponseWriter writer);
}
