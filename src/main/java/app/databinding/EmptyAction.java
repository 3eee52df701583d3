/*
 * A singleton RxJava Action whose run does nothing. loadCounts passes it to subscribeAsync.
 */
package app.databinding;

import io.reactivex.functions.Action;

final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
    }

    @Override
    public final void run() {
    }
}
