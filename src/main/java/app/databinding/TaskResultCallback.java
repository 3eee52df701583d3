/*
 * Bridges an AuthOperation's completion into a Task. A non-null status becomes an exception on the
 * completion source; otherwise the result is set as the task's value.
 */
package app.databinding;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * {@link ResultCallback} that sets the completion source's result or exception.
 */
public final class TaskResultCallback<ResultT, CallbackT> implements ResultCallback<ResultT> {

    private final TaskCompletionSource<ResultT> taskSource;

    private final AuthOperation<ResultT, CallbackT> operation;

    public TaskResultCallback(AuthOperation<ResultT, CallbackT> operation, TaskCompletionSource<ResultT> taskCompletionSource) {
        this.operation = operation;
        taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(ResultT result, Status error) {
        Preconditions.checkNotNull(taskSource, "completion source cannot be null");
        if (error != null) {
            // When the failure carried extra info, the exception also includes it and the stored
            // email, as ResponseHandler recorded them before setError.
            if (operation.additionalUserInfo != null) {
                taskSource.setException(AuthErrors.toExceptionWithInfo(error, operation.additionalUserInfo, operation.email));
            } else {
                taskSource.setException(AuthErrors.toException(error));
            }
        } else {
            taskSource.setResult(result);
        }
    }
}
