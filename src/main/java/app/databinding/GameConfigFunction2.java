/*
 * Stateless RxJava Function, shared through INSTANCE, that passes each GameConfig to a static
 * one-argument method looked up by reflection on the class ClassResolver returns, and emits that
 * method's result.
 */
package app.databinding;

import com.app.dream11.Model.GameConfig;
import io.reactivex.functions.Function;

public final class GameConfigFunction2 implements Function {
    public static final Function INSTANCE = new GameConfigFunction2();

    private GameConfigFunction2() {
    }

    @Override
    public Object apply(Object object) {
        try {
            // An input that is not a GameConfig fails here with ClassCastException, which the
            // outer handler rethrows as it is.
            GameConfig config = (GameConfig) object;
            try {
                Object[] args = {config};
                // Invokes the static handler reflectively and rethrows the underlying cause.
                return ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02ce", GameConfig.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so its
                // cause is thrown to let subscribers see the original error; an error with no
                // cause, such as a failed lookup, is rethrown unchanged.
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
