/*
 * Receives the auth service's replies for one AuthOperation and routes each into it. Each typed
 * callback first checks that the operation's responseType matches the one reply kind it expects.
 * It then stores the payload on the operation's fields and calls finish, so the subclass can build
 * the result. Type 8 replies skip finish and instead post a notifier to the operation's executor,
 * where DeliveryRunnable hands it to the first listener. Failures go either through that posting
 * path or through notifyFailure and setError.
 */
package app.databinding;

import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth.zzcg;
import com.google.android.gms.internal.firebase_auth.zzcj;
import com.google.android.gms.internal.firebase_auth.zzct;
import com.google.android.gms.internal.firebase_auth.zzcz;
import com.google.android.gms.internal.firebase_auth.zzdg;

@VisibleForTesting
final class ResponseHandler extends BaseResponseCallback {

    /**
     * The one operation this handler writes to; DeliveryRunnable also reads its listeners through
     * this field.
     */
    final AuthOperation operation;

    ResponseHandler(AuthOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void onUserResponse(@NonNull zzcz response) throws RemoteException {
        // Throws IllegalStateException when the reply does not match the expected kind; for
        // example, an operation built with responseType 3 gets "Unexpected response type: 3" here,
        // and finish is never reached.
        Preconditions.checkState(operation.responseType == 1, new StringBuilder(37).append("Unexpected response type: ").append(operation.responseType).toString());
        // The payload must be stored before finish, because finish runs execute, which reads these
        // fields.
        operation.response = response;
        operation.finish();
    }

    @Override
    public final void onCredentialResponse(@NonNull zzcz response, @NonNull zzct credential)
            throws RemoteException {
        Preconditions.checkState(operation.responseType == 2, new StringBuilder(37).append("Unexpected response type: ").append(operation.responseType).toString());
        operation.response = response;
        operation.credential = credential;
        operation.finish();
    }

    @Override
    public final void onProviderResponse(@NonNull zzcj providerInfo) throws RemoteException {
        Preconditions.checkState(operation.responseType == 3, new StringBuilder(36).append("Unexpected response type ").append(operation.responseType).toString());
        operation.providerInfo = providerInfo;
        operation.finish();
    }

    @Override
    public final void onProfileResponse(@Nullable zzdg profile) throws RemoteException {
        Preconditions.checkState(operation.responseType == 4, new StringBuilder(36).append("Unexpected response type ").append(operation.responseType).toString());
        operation.profile = profile;
        operation.finish();
    }

    @Override
    public final void onSuccess() throws RemoteException {
        Preconditions.checkState(operation.responseType == 5, new StringBuilder(36).append("Unexpected response type ").append(operation.responseType).toString());
        operation.finish();
    }

    @Override
    public final void onComplete() throws RemoteException {
        Preconditions.checkState(operation.responseType == 6, new StringBuilder(36).append("Unexpected response type ").append(operation.responseType).toString());
        operation.finish();
    }

    @Override
    public final void onVerificationId(@NonNull String verificationId) throws RemoteException {
        Preconditions.checkState(operation.responseType == 7, new StringBuilder(36).append("Unexpected response type ").append(operation.responseType).toString());
        operation.verificationId = verificationId;
        operation.finish();
    }

    @Override
    public final void onRefreshToken(@NonNull String refreshToken) throws RemoteException {
        Preconditions.checkState(operation.responseType == 8, new StringBuilder(36).append("Unexpected response type ").append(operation.responseType).toString());
        // Maintain internal record.
        operation.refreshToken = refreshToken;
        // Notify the first listener.
        post(new EmailNotifier(this, refreshToken));
    }

    @Override
    public final void onProviderInfo(@NonNull ProviderCredential authCredential)
            throws RemoteException {
        Preconditions.checkState(operation.responseType == 8, new StringBuilder(36).append("Unexpected response type ").append(operation.responseType).toString());
        // Completion is flagged here because finish is skipped on this path; without it, the
        // operation would still read as not complete.
        operation.complete = true;
        operation.succeeded = true;
        post(new ProviderInfoNotifier(this, authCredential));
    }

    @Override
    public final void onTokenString(@NonNull String username) throws RemoteException {
        Preconditions.checkState(operation.responseType == 8, new StringBuilder(36).append("Unexpected response type ").append(operation.responseType).toString());
        // The string is kept on the operation as refreshToken before the listener is notified on
        // the executor.
        operation.refreshToken = username;
        operation.complete = true;
        operation.succeeded = true;
        post(new TokenNotifier(this, username));
    }

    @Override
    public final void onFailure(@NonNull Status status) throws RemoteException {
        // Type 8 operations report failure to listeners on the executor; every other type tells
        // the failure callback first and then ends the task through setError.
        if (operation.responseType == 8) {
            operation.complete = true;
            operation.succeeded = false;
            post(new FailureNotifier(this, status));
            return;
        }
        operation.notifyFailure(status);
        operation.setError(status);
    }

    @Override
    public final void onFailureWithProvider(
            @NonNull Status status, @NonNull ProviderCredential credential) throws RemoteException {
        // Only credential-type operations may fail with an attached provider credential, which
        // becomes the extra info on the resulting exception.
        Preconditions.checkState(operation.responseType == 2, new StringBuilder(36).append("Unexpected response type ").append(operation.responseType).toString());
        failWithInfo(status, credential, null);
    }

    @Override
    public final void onAuthResult(zzcg authResult) {
        // There is no response-type check here, so any operation can end this way; the status,
        // extra info and email all come from the reply object.
        failWithInfo(authResult.getStatus(), authResult.zzcv(), authResult.getEmail());
    }

    /**
     * Records the extra failure details on the operation and ends it with the given status.
     */
    private final void failWithInfo(Status status, AdditionalInfo additionalUserInfo, @Nullable String email) {
        operation.notifyFailure(status);
        // Extra info and email are stored before setError, so that TaskResultCallback, which reads
        // them in onResult, can build the richer exception.
        operation.additionalUserInfo = additionalUserInfo;
        operation.email = email;
        if (operation.failureCallback != null) {
            operation.failureCallback.onFailure(status);
        }
        operation.setError(status);
    }

    @Override
    public final void onFinished() throws RemoteException {
        Preconditions.checkState(operation.responseType == 9, new StringBuilder(36).append("Unexpected response type ").append(operation.responseType).toString());
        operation.finish();
    }

    /**
     * Posts runnable on Executor with notifier.
     */
    private final void post(Notifier notifier) {
        // operation.executor must be set before any type 8 reply arrives; each notification
        // becomes its own DeliveryRunnable.
        operation.executor.execute(new DeliveryRunnable(this, notifier));
    }
}
