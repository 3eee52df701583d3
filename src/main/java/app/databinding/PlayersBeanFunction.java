/*
 * Maps each PlayersBean through a method of the stored view model located by reflection. The
 * lookup uses its literal name and single PlayersBean parameter on the class ClassResolver.resolve
 * returns, and the invoked method's return value is the mapped result.
 */
package app.databinding;

import com.app.dream11.Model.PlayersBean;
import io.reactivex.functions.Function;

public final class PlayersBeanFunction implements Function {
    private final BaseViewModel viewModel;

    public PlayersBeanFunction(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object value) {
        try {
            BaseViewModel target = viewModel;
            PlayersBean bean = (PlayersBean) value;
            try {
                // Reflective call on the view model; a failure is rethrown as its underlying cause.
                Object[] args = {bean};
                return ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02ce", PlayersBean.class).invoke(target, args);
            } catch (Throwable e) {
                // A failing target method arrives wrapped in InvocationTargetException, and
                // throwing its cause surfaces the original error. Exceptions with no cause are
                // rethrown themselves.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
