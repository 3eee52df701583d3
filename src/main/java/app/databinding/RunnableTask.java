/*
 * Wraps LoadingDialog.dismissProgress as an RxJava Action, so it can be passed wherever an Action
 * is accepted.
 */
package app.databinding;

import io.reactivex.functions.Action;

public final class RunnableTask implements Action {
    private final LoadingDialog task;

    private RunnableTask(LoadingDialog task) {
        this.task = task;
    }

    public static Action create(LoadingDialog task) {
        return new RunnableTask(task);
    }

    @Override
    public void run() {
        this.task.dismissProgress();
    }
}
