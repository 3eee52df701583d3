/*
 * Front for the verification repository, which is taken from the application's manager when this
 * object is constructed. Callback-style methods wrap each repository call in a ResultObserver
 * whose onNext and onError forward to the caller's callback. The PAN, bank and bank-update methods
 * instead return the repository's Observable without subscribing, so the caller decides when the
 * request runs and on which thread.
 */
package app.databinding;

import de.greenrobot.event.EventBus;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.BankRequest;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FetchVerificationResponse;
import com.app.dream11.Model.IFSCResponse;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PanRequest;
import com.app.dream11.core.app.BaseApplication;
import io.reactivex.Observable;

public class VerificationManager{
  private VerificationRepository service = BaseApplication.getInstance().getManager().getVerificationRepository();

  /**
   * Callback order is onStart, then onComplete, then onSuccess or onError, so a caller can show
   * progress in onStart and hide it in onComplete before handling the result.
   */
  public void fetchVerificationDetails(final ErrorCallback errorCallback) {
    errorCallback.onStart();
    service.fetchVerificationDetails(new ResultObserver<FetchVerificationResponse, ErrorModel>(){
      @Override
      public void onError(ErrorModel error) {
        handleError(error);
      }

      @Override
      public void onNext(FetchVerificationResponse fetchVerificationResponse) {
        handleSuccess(fetchVerificationResponse);
      }
      public void handleSuccess(FetchVerificationResponse fetchVerificationResponse)  {
        // Any flag value other than "0" stores 2 under "email_status" in the device cache before
        // the callbacks run.
        if(!fetchVerificationResponse.getIsCommEmailVerified().equals("0")){
          DreamApplication.getInstance().getDeviceCache().writeInt("email_status",2);
        }
        errorCallback.onComplete();
        errorCallback.onSuccess(fetchVerificationResponse);
        // After the direct callback, the same response is posted on the default EventBus so other
        // subscribers also receive it.
        EventBus.getDefault().post(fetchVerificationResponse);
      }


      public void handleError(ErrorModel error){
        errorCallback.onComplete();
        errorCallback.onError(error);
      }
    });
  }
  /**
   * Forwards the repository result unchanged; unlike fetchVerificationDetails there is no onStart
   * or onComplete, and nothing is cached or posted.
   */
  public void requestOtp(String number,final ResultCallback2<ApiResponse> onResult) {
    service.requestOtp(number,new ResultObserver<ApiResponse,ErrorModel>(){
      @Override
      public void onError(ErrorModel error) {
        handleError(error);
      }

      @Override
      public void onNext(ApiResponse apiResponse) {
        handleSuccess(apiResponse);
      }

      public void handleSuccess(ApiResponse apiResponse) {
        onResult.onSuccess(apiResponse);

      }

      public void handleError(ErrorModel error){
        onResult.onError(error);

      }
    });
  }
  public void verifyOtp(String number, String otp, final ResultCallback2<ApiResponse> onResult) {
    service.verifyOtp(number, otp,new ResultObserver<ApiResponse,ErrorModel>(){
      @Override
      public void onError(ErrorModel error) {
        handleError(error);
      }

      @Override
      public void onNext(ApiResponse apiResponse) {
        handleSuccess(apiResponse);
      }

      public void handleSuccess(ApiResponse apiResponse) {
        onResult.onSuccess(apiResponse);

      }


      public void handleError(ErrorModel error){
        onResult.onError(error);

      }
    });
  }
  /**
   * Success here carries an ErrorModel.Error value through onSuccess, while failures arrive as a
   * full ErrorModel through onError.
   */
  public void updateEmail(String email,final ResultCallback2<ErrorModel.Error> onResult) {
    service.updateEmail(email,new ResultObserver<ErrorModel.Error,ErrorModel>(){
      @Override
      public void onError(ErrorModel errorModel) {
        handleError(errorModel);
      }

      @Override
      public void onNext(ErrorModel.Error error) {
        handleSuccess(error);
      }

      public void handleSuccess(ErrorModel.Error error) {
        onResult.onSuccess(error);

      }

      public void handleError(ErrorModel error){
        onResult.onError(error);
      }
    });
  }

  /**
   * Returns the repository chain for PAN checks without subscribing;
   * VerificationRepository.verifyPan holds its steps.
   */
  public Observable<ApiResponse> verifyPan(PanRequest panRequest, String toBeVerified) {
    return service.verifyPan(panRequest, toBeVerified);
  }

  public Observable<ApiResponse> verifyBank(BankRequest bankRequest, String toBeVerified) {
    return service.verifyBank(bankRequest, toBeVerified);
  }
  public Observable<ApiResponse> updateBankDetails(final BankRequest bankRequest) {
    return service.updateBankDetails(bankRequest);
  }
  public void getIfscDetails(String input, ResultObserver<IFSCResponse,ErrorModel> callback) {
    service.getIfscDetails(input, callback);
  }
  public void trackEvent(NewEvents event, EventTracker ...trackers){
    service.trackEvent(event, trackers);
  }

}
