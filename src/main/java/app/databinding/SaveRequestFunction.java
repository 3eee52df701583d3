/*
 * Maps each ServiceResponse through a reflectively invoked view-model method that receives the
 * SaveTeamRequest captured at construction and then the response. The captured request is the same
 * object on every call, so each response is paired with it. The invoked method's return value
 * becomes the mapped result.
 */
package app.databinding;

import com.app.dream11.TeamSelection.CreateTeam.SaveTeamRequest;
import io.reactivex.functions.Function;

public final class SaveRequestFunction implements Function {
    private final BaseViewModel viewModel;
    private final SaveTeamRequest request;

    public SaveRequestFunction(BaseViewModel viewModel, SaveTeamRequest request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object apply(Object value) {
        try {
            BaseViewModel target = viewModel;
            SaveTeamRequest saveRequest = request;
            ServiceResponse response = (ServiceResponse) value;
            try {
                // Reflective call on the view model; a failure is rethrown as its underlying cause.
                Object[] args = new Object[2];
                args[1] = response;
                // The slot order matches the lookup signature (SaveTeamRequest, ServiceResponse).
                // Swapping the indices would make invoke throw IllegalArgumentException for
                // mismatched types.
                args[0] = saveRequest;
                return ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02ce", SaveTeamRequest.class, ServiceResponse.class)
                        .invoke(target, args);
            } catch (Throwable e) {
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
