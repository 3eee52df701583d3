package app.databinding;

/**
 * An operation that accepts one argument and returns no result.
 *
 * @param <T> the type of the input to the operation
 */
public interface ValueConsumer<T> {

  /**
   * Called once per value; the result is discarded.
   */
  void accept(T t);
}
