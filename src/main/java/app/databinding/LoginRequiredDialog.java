/*
 * Message dialog that sends the user to the login flow. It registers itself as its own
 * LifecycleListener, and both onStart and onStop send a LOGIN FlowState to the base activity.
 * onStop also schedules an activity refresh and saves an auth token taken from getPayload.
 */
package app.databinding;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Utils.Dream11MessageDialog;
import com.app.dream11.Utils.FlowStates;

import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRequiredDialog extends Dream11MessageDialog implements LifecycleListener {
    @Override
    public void onStop() {
        navigateToLogin();
        // The refresh runs on the main thread at least 100 ms later. That is after navigateToLogin
        // and after saveAuthToken below, which is called synchronously inside onStop.
        Observable.timer(100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).map((Function) new Function() {
            @Override
            public Object apply(Object value) {
                onTimerElapsed((Long) value);
                return Unit.INSTANCE;
            }

            public final void onTimerElapsed(Long it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                AppUtils.refreshActivity(LoginRequiredDialog.this.getBaseActivity());
            }
        }).subscribe();
        new UserRepository().saveAuthToken(getPayload());
    }

    @Override
    public void onStart() {
        navigateToLogin();
    }

    public LoginRequiredDialog(String message, String positiveTitle, String negativeTitle, BaseActivity activity) {
        super(null, message, positiveTitle, negativeTitle, activity);
        // Each Kotlin check throws if its argument is null. These checks run only after the
        // superclass constructor has already received the values.
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(positiveTitle, "positiveTitle");
        Intrinsics.checkParameterIsNotNull(negativeTitle, "negativeTitle");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        setDialogListener((LifecycleListener) this);
    }

    private final void navigateToLogin() {
        if (getBaseActivity() != null) {
            FlowState flow = new FlowState(FlowStates.LOGIN);
            getBaseActivity().performFlowOperation(flow);
        }
    }
}
