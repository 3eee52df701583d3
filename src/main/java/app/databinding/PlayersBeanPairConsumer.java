/*
 * Rx Consumer that pairs the PlayersBean captured at construction, passed first, with each emitted
 * PlayersBean, passed second, and hands both to a two-argument method that is found by reflection
 * and invoked on the held view model. It returns nothing.
 */
package app.databinding;

import com.app.dream11.Model.PlayersBean;
import io.reactivex.functions.Consumer;

public final class PlayersBeanPairConsumer implements Consumer {
    private final BaseViewModel viewModel;
    private final PlayersBean bean;

    public PlayersBeanPairConsumer(BaseViewModel viewModel, PlayersBean bean) {
        this.viewModel = viewModel;
        this.bean = bean;
    }

    @Override
    public void accept(Object input) {
        try {
            BaseViewModel target = this.viewModel;
            PlayersBean first = this.bean;
            PlayersBean second = (PlayersBean) input;
            try {
                Object[] args = new Object[]{first, second};
                ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02cf", PlayersBean.class, PlayersBean.class)
                        .invoke(target, args);
                return;
            } catch (Throwable e) {
                // The target method's own exception is surfaced by taking the cause of the
                // wrapper, and it is rethrown unchecked.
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
