package app.databinding;

/**
 * ResponseMarshallable abstracts serialization of objects to {@link ResponseWriter}
 */
interface ResponseMarshallable {
  /**
   * Writes this object's fields to the given writer.
   */
  void marshal(ResponseWriter writer);
}
