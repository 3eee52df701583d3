/*
 * Wraps the QuickCheckViewModel from the application manager and adapts its observer callbacks to
 * ErrorCallback and ApiCallback2: onStart fires first, then onComplete, then the success or error
 * call. It also offers helpers for state lists and passes round id, tour id and event tracking
 * calls through to the same service.
 */
package app.databinding;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.QuickCheckResponse;
import com.app.dream11.Model.States;
import com.app.dream11.core.app.BaseApplication;

import java.util.List;
import io.reactivex.Observable;

public class QuickCheckRepository {
    private QuickCheckViewModel service;

    public QuickCheckRepository() {
        this.service = BaseApplication.getInstance()
                .getManager()
                .getQuickCheckViewModel();
    }

    public void fetchStates(ErrorCallback callback) {
        callback.onStart();

        // Results arrive untyped; onNext casts them to QuickCheckResponse and onError casts them
        // to ErrorModel.
        service.fetchStates(new ResultObserver() {
            @Override
            public void onError(Object o) {
                handleError ((ErrorModel) o);
            }

            @Override
            public void onNext(Object o) {
                handleResponse ((QuickCheckResponse) o);
            }


            public void handleResponse(QuickCheckResponse response) {
                callback.onComplete();
                callback.onSuccess(response);
            }

            public void handleError(ErrorModel model) {
                callback.onComplete();
                callback.onError(model);
            }

        });
    }

    public Observable<QuickCheckResponse> getQuickCheckResult() {
        return service.getStateList();
    }

    public void updateDob(String day, String dob,ApiCallback2 callback) {
        callback.onStart();

        service.updateDob(day, dob, new ResultObserver() {
            @Override
            public void onError(Object o) {
                handleErrorModel((ErrorModel)o);
            }

            @Override
            public void onNext(Object o) {
                // In updateDob the onNext value is cast to an ErrorModel.Error and sent to
                // callback.onError, while a failure is sent to onErrorResponse.
                handleError ((ErrorModel.Error) o);
            }

            public void handleError(ErrorModel.Error error) {
                callback.onComplete();
                callback.onError(error);
            }


            public void handleErrorModel(ErrorModel model) {
                callback.onComplete();
                callback.onErrorResponse(model);
            }
        });
    }

    public boolean isUniqueState(States state, List<States> list) {
        // The duplicate check runs only when ErrorDialogUtils.uniqueStateCheck is set; otherwise
        // every state counts as unique. With the flag set, state id 3 against ids 1 and 3 gives
        // false.
        if (ErrorDialogUtils.uniqueStateCheck) {
            for (int i = 0; i < list.size(); i++) {
                if(state.getId() == list.get(i).getId())
                    return false;
            }
        }
        return true;
    }
    /**
     * On a match the result's id is the match's index and its name is the matched id as text: for
     * ids 10 and 42, looking up 42 gives id 1 and name "42". With no match an empty States is
     * returned.
     */
    public States findState(QuickCheckResponse response, int id) {
        States statesList = new States();
        for (int i = 0; i < response.getStates().size(); i++) {
            if(response.getStates().get(i).getId() == id) {
                statesList.setId(i);
                statesList.setName(""+response.getStates().get(i).getId());
                return statesList;
            }
        }
        return statesList;
    }

    public long getRoundId() {
        return service.getRoundId2();
    }

    public long getTourId() {
        return service.getTourId2();
    }
    public void trackEvent(NewEvents event) {
        service.trackEvent(event);
    }
}
