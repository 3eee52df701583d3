/*
 * Rx error consumer that casts each received item to Throwable and hands it to the logger for
 * exception logging.
 */
package app.databinding;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {
  private final AppLogger handler;

  private ErrorConsumer(AppLogger handler) {
    this.handler = handler;
  }

  static Consumer of(AppLogger handler) {
    return new ErrorConsumer(handler);
  }

  /**
   * An argument that is not a Throwable fails the cast with ClassCastException.
   */
  @Override public void accept(Object error) {
    handler.logException((Throwable) error);
  }
}
