/*
 * A stateless mapper from PlayerViewModel2 to whatever AppSession.toPlayersBean returns. Nothing
 * is stored per call, so the single shared INSTANCE can be reused across streams.
 */
package app.databinding;

import io.reactivex.functions.Function;

public final class StaticPlayerViewModelFunction implements Function {
    public static final Function INSTANCE = new StaticPlayerViewModelFunction();

    private StaticPlayerViewModelFunction() {}

    @Override
    public Object apply(Object value) {
        try {
            PlayerViewModel2 playerViewModel = (PlayerViewModel2) value;
            return AppSession.toPlayersBean(playerViewModel);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
