/*
 * Shared do-nothing Action, passed as the completion callback in CouponApplyPresenter.
 */
package app.databinding;

import io.reactivex.functions.Action;

final class NoOpRunnable implements Action {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
