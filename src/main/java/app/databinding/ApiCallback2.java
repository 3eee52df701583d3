/*
 * Callbacks for one API call's lifecycle: start, completion, and two kinds of error.
 */
package app.databinding;

import com.app.dream11.Model.ErrorModel;

public interface ApiCallback2 {
 
    void onError(ErrorModel.Error error);

    public void onStart();

    public void onErrorResponse(ErrorModel errorModel);

    public void onComplete();
}
