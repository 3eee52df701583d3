package app.databinding;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.CommonRequest;
import com.app.dream11.Model.DefaultMobileNumber;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.LinkWalletOtpRequest;
import com.app.dream11.Model.LinkWalletOtpResponse;
import com.app.dream11.Model.PaymentOptionResponse;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Model.WalletBalanceResponse;
import com.app.dream11.Model.WalletDefaultMobileNumberResponse;
import com.app.dream11.Model.WalletInfoFeatureResponse;
import com.app.dream11.Payment.PaymentHolder;
import com.app.dream11.Payment.PaymentType;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.Utils.FlowTypes;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.schedulers.Schedulers;

public class WalletPaymentPresenter extends AppSession {

    private static int sequenceCounter = 0;
    private static int nextStateCounter = 1;
    private static char decodeKeyFirst = '\u219c';
    private static char decodeKeySecond = '\u83f3';
    private static char decodeKeyThird = '\uc70e';
    private static char decodeKeyFourth = '\uf5ba';

    private final ServiceLocator apiClientProvider;
    private final AppInitializer appInitializer;
    private final DeviceInfo deviceInfo;
    private PaymentOptionResponse paymentOptionResponse;
    private List<PaymentOptions> paymentOptions;
    private Double amountValue = 0.0d;
    private double amount = 0.0d, secondaryAmount;
    private PaymentOptions selectedPaymentOption;
    private BehaviorSubject<List<WalletInfoFeatureResponse>> walletInfoSubject;
    private List<WalletInfoFeatureResponse> walletInfoList;
    private LinkWalletOtpRequest linkWalletOtpRequest;
    private LinkWalletOtpResponse linkWalletOtpResponse;
    private FlowTypes flowType;
    private boolean linkInProgress = false;
    private PaymentHolder paymentHolder;

    public WalletPaymentPresenter(ServiceProvider serviceProvider, IAppDataProvider dataProvider, PaymentHolder paymentHolder, RequestBroker requestBroker) {
        super(dataProvider, serviceProvider, requestBroker);
        this.walletInfoList = new ArrayList<>();
        this.apiClientProvider = serviceProvider.getSessionService();
        this.deviceInfo = dataProvider.getDevice();
        this.paymentHolder = paymentHolder;
        // The subject starts with the same list instance that later onNext calls pass again, so
        // subscribers always receive that one mutated list.
        this.walletInfoSubject = BehaviorSubject.createDefault(walletInfoList);
        this.appInitializer=serviceProvider.getSyncService();
    }

    /**
     * This reports the linkInProgress flag.
     */
    public boolean getWalletLinked() {
        return linkInProgress;
    }

    public void setWalletLinked(boolean linked) {
        linkInProgress = linked;
    }


    public Observable<FeatureResponse<String>> startPaymentOptionsFlow(Double rechargeAmount) {
        clearPaymentOptions();
        // Maps the fetch result to the next screen: success goes to payment options, a
        // "StateRequired" error goes to the eligibility check, and any other failure gives a
        // response whose value is an empty string.
        return fetchPaymentOptions().map(response -> {
            if (response.isSuccess()) {
                FlowState state = new FlowState(FlowStates.PAYMENTOPTIONS);
                state.putExtra(AppConstants.AMOUNT, rechargeAmount);
                return new FeatureResponse<String>(state);
            } else if (response.getError() != null && "StateRequired".equals(response.getError().getErrorType())) {
                // The deposit needs the user's state to be checked first
                FlowState state = new FlowState(FlowStates.DEPOSIT_ELIGIBILITY_CHECK);
                state.putExtra(AppConstants.AMOUNT, rechargeAmount);
                return new FeatureResponse<String>(state);
            } else {
                FeatureResponse<String> details = new FeatureResponse<>();
                details.setResponse("");
                return details;
            }
        }).doOnNext(response -> {
            amount = rechargeAmount;
            setAmount(rechargeAmount);
        });
    }

    /**
     * Uses the amount stored by the last startPaymentOptionsFlow call. Before any call this is
     * 0.0.
     */
    public FlowState createPaymentOptionsState() {
        FlowState state = new FlowState(FlowStates.PAYMENTOPTIONS);
        state.putExtra(AppConstants.AMOUNT, amount);
        return state;
    }

    private Observable<PaymentOptionResponse> fetchPaymentOptions() {
        // The request carries device info and event data. The caching in doOnNext runs before
        // downstream operators, so the map in startPaymentOptionsFlow sees the refreshed
        // paymentOptions.
        return apiClientProvider.getHttpInterface().getPaymentOptions(new CommonRequest(deviceInfo, dataProvider.getEventData()))
                .subscribeOn(Schedulers.io())
                .doOnNext(paymentOptionResponse -> {
                    if (paymentOptionResponse.isSuccess()) {
                        if (paymentOptionResponse.getResponse() != null)
                            savePaymentModes(paymentOptionResponse.getResponse());
                        this.paymentOptionResponse = paymentOptionResponse;
                        // Only the wallet gateway options are kept for lookups. A failed response
                        // leaves paymentOptionResponse and paymentOptions as they were.
                        paymentOptions = getGatewayOptions(PaymentType.Wallet.getTitle(), paymentOptionResponse);
                    }
                });
    }

    /**
     * Merges the default mobile number into every cached entry whose wallet type matches the
     * option's payOption, ignoring case. Entries with an empty wallet type are skipped. If nothing
     * matches, a new entry is appended only when payOption is non-empty. Unlike updateWalletInfo,
     * this does not emit on walletInfoSubject.
     */
    private void applyDefaultMobileNumber(String walletType, WalletDefaultMobileNumberResponse defaultMobileNumberResponse) {
        boolean isWalletTypeAvailable = false;
        PaymentOptions currentPaymentOption = findPaymentOption(walletType, paymentOptions);
        for (WalletInfoFeatureResponse walletInfoResponse : walletInfoList) {
            if (!AppUtils.isNullOrEmpty(walletInfoResponse.getWalletType())) {
                if (walletInfoResponse.getWalletType().equalsIgnoreCase(currentPaymentOption.getPayOption())) {
                    isWalletTypeAvailable = true;
                    String defaultMobileNumber = defaultMobileNumberResponse.getMobileNumber();
                    Boolean isMobileNumberEditable = defaultMobileNumberResponse.getMobileNumberEditable();
                    DefaultMobileNumber defaultMobileNumberData = new DefaultMobileNumber(defaultMobileNumber, isMobileNumberEditable);
                    walletInfoResponse.setDefaultMobileNumber(defaultMobileNumberData);
                }
            }
        }
        if (!isWalletTypeAvailable) {
            if (AppUtils.isNullOrEmpty(currentPaymentOption.getPayOption()))
                return;
            else {
                String currentWalletItemName = currentPaymentOption.getPayOption();
                String defaultMobileNumber = defaultMobileNumberResponse.getMobileNumber();
                Boolean isMobileNumberEditable = defaultMobileNumberResponse.getMobileNumberEditable();
                DefaultMobileNumber defaultMobileNumberData = new DefaultMobileNumber(defaultMobileNumber, isMobileNumberEditable);
                WalletInfoFeatureResponse walletInfoResponse = new WalletInfoFeatureResponse(currentWalletItemName, defaultMobileNumberData);
                walletInfoList.add(walletInfoResponse);
            }
        }
    }


    /**
     * A null balance is recorded as a failed lookup with a balance of 0.0.
     */
    private void updateWalletBalance(String balanceType, WalletBalanceResponse balance) {

        if (balance != null) updateWalletInfo(true, balanceType, balance.getBalance());
        else updateWalletInfo(false, balanceType, 0.0);
    }

    /**
     * Writes the balance onto the payment option itself and onto each matching cached entry,
     * ignoring case. If none matches, an entry is added only for a non-empty payOption. The list
     * is emitted on every call, even when nothing changed.
     */
    public void updateWalletInfo(Boolean isSuccess, String walletItemName, Double balance) {
        boolean isWalletTypeAvailable = false;
        PaymentOptions currentPaymentOption = findPaymentOption(walletItemName, paymentOptions);
        currentPaymentOption.setWalletBalance(balance);
        for (WalletInfoFeatureResponse walletInfoResponse : walletInfoList) {
            if (!AppUtils.isNullOrEmpty(walletInfoResponse.getWalletType())) {
                if (walletInfoResponse.getWalletType().equalsIgnoreCase(currentPaymentOption.getPayOption())) {
                    isWalletTypeAvailable = true;
                    walletInfoResponse.setBalance(balance);
                    walletInfoResponse.setSuccess(isSuccess);
                }
            }
        }
        if (!isWalletTypeAvailable) {
            if (!AppUtils.isNullOrEmpty(currentPaymentOption.getPayOption())) {
                String currentWalletItemName = currentPaymentOption.getPayOption();
                WalletInfoFeatureResponse walletInfoResponse = new WalletInfoFeatureResponse(isSuccess, currentWalletItemName, balance);
                walletInfoList.add(walletInfoResponse);
            }
        }
        walletInfoSubject.onNext(walletInfoList);
    }

    /**
     * Returns the first option whose payOption equals the given type, ignoring case. Returns null
     * for a null list or when nothing matches.
     */
    public PaymentOptions findPaymentOption(String testingWalletType, List<PaymentOptions> paymentOptions) {
        if (paymentOptions != null) {
            for (PaymentOptions paymentOption : paymentOptions) {
                if (paymentOption.getPayOption() != null && paymentOption.getPayOption().equalsIgnoreCase(testingWalletType)) {
                    return paymentOption;
                }
            }
        }
        return null;
    }

    /**
     * Matches on id, but only options with a non-null payOption are considered. Returns null
     * otherwise.
     */
    public PaymentOptions findPaymentOptionById(int testingWalletId, List<PaymentOptions> paymentOptions) {
        if (paymentOptions != null) {
            for (PaymentOptions paymentOption : paymentOptions) {
                if (paymentOption.getPayOption() != null && paymentOption.getId() == testingWalletId) {
                    return paymentOption;
                }
            }
        }
        return null;
    }
}
