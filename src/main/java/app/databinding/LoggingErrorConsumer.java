/*
 * Adapts an AppLogger to RxJava's Consumer<Throwable> so it can be passed as a subscribe error
 * callback. Instances come only from create, and each error goes straight to logException.
 */
package app.databinding;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that logs the failure with the caller's logger.
 */
final class LoggingErrorConsumer implements Consumer<Throwable> {
    private final AppLogger logger;

    private LoggingErrorConsumer(AppLogger logger) {
        this.logger = logger;
    }

    static Consumer<Throwable> create(AppLogger logger) {
        return new LoggingErrorConsumer(logger);
    }

    @Override
    public void accept(Throwable error) {
        logger.logException(error);
    }
}
