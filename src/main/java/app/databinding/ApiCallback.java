/*
 * Adapts Retrofit's Callback to the app's ResponseCallback: successful responses pass their body
 * straight through, HTTP errors are parsed into an ErrorModel tagged with the status code and
 * endpoint, and transport failures are mapped from the Throwable. When SessionExpiryHandler
 * reports an expired session, the error is held back, the token is refreshed and a clone of the
 * call is sent again with this same callback.
 */
package app.databinding;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.R;

public class ApiCallback<T> implements Callback<T> {

    private ResponseCallback<T> callback;

    public ApiCallback(ResponseCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final Call<T> call, Response<T> networkResponse) {

        if (networkResponse.isSuccessful()) {
            // The body can be null, as for an empty 204 response, and is passed on unchanged.
            T originalResponse = networkResponse.body();
            callback.onSuccess(originalResponse);

        } else {
            int code = networkResponse.code();

            ErrorModel model = ErrorParser.parseError(networkResponse);
            // The HTTP code is stored only when parsing produced an error object; a fresh model
            // gets no code.
            if (model == null || model.getError() == null) {
                model = new ErrorModel();
            } else {
                model.getError().setHttpCode(code);
            }

            String endpoint = AppUtils.getEndpoint(call);

            model = ErrorHandler.getInstance().modelWithEndpoint(endpoint, model);

            SessionExpiryHandler sessionExpiryHandler = SessionExpiryHandler.getInstance();
            if (sessionExpiryHandler.isSessionExpiredFor(networkResponse, model.getError())) {
                // Do not show error. Make a call to refresh token.
                retry(call, this);

            } else {

                // Ensures a user-facing message by falling back to the app's default error string.
                if (model.getError().getMsgText() == null) {
                    model.getError().setMsgText(DreamApplication.getInstance().getString(R.string.default_error_msg));
                }

                callback.onError(model);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        String endpoint = AppUtils.getEndpoint(call);

        ErrorHandler errorHandler = ErrorHandler.getInstance();
        ErrorModel model = errorHandler.modelWithEndpoint(endpoint, t);
        callback.onError(model);
    }

    /**
     * A Retrofit call can run only once, so a clone is enqueued after the refresh. The parameter
     * callback shadows the field: success re-enqueues this ApiCallback, so a second expiry
     * triggers another refresh, while a refresh failure goes through mapForbiddenError to the
     * wrapped ResponseCallback.
     */
    public void retry(final Call<T> call, final ApiCallback<T> callback) {

        SessionExpiryHandler.getInstance().refreshTokenThen(new RequestCallback() {
            @Override
            public void onSuccess() {

                Call<T> apiResponse = call.clone();
                apiResponse.enqueue(callback);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                errorModel = SessionExpiryHandler.mapForbiddenError(errorModel);
                ApiCallback.this.callback.onError(errorModel);
            }
        });
    }
}
