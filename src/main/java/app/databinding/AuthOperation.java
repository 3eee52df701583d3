/*
 * Holds the state of one asynchronous auth call. Setters fill in the app, user and callbacks, and
 * the paired ResponseHandler writes the service's reply into the protected fields before calling
 * finish. finish runs the subclass's execute, which must end with setResult or setError. Both of
 * those flag the operation complete and report to resultCallback, and finish throws if neither
 * happened. Failures can also go first to the optional failureCallback through notifyFailure.
 */
package app.databinding;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth.zzcj;
import com.google.android.gms.internal.firebase_auth.zzct;
import com.google.android.gms.internal.firebase_auth.zzcz;
import com.google.android.gms.internal.firebase_auth.zzdg;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

abstract class AuthOperation<ResultT, CallbackT> implements OperationBuilder<CallContext, ResultT> {

    @VisibleForTesting
    final ResponseHandler responseHandler = new ResponseHandler(this);
    /**
     * Tells ResponseHandler which reply kind is allowed. The typed callbacks check for 1 user, 2
     * credential, 3 provider, 4 profile, 5 success, 6 complete, 7 verification id, 8 listener
     * delivery and 9 finished, and a mismatch throws IllegalStateException.
     */
    protected final int responseType;

    /**
     * Listeners for type 8 deliveries; DeliveryRunnable locks this list and notifies only its
     * first entry.
     */
    protected final List<CallEvents.CallListener> listeners = new ArrayList<>();

    protected zzcz response;

    protected FirebaseApp app;

    protected CallbackT callback;

    protected FailureCallback failureCallback;

    protected ResultCallback<ResultT> resultCallback;

    protected zzct credential;
    protected AdditionalInfo additionalUserInfo;
    protected String email;
    protected zzcj providerInfo;
    protected String refreshToken;
    protected String verificationId;
    protected zzdg profile;

    protected Executor executor;

    protected AuthUser user;

    @VisibleForTesting
    private Status status;

    protected boolean sealed;

    /**
     * Set by setResult, setError, or directly by some type 8 paths in ResponseHandler; finish
     * checks it after execute returns.
     */
    boolean complete;

    @VisibleForTesting
    private ResultT result;

    @VisibleForTesting
    boolean succeeded;

    public AuthOperation(int responseType) {
        this.responseType = responseType;
    }

    public final AuthOperation<ResultT, CallbackT> setApp(FirebaseApp app) {
        // Throws NullPointerException on null, and returns this so the setters can be chained.
        this.app = Preconditions.checkNotNull(app, "firebaseApp cannot be null");
        return this;
    }

    public final AuthOperation<ResultT, CallbackT> setUser(AuthUser user) {
        this.user = Preconditions.checkNotNull(user, "firebaseUser cannot be null");
        return this;
    }

    public final AuthOperation<ResultT, CallbackT> setCallback(CallbackT callback) {
        this.callback = Preconditions.checkNotNull(callback, "external callback cannot be null");
        return this;
    }

    public final AuthOperation<ResultT, CallbackT> setFailureCallback(FailureCallback failureCallback) {
        this.failureCallback = Preconditions.checkNotNull(failureCallback, "external failure callback cannot be null");
        return this;
    }

    public abstract void execute();

    @Override
    public final OperationBuilder<CallContext, ResultT> seal() {
        sealed = true;
        return this;
    }

    /**
     * Marks the operation as successful and reports the result.
     */
    public final void setResult(ResultT result) {
        // resultCallback must be set before this runs; the flags and result are written first, so
        // the state is already final when the callback sees it.
        complete = true;
        succeeded = true;
        this.result = result;
        resultCallback.onResult(result, null /* status */);
    }

    /**
     * Marks the operation as failed and reports the status.
     */
    public final void setError(Status status) {
        complete = true;
        succeeded = false;
        this.status = status;
        resultCallback.onResult(null /* result */, status);
    }

    final void finish() {
        // Runs after ResponseHandler has copied the reply into the fields, so execute can read
        // them; for example, with responseType 1, response is already set.
        execute();
        // Checks that the implementation set a success or failure.
        Preconditions.checkState(complete, "no success or failure set on method implementation");
    }

    final void notifyFailure(Status status) {
        // With no failure callback registered this step is simply skipped.
        if (failureCallback != null) {
            failureCallback.onFailure(status);
        }
    }
}
