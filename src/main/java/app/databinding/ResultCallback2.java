/*
 * Two-way result callback: one success value of type O, or an ErrorModel.
 */
package app.databinding;

import com.app.dream11.Model.ErrorModel;

public interface ResultCallback2<O>{
    void onSuccess(O output);
    void onError(ErrorModel errorModel);
}
