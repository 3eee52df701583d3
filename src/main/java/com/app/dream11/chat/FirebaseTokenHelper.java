/*
 * Wraps Firebase's instance-id task in an Observable that emits the current token once the task
 * completes. It signals an error when the task fails or has no result. A new request starts on
 * each subscription.
 */
package com.app.dream11.chat;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.Observable;

public class FirebaseTokenHelper {

    public static Observable<String> getToken() {
        return Observable.create(emitter -> {
            Task<InstanceIdResult> firebaseTokenTask = FirebaseInstanceId.getInstance()
                    .getInstanceId();
            firebaseTokenTask.addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    // Both failure cases emit a bare Exception with no message, so subscribers
                    // cannot tell them apart.
                    emitter.onError(new Exception());
                } else if (task.getResult() == null) {
                    emitter.onError(new Exception());
                } else {
                    emitter.onNext(firebaseTokenTask.getResult()
                            .getToken());
                }
            });
        });
    }
}
