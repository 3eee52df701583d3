/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer.
 */
package app.databinding;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerAdapter implements Consumer {
    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        // The function's result is discarded, but a null result makes the Kotlin check throw
        // NullPointerException.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(p0), "invoke(...)");
    }
}
