/*
 * Wraps an AppSession so that an RxJava mapping step can pass each ApiResponse3 to the session's
 * toCreateTeamResponse and emit whatever that returns; a throwable from the cast or the call
 * leaves apply unchecked.
 */
package app.databinding;

import io.reactivex.functions.Function;

/**
 * Adapts the session's save-response handler to a Function over the ApiResponse3.
 */
public final class ApiResponseInvokingFunction implements Function {
    private final AppSession session;

    public ApiResponseInvokingFunction(AppSession appSession) {
        this.session = appSession;
    }

    @Override
    public Object apply(Object object) {
        try {
            AppSession target = this.session;
            ApiResponse3 response = (ApiResponse3) object;
            return target.toCreateTeamResponse(response);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked throwable pass out of apply, whose signature
     * declares none, without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
