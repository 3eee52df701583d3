/*
 * Rx Function that maps each ServiceResponse to the return value of a method invoked by reflection
 * on the held view model. It passes the player store, the three ints and the game config captured
 * at construction, then the response, in that order. The argument array and the parameter types
 * given to getDeclaredMethod must stay in the same order, or the lookup or the invoke call fails.
 */
package app.databinding;

import com.app.dream11.Model.GameConfig;
import io.reactivex.functions.Function;

public final class GameConfigMethodMapper implements Function {
    private final BaseViewModel viewModel;
    private final CreateTeamStateVM playerStore;
    private final int slotIndex;
    private final int maxSlots;
    private final int slotCount;
    private final GameConfig gameConfig;

    public GameConfigMethodMapper(BaseViewModel viewModel, CreateTeamStateVM playerStore, int slotIndex, int maxSlots, int slotCount, GameConfig config) {
        this.viewModel = viewModel;
        this.playerStore = playerStore;
        this.slotIndex = slotIndex;
        this.maxSlots = maxSlots;
        this.slotCount = slotCount;
        this.gameConfig = config;
    }

    @Override
    public Object apply(Object input) {
        try {
            BaseViewModel target = this.viewModel;
            ServiceResponse response = (ServiceResponse) input;
            try {
                // The int fields are boxed into the Object array here, and invoke unboxes them to
                // match the int.class parameters.
                Object[] args = new Object[]{this.playerStore, this.slotIndex, this.maxSlots, this.slotCount, this.gameConfig, response};
                return ((Class) ClassResolver.resolve(0, 4, '\0'))
                        .getDeclaredMethod("\u02ca", CreateTeamStateVM.class, int.class, int.class, int.class, GameConfig.class,
                        ServiceResponse.class).invoke(target, args);
            } catch (Throwable e) {
                // A non-null cause is the exception thrown by the target method, and it is
                // rethrown unchecked in place of the reflection wrapper.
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
