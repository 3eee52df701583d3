/*
 * Holds a private list of ResultObserver entries whose error type is ErrorModel.
 */
package app.databinding;

import com.app.dream11.Model.ErrorModel;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionList {
    private List<ResultObserver<? extends ResultPayload, ErrorModel>> subscriptions = new
            ArrayList<>();
}
