/*
 * A singleton RxJava Consumer that casts each received value to Throwable and then ignores it. A
 * value that is not a Throwable fails the cast.
 */
package app.databinding;

import io.reactivex.functions.Consumer;

final class SilentErrorConsumer<T> implements Consumer {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    SilentErrorConsumer() {
    }

    @Override
    public void accept(Object error) {
        ignoreError((Throwable) error);
    }

    public final void ignoreError(Throwable th) {
    }
}
