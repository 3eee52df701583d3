/*
 * Shared no-op Rx Action, passed as the last callback of the login OTP subscription.
 */
package app.databinding;

import io.reactivex.functions.Action;

final class LoginPresenter2$1 implements Action {
    public static final LoginPresenter2$1 instance = new LoginPresenter2$1();

    LoginPresenter2$1() {
    }

    public final void run() {
    }
}
