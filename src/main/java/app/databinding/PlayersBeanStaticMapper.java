/*
 * Rx Function with no state, shared through INSTANCE, that maps each PlayersBean through a method
 * looked up by reflection and invoked with no receiver.
 */
package app.databinding;

import com.app.dream11.Model.PlayersBean;
import io.reactivex.functions.Function;

public final class PlayersBeanStaticMapper implements Function {
    public static final Function INSTANCE = new PlayersBeanStaticMapper();

    private PlayersBeanStaticMapper() {
    }

    @Override
    public Object apply(Object input) {
        try {
            PlayersBean bean = (PlayersBean) input;
            try {
                Object[] args = new Object[]{bean};
                // A null receiver works only for a static method; for an instance method, invoke
                // throws NullPointerException.
                return ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02cf", PlayersBean.class).invoke(null, args);
            } catch (Throwable e) {
                // The target method's own exception is surfaced from the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
