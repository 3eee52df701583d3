/*
 * Turns an unsuccessful Retrofit response's error body into an ErrorModel using the converter
 * Retrofit has for that class. When conversion fails, it returns a network-connection error if the
 * device is offline, and an empty ErrorModel otherwise.
 */
package app.databinding;

import retrofit2.Converter;
import retrofit2.Response;
import okhttp3.ResponseBody;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11Pro.R;

import java.lang.annotation.Annotation;

public class ErrorParser {
    public static ErrorModel parseError(Response errorResponse) {
        Converter<ResponseBody, ErrorModel> errorConverter =
                NetworkManager.getRetrofit().responseBodyConverter(ErrorModel.class, new Annotation[0]);
        try {
            return (ErrorModel) errorConverter.convert(errorResponse.errorBody());
        } catch (Exception e) {
            if (!AppUtils.isNetworkAvailable(DreamApplication.getAppContext()))
                return new ErrorModel("", DreamApplication.getAppContext().getString(R.string.err_network_conn));
            return new ErrorModel();
        }
    }
}
