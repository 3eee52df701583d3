/*
 * Two-outcome callback: onError receives an ErrorModel, while onSuccess carries no data.
 */
package app.databinding;

import com.app.dream11.Model.ErrorModel;

public interface RequestCallback {

    void onError(ErrorModel errorModel);

    void onSuccess();
}
