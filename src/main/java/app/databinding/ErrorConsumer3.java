/*
 * An RxJava error consumer that passes every Throwable it receives to the given AppLogger's
 * logException; it is built only through create.
 */
package app.databinding;

import io.reactivex.functions.Consumer;

final class ErrorConsumer3 implements Consumer<Throwable> {
  private final AppLogger handler;

  private ErrorConsumer3(AppLogger handler) {
    this.handler = handler;
  }

  static Consumer<Throwable> create(AppLogger handler) {
    return new ErrorConsumer3(handler);
  }

  @Override public void accept(Throwable throwable) {
    handler.logException(throwable);
  }
}
