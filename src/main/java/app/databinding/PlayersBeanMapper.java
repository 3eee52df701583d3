/*
 * Rx Function that maps each PlayersBean to the return value of a one-argument method, which is
 * invoked by reflection on the held view model.
 */
package app.databinding;

import com.app.dream11.Model.PlayersBean;
import io.reactivex.functions.Function;

public final class PlayersBeanMapper implements Function {
    private final BaseViewModel viewModel;

    public PlayersBeanMapper(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object input) {
        try {
            BaseViewModel target = this.viewModel;
            PlayersBean bean = (PlayersBean) input;
            try {
                Object[] args = new Object[]{bean};
                return ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02cb", PlayersBean.class).invoke(target, args);
            } catch (Throwable e) {
                // A non-null cause is the target method's own exception. It is rethrown unchecked
                // so that the stream sees that exception instead of the reflection wrapper.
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
