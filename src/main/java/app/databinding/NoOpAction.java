/*
 * A singleton RxJava Action with an empty run. loadCounts passes it with the joined-count
 * subscription.
 */
package app.databinding;

final class NoOpAction implements io.reactivex.functions.Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
    }

    @Override
    public final void run() {
    }
}
