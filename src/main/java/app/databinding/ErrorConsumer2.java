/*
 * Adapts an ErrorHandler to an RxJava Consumer of Throwable, so a subscription's error callback
 * goes to the handler's logException; instances come only from create().
 */
package app.databinding;

import io.reactivex.functions.Consumer;

final class ErrorConsumer2 implements Consumer<Throwable> {
    private final ErrorHandler errorHandler;

    private ErrorConsumer2(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    static Consumer<Throwable> create(ErrorHandler errorHandler) {
        return new ErrorConsumer2(errorHandler);
    }

    @Override public void accept(Throwable error) {
        errorHandler.logException(error);
    }
}
