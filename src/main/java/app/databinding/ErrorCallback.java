/*
 * Callback for a request's lifecycle: start, error, success with data, and completion.
 */
package app.databinding;

import com.app.dream11.Model.ErrorModel;

public interface ErrorCallback {

    void onStart();

    void onError(ErrorModel error);

    void onComplete();

    void onSuccess(Object data);
}
