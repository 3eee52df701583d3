/*
 * Same as SilentErrorConsumer: a singleton Consumer that casts each value to Throwable and
 * discards it. loadCounts uses it for the joined-count subscription.
 */
package app.databinding;

import io.reactivex.functions.Consumer;

final class SilentErrorConsumerRaw<T> implements Consumer {
    public static final SilentErrorConsumerRaw INSTANCE = new SilentErrorConsumerRaw();

    SilentErrorConsumerRaw() {
    }

    @Override
    public void accept(Object error) {
        ignoreError((Throwable) error);
    }

    public final void ignoreError(Throwable th) {
    }
}
