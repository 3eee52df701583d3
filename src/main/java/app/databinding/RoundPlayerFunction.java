/*
 * RxJava Function that captures a session, a string and an int at construction. For each
 * RoundPlayerResponse it invokes by reflection an instance method of the session that takes
 * (String, int, RoundPlayerResponse), and it emits that method's result. Errors are rethrown
 * unchecked after any invocation wrapper is removed.
 */
package app.databinding;

import com.app.dream11.Model.RoundPlayerResponse;
import io.reactivex.functions.Function;

public final class RoundPlayerFunction implements Function {
    private final AppSession session;
    private final String text;
    private final int number;

    public RoundPlayerFunction(AppSession appSession, String str, int i) {
        this.session = appSession;
        this.text = str;
        this.number = i;
    }

    @Override
    public Object apply(Object object) {
        try {
            AppSession target = this.session;
            String str = this.text;
            int i = this.number;
            RoundPlayerResponse response = (RoundPlayerResponse) object;
            try {
                Object[] args = new Object[3];
                args[2] = response;
                // The int is autoboxed to Integer here, and Method.invoke unboxes it for the int
                // parameter declared below.
                args[1] = i;
                args[0] = str;
                // Invokes the session's handler reflectively and rethrows the underlying cause.
                return ((Class) ClassResolver.resolve(0, 4, '\0'))
                        .getDeclaredMethod("\u02cb", String.class, int.class, RoundPlayerResponse.class).invoke(target, args);
            } catch (Throwable e) {
                // The invoked method's exception arrives as the cause and is thrown itself; an
                // error without a cause passes through as caught.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
