/*
 * Supplies the state list and saves the user's date of birth and state through the state
 * repository's HTTP interface. The state list is offered two ways: a callback-based fetch and an
 * RxJava Observable. Callback calls are enqueued, and their results reach the caller's
 * ResultObserver through onNext or onError. The view model also reads round and tour ids from the
 * current match centre bean.
 */
package app.databinding;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.QuickCheckRequest;
import com.app.dream11.Model.QuickCheckResponse;

import io.reactivex.Observable;

public class QuickCheckViewModel extends BaseViewModel {
  private ServiceLocator stateRepository;
  private MatchProvider matchProvider;

  public QuickCheckViewModel(IAppDataProvider iAppDataProvider, ServiceProvider service,
                             RequestBroker errorHandler, MatchProvider matchProvider) {
    super(iAppDataProvider, service, errorHandler);
    this.stateRepository = service.getServiceLocator();
    this.matchProvider = matchProvider;
  }

  /**
   * Results reach the callback through wrapStatesCallback: a success goes to onNext and a failure
   * to onError.
   */
  public void fetchStates(ResultObserver<QuickCheckResponse, ErrorModel> callback) {
    this.stateRepository.getHttpInterface().getstates().enqueue(wrapStatesCallback(callback));
  }

  /**
   * Returns the repository's stream as-is, so nothing is requested until a subscriber subscribes.
   */
  public Observable<QuickCheckResponse> getStateList() {
    return this.stateRepository.getHttpInterface().getstateList();
  }

  private ApiCallback<QuickCheckResponse> wrapStatesCallback(ResultObserver callback) {
    return new ApiCallback<>(new ResponseCallback<QuickCheckResponse>() {
      @Override public void onSuccess(QuickCheckResponse response) {
        callback.onNext(response);
      }

      @Override public void onError(ErrorModel error) {
        callback.onError(error);
      }
    });
  }

  public void updateDob(String dob, String stateId, ResultObserver<ErrorModel.Error, ErrorModel> callback) {
    // The request starts from the device and event data of the data provider, then gets the date
    // of birth and state id.
    QuickCheckRequest quickCheckRequest = new QuickCheckRequest(dataProvider.getDevice(), dataProvider.getEventData());
    quickCheckRequest.setDob(dob);
    quickCheckRequest.setStateId(stateId);
    this.stateRepository.getHttpInterface().updateStateDob(quickCheckRequest).enqueue(wrapDobCallback(callback));
  }

  private ApiCallback<ErrorModel.Error> wrapDobCallback(ResultObserver callback) {
    return new ApiCallback<>(new ResponseCallback<ErrorModel.Error>() {
      @Override public void onSuccess(ErrorModel.Error response) {
        callback.onNext(response);
      }

      @Override public void onError(ErrorModel error) {
        callback.onError(error);
      }
    });
  }

  /**
   * Returns 0 when there is no match provider or no match centre bean.
   */
  public long getRoundId2() {
    if (matchProvider != null && matchProvider.getMatchCentreBean() != null) {
      return matchProvider.getMatchCentreBean().getRoundId();
    }
    return 0;
  }

  /**
   * Same fallback as getRoundId2: 0 when the provider or bean is missing.
   */
  public long getTourId2() {
    if (matchProvider != null && matchProvider.getMatchCentreBean() != null) {
      return matchProvider.getMatchCentreBean().getTourId();
    }
    return 0;
  }

}
