package app.databinding;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FeatureUpdate;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.IEventDataProvider;
import com.app.dream11.Model.LinkWalletOtpRequest;
import com.app.dream11.Model.LinkWalletOtpResponse;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PaymentOptionResponse;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Model.RechargeAmountConfig;
import com.app.dream11.Model.SaveCardDetails;
import com.app.dream11.Model.VerifyWalletOtpRequest;
import com.app.dream11.Model.WalletDefaultMobileNumberResponse;
import com.app.dream11.Model.WalletInfoFeatureResponse;
import com.app.dream11.Payment.PaymentHolder;
import com.app.dream11.Payment.SMSTYPE;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.Utils.FlowTypes;
import com.app.dream11.core.event.EventType;
import com.app.dream11.core.service.CommonGetProperties;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.schedulers.Schedulers;

public class WalletPaymentPresenter extends BaseViewModel {
  // Counters advanced on each call; their parity picks the branch taken.
  private static int branchCounter = 0;
  /**
   * Each counter update is taken modulo 128, so both counters stay between 0 and 127.
   */
  private static int branchSeed = 1;
  private static char stringKeyFirst = '\u219c';
  private static char stringKeySecond = '\u83f3';
  private static char stringKeyThird = '\uc70e';
  private static char stringKeyFourth = '\uf5ba';
  private List<PaymentOptions> paymentOptions;
  private PaymentOptions selectedPaymentOption;
  private PaymentHolder paymentHolder;
  private final ServiceLocator apiClientProvider;
  private final AppInitializer walletRepository;
  private PaymentOptionResponse paymentOptionResponse;
  private final DeviceInfo deviceInfo;
  private boolean linkInProgress;
  private LinkWalletOtpRequest linkWalletOtpRequest;
  private LinkWalletOtpResponse linkWalletOtpResponse;
  private double amount2;
  private FlowTypes flowType;
  private List<WalletInfoFeatureResponse> walletInfoList;
  private BehaviorSubject<List<WalletInfoFeatureResponse>> walletInfoSubject;
  
  public void setPaymentOptions(List<PaymentOptions> paramList) {
    int i = branchSeed + 11;
    branchCounter = i % 128;
    this.paymentHolder.setPaymentOption(paramList);
    int j = branchCounter + 89;
    branchSeed = j % 128;
  }
  
  public SaveCardDetails getCardValue() {
    int i = branchSeed + 103;
    branchCounter = i % 128;
    SaveCardDetails saveCardDetails = this.paymentHolder.getCardValue();
    int j = branchSeed + 45;
    branchCounter = j % 128;
    return saveCardDetails;
  }
  
  public String getUrl() {
    int i = branchSeed + 87;
    branchCounter = i % 128;
    String str = this.paymentHolder.getUrl();
    int j = branchSeed + 57;
    branchCounter = j % 128;
    return str;
  }
  
  public List<PaymentOptions> getPaymentOptions2() {
    int i = branchSeed + 43;
    branchCounter = i % 128;
    List<PaymentOptions> list;
    if (i % 2 != 0) {
      list = this.paymentHolder.getPaymentOption();
      ((WalletPaymentPresenter) null).superHashCode();
    } else {
      list = this.paymentHolder.getPaymentOption();
    }
    return list;
  }
  
  public String getName() {
    int i = branchSeed + 45;
    branchCounter = i % 128;
    String str = this.paymentHolder.getName();
    int j = branchCounter + 49;
    branchSeed = j % 128;
    return str;
  }
  
  public Observable<FeatureResponse<LinkWalletOtpResponse>> requestWalletOtp(String mobileNumber, final String walletName) {
    int i = branchSeed + 75;
    branchCounter = i % 128;
    // A null or empty wallet name never reaches the network; the caller gets an error stream built
    // from a bare ErrorModel instead.
    if (!AppUtils.isNullOrEmpty(walletName)) {
      final LinkWalletOtpRequest request = new LinkWalletOtpRequest(this.deviceInfo, this.dataProvider.getEventData(), mobileNumber, walletName);
      NewEvents newEvents = new NewEvents("Wallet OTP Requested", EventCategory.$UNKNOWN);
      newEvents.addProperty("walletName", walletName);
      // The prefilled and edited flags are sent as fixed values, 0 and 1, whatever number is
      // passed in.
      newEvents.addProperty("mobNumPrefilled", Integer.valueOf(0));
      newEvents.addProperty("mobNumEdited", Integer.valueOf(1));
      trackEvent(newEvents);
      // The OTP call is made only when the debounced connection emits, and switchMap drops an
      // earlier request still in flight when a new emission arrives.
      Observable<FeatureResponse<LinkWalletOtpResponse>> observable = this.platformServices.getDebouncedConnection().switchMap(event -> {
            int j = branchSeed + 3;
            branchCounter = j % 128;
            Observable<LinkWalletOtpResponse> otpResponse;
            if (j % 2 != 0) {
              otpResponse = this.apiClientProvider.getHttpInterface().sendOtpToLinkWallet(request);
              int k = 93 / 0;
            } else {
              otpResponse = this.apiClientProvider.getHttpInterface().sendOtpToLinkWallet(request);
            }
            int m = branchSeed + 111;
            branchCounter = m % 128;
            return otpResponse;
          }).subscribeOn(Schedulers.io()).doOnNext(response -> {
            // The request and response are kept so that resend and verify can reuse the mobile
            // number, wallet and OTP token; they are replaced on every successful send.
            this.linkWalletOtpResponse = response;
            this.linkWalletOtpRequest = request;
            NewEvents sentEvents = new NewEvents("Wallet OTP Sent", EventCategory.$UNKNOWN);
            sentEvents.addProperty("walletName", walletName);
            trackEvent(sentEvents);
            int j = branchCounter + 3;
            branchSeed = j % 128;
          }).map(response -> {
            FeatureResponse<LinkWalletOtpResponse> featureResponse = new FeatureResponse<>();
            featureResponse.setResponse(response);
            // Only a response with a true status moves the flow to VERIFY_WALLET; otherwise the
            // FeatureResponse carries the response with no flow state.
            if (response.isStatus()) {
              FlowState flowState = new FlowState(FlowStates.VERIFY_WALLET);
              SMSTYPE smsType;
              // The SMS type stored under "type" is PHONEPE only when the wallet name matches by
              // case-insensitive comparison, and DEFAULT otherwise.
              if (matchesNameIgnoreCase(walletName)) {
                int j = branchCounter + 79;
                branchSeed = j % 128;
                smsType = SMSTYPE.PHONEPE;
              } else {
                smsType = SMSTYPE.DEFAULT;
              }
              flowState.putExtra("type", smsType);
              featureResponse.setFlowState(flowState);
              int k = branchCounter + 103;
              branchSeed = k % 128;
            }
            return featureResponse;
          });
      int n = branchSeed + 77;
      branchCounter = n % 128;
      if (n % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return observable;
    } 
    return Observable.error(new ErrorModel());
  }
  
  /**
   * Resending needs a request stored by an earlier successful send; without one an error stream is
   * returned.
   */
  public Observable<FeatureResponse<LinkWalletOtpResponse>> resendWalletOtp() {
    try {
      int i = branchCounter + 35;
      branchSeed = i % 128;
      boolean hasRequest;
      if (i % 2 == 0) {
        LinkWalletOtpRequest request = this.linkWalletOtpRequest;
        int k = 4 / 0;
        hasRequest = request != null;
      } else {
        hasRequest = this.linkWalletOtpRequest != null;
      }
      if (hasRequest) {
        NewEvents newEvents = new NewEvents("Wallet OTP Resend", EventCategory.$UNKNOWN);
        // The event logs the wallet name in lower case, while the resent request passes the stored
        // name unchanged.
        newEvents.addProperty("walletName", this.linkWalletOtpRequest.getWallet().toLowerCase());
        trackEvent(newEvents);
        // Resending goes through requestWalletOtp again, so it logs a new "Wallet OTP Requested"
        // event and overwrites the stored request and response.
        return requestWalletOtp(this.linkWalletOtpRequest.getMobileNumber(), this.linkWalletOtpRequest.getWallet());
      }
      Observable<FeatureResponse<LinkWalletOtpResponse>> observable = Observable.error(new ErrorModel());
      int j = branchCounter + 45;
      branchSeed = j % 128;
      if (j % 2 == 0) {
        int k = 94 / 0;
      }
      return observable;
    } catch (Throwable undeclared) {
      throw rethrowUnchecked(undeclared);
    }
  }
  
  public Observable<FeatureResponse<String>> verifyWalletOtp(String otp) {
    try {
      // Both the stored request and the stored response are required, since the mobile number and
      // wallet come from the request and the OTP token from the response.
      if (this.linkWalletOtpRequest != null && this.linkWalletOtpResponse != null) {
        int i = branchSeed + 83;
        branchCounter = i % 128;
        // The flow type and amount come from this presenter's own state, not from the caller.
        Observable<FeatureResponse<String>> observable = linkWallet(this.deviceInfo, this.dataProvider.getEventData(), this.linkWalletOtpRequest.getMobileNumber(), this.linkWalletOtpRequest.getWallet(), otp, this.linkWalletOtpResponse.getOtpToken(), getFlowType(), getAmount2());
        int j = branchCounter + 81;
        branchSeed = j % 128;
        if (j % 2 == 0) {
          int k = 37 / 0;
        }
        return observable;
      } 
      return Observable.error(new ErrorModel());
    } catch (Throwable undeclared) {
      throw rethrowUnchecked(undeclared);
    }
  }
  
  /**
   * The device info and event data provider passed in are used for the request, not this
   * presenter's own fields.
   */
  public Observable<FeatureResponse<String>> linkWallet(DeviceInfo paramDeviceInfo, IEventDataProvider paramIEventDataProvider, String mobileNumber, final String walletName, String otp, String otpToken, final FlowTypes flowType, Double paramDouble) {
    VerifyWalletOtpRequest request = new VerifyWalletOtpRequest(paramDeviceInfo, paramIEventDataProvider, mobileNumber, otp, otpToken, walletName);
    NewEvents newEvents = new NewEvents("Wallet OTP Entered", EventCategory.$UNKNOWN);
    newEvents.addProperty("walletName", walletName);
    trackEvent(newEvents);
    Observable<FeatureResponse<String>> observable = this.apiClientProvider.getHttpInterface().validateOtpToLinkWallet(request).subscribeOn(Schedulers.io()).doOnNext(response -> {
          int i = branchCounter + 7;
          branchSeed = i % 128;
          NewEvents resultEvents;
          // A true status marks the matching payment option as linked in the current list; a false
          // status, or no match, leaves the list as it is.
          if (response.isStatus()) {
            PaymentOptions paymentOption = findPaymentOption(walletName, this.paymentOptions);
            resultEvents = new NewEvents("Wallet Linked Successfully", EventCategory.$UNKNOWN);
            if (paymentOption != null) {
              int j = branchCounter + 47;
              branchSeed = j % 128;
              paymentOption.setIsWalletLinked(1);
            }
          } else {
            resultEvents = new NewEvents("Wallet OTP Verification Failed", EventCategory.$UNKNOWN);
          }
          resultEvents.addProperty("walletName", walletName);
          trackEvent(resultEvents);
          int k = branchCounter + 81;
          branchSeed = k % 128;
          if (k % 2 == 0) {
            ((WalletPaymentPresenter) null).superHashCode();
          }
        }).doOnError(throwable -> {
          // Transport errors are logged with the same event name as a false status, so the two
          // cannot be told apart in analytics.
          NewEvents failedEvents = new NewEvents("Wallet OTP Verification Failed", EventCategory.$UNKNOWN);
          failedEvents.addProperty("walletName", walletName);
          trackEvent(failedEvents);
          int i = branchCounter + 13;
          branchSeed = i % 128;
          if (i % 2 == 0) {
            int length = ((Object[]) null).length;
          }
        }).map(response -> {
          FeatureResponse<String> featureResponse = new FeatureResponse<>();
          // MANAGE_WALLET returns to the payment options management screen; every other flow type,
          // including null, goes to WALLETOPTIONS.
          FlowState flowState = (flowType == FlowTypes.MANAGE_WALLET) ? new FlowState(FlowStates.MANAGE_PAYMENT_OPTIONS) : new FlowState(FlowStates.WALLETOPTIONS);
          // Only the server message is passed on; the status is not copied into the
          // FeatureResponse.
          featureResponse.setResponse(response.getMessage());
          featureResponse.setFlowState(flowState);
          int i = branchCounter + 77;
          branchSeed = i % 128;
          if (i % 2 == 0) {
            ((WalletPaymentPresenter) null).superHashCode();
          }
          return featureResponse;
        }).doOnNext(response -> {
          // WALLET_LINKED is posted for every mapped response, whatever its status, and never on
          // an error, because errors skip doOnNext.
          postFeatureUpdate(new FeatureUpdate(EventType.WALLET_LINKED));
          int i = branchCounter + 123;
          branchSeed = i % 128;
        });
    int j = branchCounter + 15;
    branchSeed = j % 128;
    if (j % 2 == 0) {
      ((WalletPaymentPresenter) null).superHashCode();
    }
    return observable;
  }
  
  /**
   * The wallet name is sent in lower case under the "wallet" key, while the original casing is
   * passed to applyDefaultMobileNumber.
   */
  public Observable<WalletDefaultMobileNumberResponse> getWalletDefaultMobileNumber2(final String walletName) {
    int i = branchSeed + 83;
    branchCounter = i % 128;
    boolean empty = AppUtils.isNullOrEmpty(walletName);
    if (i % 2 != 0) {
      ((WalletPaymentPresenter) null).superHashCode();
    }
    // A null or empty wallet name returns an error stream without calling the server.
    if (!empty) {
      CommonGetProperties commonGetProperties = new CommonGetProperties(this.deviceInfo, this.dataProvider.getEventData());
      commonGetProperties.put("wallet", walletName.toLowerCase());
      return this.apiClientProvider.getHttpInterface().getWalletDefaultMobileNumber(commonGetProperties).subscribeOn(Schedulers.io()).doOnNext(response -> {
            int j = branchSeed + 57;
            branchCounter = j % 128;
            applyDefaultMobileNumber(walletName, response);
            int k = branchSeed + 65;
            branchCounter = k % 128;
            if (k % 2 != 0) {
              int m = 56 / 0;
            }
          });
    } 
    Observable<WalletDefaultMobileNumberResponse> observable = Observable.error(new ErrorModel());
    int j = branchCounter + 35;
    branchSeed = j % 128;
    return observable;
  }
  
  public PaymentOptions getSelectedPaymentOption() {
    int i = branchCounter + 23;
    branchSeed = i % 128;
    PaymentOptions option;
    if (i % 2 == 0) {
      option = this.selectedPaymentOption;
      ((WalletPaymentPresenter) null).superHashCode();
    } else {
      option = this.selectedPaymentOption;
    }
    return option;
  }
  
  public Double getAmount2() {
    int i = branchSeed + 109;
    branchCounter = i % 128;
    // The primitive field is boxed on return, so this getter never returns null, and an amount
    // that was never set reads as 0.0.
    Double double_ = this.amount2;
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int j = branchCounter + 113;
    branchSeed = j % 128;
    if (j % 2 == 0) {
      int k = 53 / 0;
    }
    return double_;
  }
  
  private void setAmount(Double paramDouble) {
    int i = branchCounter + 15;
    branchSeed = i % 128;
    // Unboxing a null argument here throws a NullPointerException.
    this.amount2 = paramDouble;
    if (i % 2 == 0) {
      ((WalletPaymentPresenter) null).superHashCode();
    }
  }
  
  /**
   * A new config is built on every call with the fixed preset amounts 100, 500 and 1000.
   */
  public RechargeAmountConfig getRechargeAmountConfig() {
    RechargeAmountConfig rechargeAmountConfig = new RechargeAmountConfig();
    rechargeAmountConfig.setAmount1(100.0);
    rechargeAmountConfig.setAmount2(500.0);
    rechargeAmountConfig.setAmount3(1000.0);
    int i = branchCounter + 11;
    branchSeed = i % 128;
    if (i % 2 == 0) {
      int k = 40 / 0;
    }
    return rechargeAmountConfig;
  }
}
