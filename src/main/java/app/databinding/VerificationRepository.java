/*
 * Issues the verification network calls: profile fetch, OTP request and check, email update, PAN
 * and bank verification, and IFSC lookup. Each request is built from the data provider's device
 * and event data and sent through the service locator's HTTP interface. Some methods enqueue the
 * call and relay ApiCallback results to a ResultObserver's onNext or onError; others return RxJava
 * Observables, and PAN and bank verification chain a URL fetch, a signed PUT to that URL and a
 * save call. Successful OTP checks also send a tracking event.
 */
package app.databinding;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import com.app.dream11.Model.BankRequest;
import com.app.dream11.Model.CommonRequest;
import com.app.dream11.Model.EmailRequest;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FetchVerificationResponse;
import com.app.dream11.Model.GetOtpRequest;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.IFSCRequest;
import com.app.dream11.Model.IFSCResponse;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PanRequest;
import com.app.dream11.Model.QuickCheckResponse;
import com.app.dream11.Model.SendOtpRequest;
import com.app.dream11.Model.States;

import org.json.JSONObject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

public class VerificationRepository extends AppSession {
  private final ServiceLocator api;
  private final QuickCheckViewModel stateChecker;
  private IAppDataProvider dataProvider;
  /**
   * Device captured once at construction; trackMobileVerifiedEvent reads its storage cache.
   */
  private DeviceInfo device;

  public VerificationRepository(QuickCheckViewModel stateChecker, ServiceProvider serviceProvider,
                                IAppDataProvider dataProvider,
                                RequestBroker requestBroker) {
    super(dataProvider, serviceProvider, requestBroker);
    // The superclass also receives serviceProvider, and requestOtpForVerification reads it through
    // the inherited field.
    this.api = serviceProvider.getServiceLocator();
    this.stateChecker = stateChecker;
    this.dataProvider = dataProvider;
    this.device = dataProvider.getDevice();
  }
  public void fetchVerificationDetails(final ResultObserver<FetchVerificationResponse, ErrorModel> observer) {
    CommonRequest request = new CommonRequest(dataProvider.getDevice(), dataProvider.getEventData());
    // Relays a successful response to observer.onNext and an error to observer.onError;
    // requestOtp, verifyOtp and updateEmail follow the same pattern.
    api.getHttpInterface().fetchVerificationDetails(request).enqueue(new ApiCallback(new ResponseCallback<FetchVerificationResponse>() {
      @Override
      public void onSuccess(final FetchVerificationResponse data) {
        handleSuccess(data);

      }

      public void handleSuccess(FetchVerificationResponse data) {
        observer.onNext(data);

      }

      @Override
      public void onError(ErrorModel error) {
        observer.onError(error);

      }

    }));
  }
  public void requestOtp(String number, final ResultObserver<ApiResponse, ErrorModel> observer) {
    GetOtpRequest request = new GetOtpRequest(dataProvider.getDevice(), dataProvider.getEventData());
    request.setMobileNum(number);
    api.getHttpInterface().getOtp(request).enqueue(new ApiCallback(new ResponseCallback<ApiResponse>() {
      @Override
      public void onSuccess(final ApiResponse data) {
        handleSuccess(data);

      }
      public void handleSuccess(ApiResponse data)  {
        observer.onNext(data);

      }

      @Override
      public void onError(ErrorModel error) {
        observer.onError(error);

      }

    }));

  }

  public Observable<ApiResponse> requestOtpForVerification(final String number) {
    final GetOtpRequest request = new GetOtpRequest(dataProvider.getDevice(), dataProvider.getEventData());
    request.setMobileNum(number);
    // switchMap starts a new OTP request for each value from the debounced connection stream and
    // unsubscribes from the request started for the previous value, so at most one request is
    // live.
    return serviceProvider.getAppInitializer().getDebouncedConnection()
        .switchMap(platformEventHandler -> api.getHttpInterface().getOtpForVerification(request));

  }
  public void verifyOtp(String number, String otp, final ResultObserver<ApiResponse, ErrorModel> observer) {
    SendOtpRequest request = new SendOtpRequest(dataProvider.getDevice(), dataProvider.getEventData());
    request.setMobileNum(number);
    request.setOtp(otp);
    api.getHttpInterface().sendOtp(request).enqueue(new ApiCallback(new ResponseCallback<ApiResponse>() {
      @Override
      public void onSuccess(final ApiResponse data) {
        handleSuccess(data);

      }
      public void handleSuccess(ApiResponse data)  {
        // The tracking event is sent before the observer hears of success.
        trackMobileVerifiedEvent();
        observer.onNext(data);
      }

      @Override
      public void onError(ErrorModel error) {
        observer.onError(error);

      }
    }));

  }

  private void trackMobileVerifiedEvent() {
    // An exception while building or sending the event is caught here, so a missing cache value or
    // tracking failure does not turn a verified OTP into an error for the caller.
    try {
      NewEvents event = new NewEvents("MobileVerifiedClient", EventCategory.VERIFICATION);
      event.addProperty("source", "verification");
      event.addProperty("teamName",
          device.getStorage().getCache().getString("team_name"));
      event.addProperty("userSegment",
          device.getStorage().getCache().getInt("segment"));
      trackEvent(event);
    } catch (Exception t){
    }
  }

  public Observable<ApiResponse> verifyOtpForVerification(String number, String otp) {
    SendOtpRequest request = new SendOtpRequest(dataProvider.getDevice(), dataProvider.getEventData());
    request.setMobileNum(number);
    request.setOtp(otp);
    // doOnNext tracks each successful response before it reaches the subscriber.
    return api.getHttpInterface().sendOtpForVerification(request)
        .doOnNext(apiResponse -> trackMobileVerifiedEvent());
  }
  public void updateEmail(String email, final ResultObserver<ErrorModel.Error, ErrorModel> observer) {
    EmailRequest request = new EmailRequest(dataProvider.getDevice(), dataProvider.getEventData());
    // Sets the request flag to the string "true" and puts the address in the alternate email
    // field.
    request.setIsNewVerificationReq("true");
    request.setAltEmailId(email);
    api.getHttpInterface().updateEmail(request).enqueue(new ApiCallback(new ResponseCallback<ErrorModel.Error>() {
      @Override
      public void onSuccess(final ErrorModel.Error data) {
        handleSuccess(data);

      }
      public void handleSuccess(ErrorModel.Error data)  {
        observer.onNext(data);

      }
      @Override
      public void onError(ErrorModel error) {
        observer.onError(error);

      }

    }));

  }
  public Observable<ApiResponse> verifyPan(final PanRequest request, final String payload) {
    // Step one asks for a verification URL using a fresh PanRequest carrying only device and event
    // data; the caller's request is used only in the final save step.
    return getPanUrl(new PanRequest(dataProvider.getDevice(), dataProvider.getEventData()))
        .map(apiResponse -> {
          String s = apiResponse.getBody();
          // The response body must be JSON with a "url" string; otherwise a JSONException ends the
          // chain in onError.
          return new JSONObject(s).getString("url");
        })
        .flatMap(new Function() {
          @Override
          public Object apply(Object value) throws Exception {
            // Raw Function types make the casts necessary; the value is the URL produced by the
            // map step.
            return validateUrl((String) value);
          }

          public ObservableSource<Boolean> validateUrl(String url) throws Exception {
            return VerificationRepository.this.validateAccount(payload, url);
          }
        })
        .flatMap(new Function() {
          @Override
          public Object apply(Object value) throws Exception {
            // The Boolean is ignored: validateAccount emits only true and otherwise errors, so
            // reaching this step means the PUT succeeded.
            return save((Boolean) value);
          }

          public ObservableSource<ApiResponse> save(Boolean aBoolean) throws Exception {
            return VerificationRepository.this.savePan(request);
          }
        });
  }

  public Observable<ApiResponse> verifyBank(final BankRequest request,final String payload) {
    // Same three steps as verifyPan, with a fresh BankRequest for the URL and saveBank for the
    // caller's request.
    return getBankUrl(new BankRequest(dataProvider.getDevice(), dataProvider.getEventData()))
        .map(apiResponse -> {
          String s = apiResponse.getBody();
          return new JSONObject(s).getString("url");
        })

        .flatMap(new Function() {
          @Override
          public Object apply(Object value) throws Exception {
            return validateUrl((String) value);
          }

          public ObservableSource<Boolean> validateUrl(String url) throws Exception {
            return VerificationRepository.this.validateAccount(payload, url);
          }
        })

        .flatMap(new Function() {
          @Override
          public Object apply(Object value) throws Exception {
            return save((Boolean) value);
          }

          public ObservableSource<ApiResponse> save(Boolean aBoolean) throws Exception {
            return VerificationRepository.this.saveBank(request);
          }
        });
  }

  public Observable<Boolean> validateAccount(final String payload, final String url) {
    // fromCallable defers the work until subscription, and execute() blocks, so the subscriber's
    // scheduler decides which thread makes the PUT.
    return Observable.fromCallable(() -> {
      // AppUtils.readSignedPayload turns the payload into the request body, which is sent as a PUT
      // to the URL returned by the server.
      RequestBody signedPayload = AppUtils.readSignedPayload(payload);
      Request request1 = new Request.Builder()
          .url(url)
          .put(signedPayload)
          .build();
      // Any 2xx status counts as success; anything else becomes an error.
      if (new OkHttpClient().newCall(request1).execute().isSuccessful()) {
        return true;
      } else {
         ErrorModel errorModel = getDefaultErrorModel();
        errorModel.getError().setMsgText("Please try again");
        // The ErrorModel is passed as the exception's cause, so it travels to onError carrying the
        // message "Please try again".
        throw new IllegalStateException(errorModel);
      }
    });
  }

  public Observable<ApiResponse> savePan(final PanRequest request) {
    return api.getHttpInterface().savePan(request);
  }

  public Observable<ApiResponse> getPanUrl(final PanRequest request) {
    return api.getHttpInterface().getPanUrl(request);
  }

  public Observable<ApiResponse> getBankUrl(final BankRequest request) {
    return api.getHttpInterface().getBankUrl(request);
  }
  public Observable<ApiResponse> saveBank(final BankRequest request) {
    return api.getHttpInterface().saveBank(request);
  }
  public Observable<ApiResponse> updateBankDetails(final BankRequest request) {
    return api.getHttpInterface().updateBankDetails(request);
  }
  public void getIfscDetails(String input, final ResultObserver<IFSCResponse, ErrorModel> observer) {
    api.getHttpInterface().getIFSCDetails(new IFSCRequest(input, dataProvider.getDevice(), dataProvider.getEventData()))
        .enqueue(new ApiCallback(new ResponseCallback<IFSCResponse>() {
          @Override
          public void onSuccess(final IFSCResponse data) {
            // A found IFSC is checked against the server's banned-state list before it reaches the
            // observer.
            stateChecker.fetchStates(new ResultObserver<QuickCheckResponse, ErrorModel>() {
              @Override
              public void onNext(QuickCheckResponse quickCheckResponse) {
                checkBanned(quickCheckResponse);
              }

              public void checkBanned(QuickCheckResponse response) {
                if (isBannedState(response, data)) {
                  // A banned state is reported as an error with code "BannedStateErrorCode" and
                  // the IFSC state as the second argument.
                  observer.onError(new ErrorModel("BannedStateErrorCode", data.getState()));
                } else {
                  observer.onNext(data);
                }
              }

              @Override
              public void onError(ErrorModel errorModel) {
                // If the state list can't be fetched, the IFSC result is delivered as if the state
                // were allowed.
                observer.onNext(data);
              }
            });
          }

          @Override
          public void onError(ErrorModel error) {
            observer.onError(error);
          }
        }));
  }

  public void markMobileVerified() {
    // Writes true under the phone-verified key in the inherited database cache.
    database.getCache().writeBoolean("is_mobile_number_phone_verified", true);
  }

  private boolean isBannedState(QuickCheckResponse response, IFSCResponse data) {
     // With the global ban flag off, every state passes.
     if(!ErrorDialogUtils.stateBanEnabled) return false;
    boolean isBanned = false;
     for (States states : response.getBanned()) {
      // Names match ignoring case, e.g. "assam" matches a banned "Assam"; the loop stops at the
      // first match.
      if (states.getName().equalsIgnoreCase(data.getState())) {
        isBanned = true;
        break;
      }
    }
    return isBanned;
  }
}
