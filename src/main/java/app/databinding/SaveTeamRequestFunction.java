/*
 * Maps each SaveTeamRequest through a method of the stored view model found by reflection. The
 * lookup uses its literal name and single SaveTeamRequest parameter on the class
 * ClassResolver.resolve returns, and the method's return value is emitted as the result.
 */
package app.databinding;

import com.app.dream11.TeamSelection.CreateTeam.SaveTeamRequest;
import io.reactivex.functions.Function;

public final class SaveTeamRequestFunction implements Function {
    private final BaseViewModel viewModel;

    public SaveTeamRequestFunction(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object value) {
        try {
            BaseViewModel target = viewModel;
            SaveTeamRequest request = (SaveTeamRequest) value;
            try {
                // Reflective call on the view model; a failure is rethrown as its underlying cause.
                Object[] args = {request};
                return ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02ca", SaveTeamRequest.class).invoke(target, args);
            } catch (Throwable e) {
                // The target method's own exception is the cause of the InvocationTargetException,
                // so throwing it keeps the reflection wrapper from callers. A lookup failure has
                // no cause and is thrown itself.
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
