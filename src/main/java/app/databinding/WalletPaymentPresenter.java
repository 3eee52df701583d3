/*
 * Drives the wallet and deposit payment screens: it loads payment options over REST and GraphQL,
 * keeps per-wallet balances and default mobile numbers in walletInfoList and republishes that list
 * through walletInfoSubject, and orders the card, net-banking, wallet and UPI sections for
 * display. User actions such as choosing an option, linking a wallet by OTP, recharging,
 * unlinking, withdrawing, and paying by new card, saved card, net banking or wallet return an
 * Observable or a FlowState that names the next screen. Values that later screens need, such as
 * the payment URL, amount, order id, token and display name, are written into the shared
 * PaymentHolder. Several steps depend on earlier calls: option lookups need a prior fetch, OTP
 * resend and verify need a prior OTP request, and recharge and unlink need a selected option.
 * amount2 carries the working amount, and flowType switches labels and next screens between the
 * manage-wallet and join-league flows.
 */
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
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.schedulers.Schedulers;
import android.support.annotation.NonNull;
import com.app.dream11.Model.PayGateways;
import com.app.dream11.Model.PaymentDisplayOption;
import com.app.dream11.Model.PaymentOptionList;
import com.app.dream11.Model.PaymentResponse;
import com.app.dream11.Model.SaveCardDetails;
import com.app.dream11.Payment.WalletFilterOptions;
import com.app.dream11.core.service.graphql.PaymentsHomeQuery;
import com.app.dream11.core.service.graphql.WalletOptionQuery;
import com.google.common.base.Optional;
import java.util.LinkedHashMap;
import com.app.dream11.Model.DoPaymentModel;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.app.dream11.Model.AddCardRequest;
import com.app.dream11.Model.CardPaymentRequest;
import com.app.dream11.Model.DeleteCardResponse;
import com.app.dream11.Model.SaveAndMakePayment;
import com.app.dream11.Payment.PaymentConstants;
import com.app.dream11.Payment.PaymentInitigrationType;
import com.app.dream11.core.service.HttpInterface;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.dream11.Model.FeatureUpdate;
import com.app.dream11.Model.IEventDataProvider;
import com.app.dream11.Model.RechargeAmountConfig;
import com.app.dream11.Model.VerifyWalletOtpRequest;
import com.app.dream11.Payment.SMSTYPE;
import com.app.dream11.core.event.EventType;
import com.app.dream11.core.service.CommonGetProperties;
import com.app.dream11.Model.WalletDelinkRequest;
import com.app.dream11.Model.WalletPaymentFeatureUpdate;
import com.app.dream11.Model.WalletRechargeRequest;
import com.app.dream11.Utils.Strings;
import com.app.dream11.core.service.graphql.WalletUnlinkMutation;
import android.util.Log;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.NetBankingList;
import com.app.dream11.Model.NetbankingVM;
import com.app.dream11.Model.WalletWithdrawRequest;
import com.app.dream11.Model.WalletWithdrawResponse;
import com.app.dream11.Model.WithdrawResponse;
import com.app.dream11.Payment.NetBanking.NetbakingSectionType;
import com.app.dream11.core.service.graphql.NotRechargeableWalletWithdrawMutation;
import com.app.dream11.core.service.graphql.PaymentsNetbankingQuery;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import com.app.dream11.core.service.graphql.DoPaymentMutation;
import com.app.dream11.core.service.graphql.PaymentTransactionStatusQuery;

/**
 * Inherits the dataProvider, serviceProvider and database fields and the trackEvent and
 * postFeatureUpdate methods from AppSession, since none of them are declared here. Instance fields
 * hold per-flow state that RxJava callbacks read and write from the io scheduler and the main
 * thread with no locking, so overlapping flows on one instance share and overwrite that state.
 */
public class WalletPaymentPresenter extends AppSession {


    private static int sequenceCounter = 0;
    private static int nextStateCounter = 1;
    private static char decodeKeyFirst = '\u219c';
    private static char decodeKeySecond = '\u83f3';
    private static char decodeKeyThird = '\uc70e';
    private static char decodeKeyFourth = '\uf5ba';

    /**
     * Source of both back ends: getHttpInterface for REST calls and getApiService for GraphQL
     * queries and mutations.
     */
    private final ServiceLocator apiClientProvider;
    private final AppInitializer appInitializer;
    private final DeviceInfo deviceInfo;
    /**
     * Last successful REST options response. getPaymentDisplayOption reuses it instead of
     * refetching, and selectPaymentOption searches it by id for non-wallet types.
     * clearPaymentOptions drops it; resetPaymentOptions keeps it.
     */
    private PaymentOptionResponse paymentOptionResponse;
    /**
     * Wallet-section options used by the name and id lookups for balances, mobile numbers and link
     * status. Filled from the REST response in fetchPaymentOptions or from the GraphQL wallet
     * query in getWalletPaymentOptions; null when no wallet-type gateway exists or after a clear
     * or reset.
     */
    private List<PaymentOptions> paymentOptions;
    /**
     * Recharge amount remembered once a recharge URL arrives, reported in the success and failure
     * events of getFlowStateAfterRecharge, which then sets it back to 0.
     */
    private Double amountValue = 0.0d;
    /**
     * Recharge amount from startPaymentOptionsFlow, read only by createPaymentOptionsState; the
     * working amount for the other flows is amount2.
     */
    private double amount = 0.0d, secondaryAmount;
    /**
     * Option the user last acted on, set by handleOptionSelection, withdrawFromWallet and
     * withdraw. rechargeWallet, unlinkWallet, rechargeAndWithdraw and getFlowStateAfterRecharge
     * read it, so one of those setters must run first.
     */
    private PaymentOptions selectedPaymentOption;
    /**
     * Seeded with walletInfoList itself and fed that same list instance after each change, so
     * subscribers receive one shared, mutable list rather than snapshots; a late subscriber gets
     * the current list at once.
     */
    private BehaviorSubject<List<WalletInfoFeatureResponse>> walletInfoSubject;
    private List<WalletInfoFeatureResponse> walletInfoList;
    /**
     * Request and response of the last OTP send, stored together when a response arrives.
     * resendWalletOtp needs the request, and verifyWalletOtp needs both because the response
     * carries the OTP token.
     */
    private LinkWalletOtpRequest linkWalletOtpRequest;
    private LinkWalletOtpResponse linkWalletOtpResponse;
    /**
     * Chooses placement labels and next screens: MANAGE_WALLET routes back to the manage screens,
     * and JOIN_LEAGUE adds the minimum-recharge property in rechargeWallet.
     */
    private FlowTypes flowType;
    private boolean cardAdded = false;
    /**
     * Shared holder carrying URL, amount, name, id, order id, token, pay option and message to
     * later screens. resetPaymentHolder overwrites its id and name, so the order of writes around
     * that call matters.
     */
    private PaymentHolder paymentHolder;

    /**
     * walletInfoList is created before the subject so that the subject's default value is that
     * same list. appInitializer and walletRepository both end up pointing at the service
     * provider's AppInitializer.
     */
    public WalletPaymentPresenter(ServiceProvider serviceProvider, IAppDataProvider dataProvider, PaymentHolder paymentHolder, RequestBroker requestBroker) {
        super(dataProvider, serviceProvider, requestBroker);
        this.walletInfoList = new ArrayList<>();
        this.apiClientProvider = serviceProvider.getServiceLocator();
        this.deviceInfo = dataProvider.getDevice();
        this.paymentHolder = paymentHolder;
        this.walletInfoSubject = BehaviorSubject.createDefault(walletInfoList);
        this.appInitializer=serviceProvider.getAppInitializer();
        this.walletRepository = this.appInitializer;
    }

    /**
     * Set once a card is added; the saved-card list reloads on its next resume and clears it.
     */
    public boolean isCardAdded() {
        return cardAdded;
    }

    /**
     * Within this class only true is passed here, after addCard or saveAndPayWithCard emits a
     * response.
     */
    public void setCardAdded(boolean added) {
        cardAdded = added;
    }


    /**
     * Clears cached options so later lookups see only the fresh fetch, then maps the options call
     * to a flow. Success goes to PAYMENTOPTIONS with the amount, and an error of type
     * StateRequired goes to DEPOSIT_ELIGIBILITY_CHECK. Any other failure yields a FeatureResponse
     * holding an empty string and no flow state. Failed responses still emit, so the amount is
     * stored in every case.
     */
    public Observable<FeatureResponse<String>> startPaymentOptionsFlow(Double rechargeAmount) {
        clearPaymentOptions();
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
                // Any other failure ends here, including an error with no type or no error object
                // at all.
                FeatureResponse<String> details = new FeatureResponse<>();
                details.setResponse("");
                return details;
            }
        }).doOnNext(response -> {
            // rechargeAmount must not be null, because it is unboxed into the primitive amount
            // field.
            amount = rechargeAmount;
            // Resolves to the private Double overload, so this sets amount2, not the string amount
            // kept on paymentHolder.
            setAmount(rechargeAmount);
        });
    }

    /**
     * Rebuilds the options state from the amount kept by startPaymentOptionsFlow, under the AMOUNT
     * key rather than the EXTRA_AMOUNT key used by the join-league and wallet flows.
     */
    public FlowState createPaymentOptionsState() {
        FlowState state = new FlowState(FlowStates.PAYMENTOPTIONS);
        state.putExtra(AppConstants.AMOUNT, amount);
        return state;
    }

    /**
     * Runs the REST options call on the io scheduler. Side effects happen only for successful
     * responses: the payment modes are persisted to the cache, the response is cached, and the
     * wallet-type options are extracted. A failed response leaves the fields as they were and is
     * passed on unchanged.
     */
    private Observable<PaymentOptionResponse> fetchPaymentOptions() {
        return apiClientProvider.getHttpInterface().getPaymentOptions(new CommonRequest(deviceInfo, dataProvider.getEventData()))
                .subscribeOn(Schedulers.io())
                .doOnNext(paymentOptionResponse -> {
                    if (paymentOptionResponse.isSuccess()) {
                        // A success with no body skips persisting the payment modes but is still
                        // cached.
                        if (paymentOptionResponse.getResponse() != null)
                            savePaymentModes(paymentOptionResponse.getResponse());
                        this.paymentOptionResponse = paymentOptionResponse;
                        // Only the wallet gateway's options are kept here; the other sections stay
                        // inside the cached response.
                        paymentOptions = getGatewayOptions(PaymentType.Wallet.getTitle(), paymentOptionResponse);
                    }
                });
    }

    /**
     * Records a wallet's default mobile number in walletInfoList. Every entry whose type matches
     * the option's payOption, ignoring case, is updated; if none matches, a new entry is appended
     * under the option's own payOption spelling. walletType must match an option in
     * paymentOptions, since the looked-up option is dereferenced. Unlike updateWalletInfo, this
     * method does not emit on walletInfoSubject, so subscribers see the number only on the next
     * emission.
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
        // Example: for an option with payOption WalletA and no entry yet, a new entry (WalletA,
        // number) is appended. An option with an empty payOption adds nothing.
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
     * A null balance response is stored as a failed lookup with balance 0.0, so the entry's
     * success flag, not the 0.0, tells a failed fetch apart from an empty wallet.
     */
    private void updateWalletBalance(String balanceType, WalletBalanceResponse balance) {

        if (balance != null) updateWalletInfo(true, balanceType, balance.getBalance());
        else updateWalletInfo(false, balanceType, 0.0);
    }

    /**
     * Writes the balance onto the matching option and onto every walletInfoList entry with the
     * same payOption ignoring case, appends an entry when none exists, then emits the list. An
     * unknown wallet name returns early with no emission.
     */
    public void updateWalletInfo(Boolean isSuccess, String walletItemName, Double balance) {
        boolean isWalletTypeAvailable = false;
        PaymentOptions currentPaymentOption = findPaymentOption(walletItemName, paymentOptions);
        if (currentPaymentOption == null)
            return;
        // The option's own balance is updated too, so the balance checks in processWalletSelection
        // and the withdraw methods see the new value.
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
        // Emits even when only existing entries changed, because the list instance stays the same.
        walletInfoSubject.onNext(walletInfoList);
    }

    /**
     * Linear scan that returns the first option whose payOption equals the name ignoring case. A
     * null list, a null name or no match gives null, and options with a null payOption are
     * skipped.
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
     * Matches by numeric id, but an option with a null payOption is skipped even when its id
     * matches; returns the first hit or null.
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
    // Counters maintained by control-flow obfuscation; they carry no payment state.
    private static int branchCounter = 0;
    private static int branchParity = 1;
    /**
     * Same AppInitializer as appInitializer; supplies the debounced connection stream in
     * requestWalletOtp and the UPI intent remote flag.
     */
    private final AppInitializer walletRepository;


    /**
     * Returns the options of the first gateway whose title maps to the same PaymentType as title.
     * A missing response, body or gateway list, or no match, gives null. getPaymentType returns
     * null for unrecognised names, so an unrecognised title matches the first gateway whose title
     * is also unrecognised.
     */
    public List<PaymentOptions> getGatewayOptions(String title, PaymentOptionResponse paymentOptionResponse) {
        if (paymentOptionResponse == null || paymentOptionResponse.getResponse() == null)
            return null;

        if (paymentOptionResponse.getResponse().getPaygateways() == null)
            return null;

        for (int i = 0; i < paymentOptionResponse.getResponse().getPaygateways().size(); i++) {
            if (getPaymentType(paymentOptionResponse.getResponse().getPaygateways().get(i).getTitle()) == getPaymentType(title)) {
                return paymentOptionResponse.getResponse().getPaygateways().get(i).getOptions();
            }
        }
        return null;
    }

    /**
     * Read from the key-value cache under the key savePaymentModes writes; isNativeCardEnabled
     * depends on it.
     */
    public String getCardPaymentMode() {
        return database.getCache().getString("cardPaymentMode");
    }

    /**
     * Same cache pattern; buildFlowState consults this mode to pick the web payment screen.
     */
    public String getWebPaymentMode() {
        return database.getCache().getString("webPaymentMode");
    }

    /**
     * Called from fetchPaymentOptions on each successful fetch that has a body, so both modes
     * follow the latest such response.
     */
    public void savePaymentModes(PaymentResponse paymentResponse) {
        database.getCache().writeString("cardPaymentMode", paymentResponse.getCardPaymentMode());
        database.getCache().writeString("webPaymentMode", paymentResponse.getWebPaymentMode());
    }

    /**
     * Full reset that also drops the cached response, so the next getPaymentDisplayOption
     * refetches; the emptied list is then pushed to walletInfoSubject.
     */
    public void clearPaymentOptions() {
        paymentOptionResponse = null;
        paymentOptions = null;
        walletInfoList.clear();
        walletInfoSubject.onNext(walletInfoList);
    }

    /**
     * Lighter reset that keeps paymentOptionResponse, so display options and the id lookups in
     * selectPaymentOption still use the cached response.
     */
    public void resetPaymentOptions() {
        paymentOptions = null;
        walletInfoList.clear();
        walletInfoSubject.onNext(walletInfoList);
    }


    /**
     * Pairs one options response with one saved-cards list using zip. A saved-card failure becomes
     * Optional.absent and only hides saved cards, while an options failure still fails the whole
     * result. A cached response is reused without a network call.
     */
    public Observable<PaymentDisplayOption> getPaymentDisplayOption() {
        Observable<PaymentOptionResponse> observable = paymentOptionResponse == null
                ? fetchPaymentOptions()
                : Observable.just(paymentOptionResponse);

        Observable<Optional<List<SaveCardDetails>>> cardOptionObservable = fetchSavedCards()
                .map(Optional::of)
                .onErrorReturnItem(Optional.absent());

        return Observable.zip(observable, cardOptionObservable,
                (response, savedCards) -> buildPaymentDisplayOption(response.getResponse(), savedCards));
    }

    /**
     * Builds a display option with a single Wallet section from the GraphQL wallet accounts, then
     * pushes each account's balance into walletInfoList. With the ID filter the stored
     * paymentOptions list is kept, so those balance updates look accounts up in the older list and
     * skip any account not found there.
     */
    public Observable<PaymentDisplayOption> getWalletPaymentOptions(Boolean isV2Request, int version, WalletFilterOptions filter) {
        GraphQlApi apiService = apiClientProvider.getApiService();
        return apiService.getWalletOptions(isV2Request, version, filter)
                .map(walletOptionQueryApiServerResponse -> {
                    LinkedHashMap<String, PaymentOptionList> finalPaymentOptionList = new LinkedHashMap<>();
                    PaymentDisplayOption paymentDisplayOption = new PaymentDisplayOption();
                    PaymentOptionList paymentOptionList = new PaymentOptionList();
                    // parseWalletAccounts also sets the section title as it iterates.
                    List<PaymentOptions> options = parseWalletAccounts(walletOptionQueryApiServerResponse.getData(), paymentOptionList);
                    paymentOptionList.setGatwayNames(options);
                    finalPaymentOptionList.put(PaymentType.Wallet.toString(), paymentOptionList);
                    paymentDisplayOption.setPaymentType(finalPaymentOptionList);
                    // A result fetched with the ID filter leaves the stored list untouched.
                    if (filter != WalletFilterOptions.ID) {
                        this.paymentOptions = options;
                    }
                    for (int j = 0; j < options.size(); j++) {
                        saveWalletBalance(options.get(j));
                    }
                    return paymentDisplayOption;
                });
    }

    /**
     * Maps each GraphQL wallet account onto a PaymentOptions. The section title is overwritten for
     * each account, so it ends as the last account's name. Linkable and linked flags become ints,
     * which hasLinkedWallet and processWalletSelection compare with 1 and 0. Each account needs
     * paymentInfo, gatewayInfo and a non-empty artwork list, since they are dereferenced directly.
     * A null first artwork gives an empty icon, and an absent balance leaves the option's balance
     * unset.
     */
    public List<PaymentOptions> parseWalletAccounts(WalletOptionQuery.Data walletOptions, PaymentOptionList paymentOptionList) {
        List<PaymentOptions> options = new ArrayList<>();
        if (walletOptions == null || walletOptions.walletAccounts() == null)
            return options;
        for (WalletOptionQuery.WalletAccount account : walletOptions.walletAccounts()) {
            paymentOptionList.setTitle(account.name());
            PaymentOptions option = new PaymentOptions();
            option.setIsWalletLinkable(AppUtils.booleanToInt(account.isLinkable()));
            option.setIsWalletLinked(AppUtils.booleanToInt(account.hasLinked()));
            option.setPromotionText(account.promotionText());
            if (null != account.balance()) {
                option.setWalletBalance(account.balance().amount());
            }
            option.setPayOption(account.paymentInfo().option());
            option.setGatewayValue(account.gatewayInfo().value());
            option.setId(account.id());
            option.setPayType(account.paymentInfo().type());
            String src = account.artwork().get(0) != null ? account.artwork().get(0).src() : "";
            option.setGatewayIcon(src);
            option.setIOSPayGateway(account.gatewayInfo().value());
            option.setRechargeable(account.isRechargeable());
            option.setAvailable(account.isAvailable());
            option.setErrorMessage(account.errorMessage());
            options.add(option);
        }
        return options;
    }

    /**
     * Wraps the option's balance in a non-null response, so updateWalletBalance records it as a
     * successful lookup.
     */
    private void saveWalletBalance(PaymentOptions paymentOptions) {
        WalletBalanceResponse walletBalanceResponse = new WalletBalanceResponse();
        walletBalanceResponse.setBalance(paymentOptions.getWalletBalance());
        updateWalletBalance(paymentOptions.getPayOption(), walletBalanceResponse);
    }


    /**
     * GraphQL payments-home call. Besides converting saved cards, it stores the server's
     * payment-options error message on paymentHolder, which getPaymentMessage returns later.
     */
    Observable<List<SaveCardDetails>> fetchSavedCards() {
        return apiClientProvider
                .getApiService()
                .getPaymentsHome()
                .map(response -> {
                    storePaymentMessage(response.getData().paymentOptionsErrorMessage());
                    return convertSavedCards(response.getData().savedCards());
                });
    }

    /**
     * Null input gives an empty list. Each card needs expiry, category and a type with at least
     * one artwork entry. The expiry month and year are kept as received; toAddCardRequest pads and
     * expands them only when building add-card requests.
     */
    @NonNull
    public List<SaveCardDetails> convertSavedCards(List<PaymentsHomeQuery.SavedCard> savedCards) {
        List<SaveCardDetails> cards = new ArrayList<>();
        if (savedCards == null) return cards;

        for (PaymentsHomeQuery.SavedCard card : savedCards) {
            SaveCardDetails savedCard = new SaveCardDetails();
            savedCard.setCard_exp_month(card.expiry().month());
            savedCard.setCard_exp_year(card.expiry().year());
            savedCard.setCard_fingerprint(card.fingerprint());
            savedCard.setCard_isin(card.cardIsIn());
            savedCard.setCard_issuer(card.issuer());
            savedCard.setCard_number(card.cardNumber());
            savedCard.setExpired(card.expiry().isExpired());
            savedCard.setCard_type(card.category().name());
            savedCard.setCard_token(card.token());
            savedCard.setName_on_card(card.nameOnCard());
            savedCard.setCard_brand(card.type().name());
            String src = card.type().artwork().get(0).src();
            savedCard.setCardLogo(src);
            cards.add(savedCard);
        }
        return cards;
    }

    private void storePaymentMessage(String message) {
        paymentHolder.setPaymentMessage(message);
    }

    /**
     * Turns each REST gateway into a section keyed by its title. Wallet sections show the footer.
     * For the Cards gateway, saved cards attach only when the list is present and non-empty, and
     * that gateway is also stored as the payment response. A duplicate title replaces the earlier
     * section but keeps its position, as LinkedHashMap.put does. The map is then reordered by
     * orderPaymentOptions.
     */
    private PaymentDisplayOption buildPaymentDisplayOption(PaymentResponse paymentOptionResponse, Optional<List<SaveCardDetails>> optionalList) {
        LinkedHashMap<String, PaymentOptionList> finalPaymentOptionList = new LinkedHashMap<>();
        PaymentDisplayOption paymentDisplayOption = new PaymentDisplayOption();
        for (int i = 0; i < paymentOptionResponse.getPaygateways().size(); i++) {
            PayGateways payGateways = paymentOptionResponse.getPaygateways().get(i);
            PaymentOptionList paymentOptionList = new PaymentOptionList();
            PaymentType paymentType = getPaymentType(payGateways.getTitle());
            if (paymentType == PaymentType.Wallet) {
                paymentOptionList.setFootarVisible(true);
            }

            if (paymentType == PaymentType.Cards) {
                if (optionalList.isPresent() && optionalList.get().size() > 0) {
                    paymentOptionList.setSaveCardLists(optionalList.get());
                }
                paymentDisplayOption.setPaymentResponse(paymentOptionResponse.getPaygateways().get(i));
            }

            paymentOptionList.setTitle(payGateways.getTitle());
            paymentOptionList.setGatwayNames(payGateways.getOptions());
            finalPaymentOptionList.put(payGateways.getTitle(), paymentOptionList);
        }
        paymentDisplayOption.setPaymentType(orderPaymentOptions(finalPaymentOptionList));
        return paymentDisplayOption;
    }
    private static char decodeKeyC = '\uc70e';
    private static char decodeKeyD = '\uf5ba';
  /**
   * Working amount for the wallet and join-league flows. It is set through the private
   * setAmount(Double) and read by getAmount2, the balance comparison in processWalletSelection,
   * rechargeWallet, getFlowStateAfterRecharge and withdrawFromWallet.
   */
  private double amount2;

    // Remote config decides whether wallets and saved cards are listed first.
    private LinkedHashMap<String, PaymentOptionList> orderPaymentOptions(LinkedHashMap<String, PaymentOptionList> availablePaymentList) {
          // Boolean.valueOf is true only for the text true in any case; a missing or any other
          // value keeps the default order.
          boolean prioritizeWallet = Boolean.valueOf(this.serviceProvider.getAppInitializer().getRemoteConfig().getString("prioritize_wallet_payment"));
          if (prioritizeWallet)
            return buildWalletFirstOptions(availablePaymentList);
          return buildDefaultOptions(availablePaymentList);
    }

    /**
     * Orders sections when wallets are prioritised. With a linked wallet the order is Wallet, then
     * Cards. With wallets present but none linked, Cards comes before Wallet when saved cards
     * exist; otherwise Wallet comes first. With no wallet section, Cards appears alone. NetBanking
     * and UPI follow when present. Example: an unlinked wallet and two saved cards give Cards,
     * Wallet, NetBanking, UPI. Lookups use PaymentType.X.toString() as the exact key, so a section
     * survives only if its gateway title equals that string case for case.
     */
    private LinkedHashMap<String, PaymentOptionList> buildWalletFirstOptions(LinkedHashMap<String, PaymentOptionList> availablePaymentList) {
        LinkedHashMap<String, PaymentOptionList> orderedPaymentList = new LinkedHashMap<>();

        if (availablePaymentList.get(PaymentType.Wallet.toString())!=null) {
            boolean isLinked = hasLinkedWallet(availablePaymentList.get(PaymentType.Wallet.toString()).getGatwayNames());
            if (isLinked) {
                orderedPaymentList.put(availablePaymentList.get(PaymentType.Wallet.toString()).getTitle(), availablePaymentList.get(PaymentType.Wallet.toString()));
                if(availablePaymentList.get(PaymentType.Cards+"")!=null) {
                    orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards+"").getTitle(), availablePaymentList.get(PaymentType.Cards + ""));
                }
            } else {
                // Wallets present but none linked: saved cards take first place.
                if (availablePaymentList.get(PaymentType.Cards + "") != null &&
                        ((availablePaymentList.get(PaymentType.Cards + "").getSaveCardLists() != null) &&
                                availablePaymentList.get(PaymentType.Cards + "").getSaveCardLists().size() > 0))
                {
                  orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards + "").getTitle(), availablePaymentList.get(PaymentType.Cards + ""));
                    if (availablePaymentList.get(PaymentType.Wallet.toString()) != null) {
                      orderedPaymentList.put(availablePaymentList.get(PaymentType.Wallet.toString()).getTitle(), availablePaymentList.get(PaymentType.Wallet.toString()));
                    }



                }
                else if (availablePaymentList.get(PaymentType.Wallet.toString()) != null) {
                      orderedPaymentList.put(availablePaymentList.get(PaymentType.Wallet.toString()).getTitle(), availablePaymentList.get(PaymentType.Wallet.toString()));
                    if (availablePaymentList.get(PaymentType.Cards.toString()) != null) {
                      orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards.toString()).getTitle(), availablePaymentList.get(PaymentType.Cards.toString()));
                        }
                    }
                else if (availablePaymentList.get(PaymentType.Cards.toString()) != null) {
                      orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards.toString()).getTitle(), availablePaymentList.get(PaymentType.Cards.toString()));
                    }
            }
        }
      else if (availablePaymentList.get(PaymentType.Cards + "") != null &&
              ((availablePaymentList.get(PaymentType.Cards + "").getSaveCardLists() != null) &&
                      availablePaymentList.get(PaymentType.Cards + "").getSaveCardLists().size() > 0))
      {
        orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards + "").getTitle(), availablePaymentList.get(PaymentType.Cards + ""));
        if (availablePaymentList.get(PaymentType.Wallet.toString()) != null) {
          orderedPaymentList.put(availablePaymentList.get(PaymentType.Wallet.toString()).getTitle(), availablePaymentList.get(PaymentType.Wallet.toString()));
        }

      }
      else if (availablePaymentList.get(PaymentType.Wallet.toString()) != null) {
        orderedPaymentList.put(availablePaymentList.get(PaymentType.Wallet.toString()).getTitle(), availablePaymentList.get(PaymentType.Wallet.toString()));
        if (availablePaymentList.get(PaymentType.Cards.toString()) != null) {
          orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards.toString()).getTitle(), availablePaymentList.get(PaymentType.Cards.toString()));
        }

      }
      else if (availablePaymentList.get(PaymentType.Cards.toString()) != null) {
        orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards.toString()).getTitle(), availablePaymentList.get(PaymentType.Cards.toString()));
      }

        // NetBanking and then UPI are appended after whichever card and wallet order was chosen.
        if (availablePaymentList.get(PaymentType.NetBanking.toString()) != null) {
          orderedPaymentList.put(availablePaymentList.get(PaymentType.NetBanking.toString()).getTitle(), availablePaymentList.get(PaymentType.NetBanking.toString()));
        }

      if (availablePaymentList.get(PaymentType.UPI.toString()) != null) {
        orderedPaymentList.put(availablePaymentList.get(PaymentType.UPI.toString()).getTitle(), availablePaymentList.get(PaymentType.UPI.toString()));
      }
        return orderedPaymentList;
    }

    /**
     * Fixed order Cards, NetBanking, Wallet, UPI. Missing sections are skipped, and sections under
     * any other key are dropped.
     */
    private LinkedHashMap<String, PaymentOptionList> buildDefaultOptions(LinkedHashMap<String, PaymentOptionList> availablePaymentList) {
        LinkedHashMap<String, PaymentOptionList> orderedPaymentList = new LinkedHashMap<>();

        if (availablePaymentList.get(PaymentType.Cards.toString()) != null)
          orderedPaymentList.put(availablePaymentList.get(PaymentType.Cards.toString()).getTitle(), availablePaymentList.get(PaymentType.Cards.toString()));
        if (availablePaymentList.get(PaymentType.NetBanking.toString()) != null)
          orderedPaymentList.put(availablePaymentList.get(PaymentType.NetBanking.toString()).getTitle(), availablePaymentList.get(PaymentType.NetBanking.toString()));
        if (availablePaymentList.get(PaymentType.Wallet.toString()) != null)
          orderedPaymentList.put(availablePaymentList.get(PaymentType.Wallet.toString()).getTitle(), availablePaymentList.get(PaymentType.Wallet.toString()));
        if (availablePaymentList.get(PaymentType.UPI.toString()) != null)
          orderedPaymentList.put(availablePaymentList.get(PaymentType.UPI.toString()).getTitle(), availablePaymentList.get(PaymentType.UPI.toString()));
        return orderedPaymentList;
    }

    /**
     * True when any non-null wallet is both linkable and linked, with both flags equal to 1; a
     * null or empty list gives false.
     */
    private boolean hasLinkedWallet(List<PaymentOptions> walletList) {
        if (walletList != null) {
            for (PaymentOptions wallet : walletList) {
                if (wallet != null && wallet.getIsWalletLinkable() == 1 && wallet.getIsWalletLinked() == 1)
                    return true;
            }
        }
        return false;
    }

    /**
     * Builds the payment model with the link iOS gateway|id|gateway value. For id 12 and gw in
     * both gateway fields, the link is gw|12|gw. A null gateway field is concatenated as the text
     * null.
     */
    public DoPaymentModel toDoPaymentModel(PaymentOptions paymentOptions) {
        String type = paymentOptions.getPayType();
        String link = paymentOptions.getIOSPayGateway()+"|"+paymentOptions.getId()+"|"+paymentOptions.getGatewayValue();
        DoPaymentModel doPaymentModel = new DoPaymentModel();
        doPaymentModel.setType(type);
        doPaymentModel.setLink(link);
        doPaymentModel.setPayOption(paymentOptions.getPayOption());
        return doPaymentModel;
    }



    /**
     * Wallet-type selections are found by id in the wallet list. Any other type searches every
     * gateway of the cached REST response by id, so fetchPaymentOptions must have succeeded. The
     * amount string 0 is passed on, so a linked wallet sets amount2 to 0.0 and a direct payment
     * starts for 0. No match gives an ErrorModel error.
     */
    public Observable<FeatureResponse<String>> selectPaymentOption(String paymentType, int selectedOption) {
        PaymentOptions selectedPaymentOption = PaymentType.Wallet.getTitle().equalsIgnoreCase(paymentType) ? findPaymentOptionById(selectedOption, paymentOptions) : findPaymentOption(selectedOption, paymentOptionResponse);
        if (selectedPaymentOption != null)
            return handleOptionSelection("0", selectedPaymentOption);
        return Observable.error(new ErrorModel());
    }

    /**
     * Remembers the option, then routes it. A linkable wallet goes through processWalletSelection
     * for linking or balance checks. A non-linkable wallet or any other type starts a payment for
     * readString, which must parse as a float. A null option falls through to startPayment, which
     * dereferences it, so callers must pass a non-null option.
     */
    public Observable<FeatureResponse<String>> handleOptionSelection(String readString, PaymentOptions selectedPaymentOptions) {
        if (selectedPaymentOptions != null) {
            selectedPaymentOption = selectedPaymentOptions;
            if(PaymentType.Wallet.getTitle().equalsIgnoreCase(selectedPaymentOptions.getPayType())) {
                if (selectedPaymentOptions.getIsWalletLinkable() != 1)
                    return startPayment(selectedPaymentOptions, readString).map(model -> new FeatureResponse<>(model));
                return processWalletSelection(readString, selectedPaymentOptions, selectedPaymentOptions.getPayOption());

            }
          return startPayment(selectedPaymentOptions, readString).map(model -> new FeatureResponse<>(model));
        }
        return startPayment(selectedPaymentOptions, readString).map(model -> new FeatureResponse<>(model));
    }

    /**
     * Handles a linkable wallet in two cases. If it is unlinked, the method tracks the link start,
     * fetches the default mobile number (request on io, result on the main thread), records it and
     * moves to LINK_WALLET. If it is linked, readString becomes amount2 (empty means 0) and the
     * wallet balance picks the next screen. Anything else, including a non-linkable wallet, ends
     * in an error.
     */
    public Observable<FeatureResponse<String>> processWalletSelection(String readString, PaymentOptions fetchPaymentOptionAtPosition, String walletNo) {
      if (AppUtils.isNullOrEmpty(walletNo)) {
          return Observable.error(new ErrorModel());
      }
        Double walletBalance = fetchPaymentOptionAtPosition.getWalletBalance();
        if (fetchPaymentOptionAtPosition.getIsWalletLinkable() == 1 && fetchPaymentOptionAtPosition.getIsWalletLinked() == 0) {
            NewEvents newEvents = new NewEvents("Wallet Link Account Initiated", EventCategory.$UNKNOWN);
            String placement = getFlowType() == FlowTypes.MANAGE_WALLET ?  "manage-payments" : "wallet-page";
            newEvents.addProperty("placement", placement);
            newEvents.addProperty("walletName", walletNo.toLowerCase());
            trackEvent(newEvents);

            return getWalletDefaultMobileNumber2(fetchPaymentOptionAtPosition.getPayOption())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    // getWalletDefaultMobileNumber2 already applies the number in its own
                    // doOnNext; applying it again overwrites the same entry with the same values.
                    applyDefaultMobileNumber(fetchPaymentOptionAtPosition.getPayOption(), response);
                })
                .map(mobileNumberResponse -> {
                    FeatureResponse<String> response = new FeatureResponse<>();
                    response.setSuccess(true);
                    response.setFlowState(new FlowState(FlowStates.LINK_WALLET));
                    return response;
                });
        } else if (fetchPaymentOptionAtPosition.getIsWalletLinkable() == 1 && fetchPaymentOptionAtPosition.getIsWalletLinked() == 1) {
            FeatureResponse<String> response = new FeatureResponse<>();
            // The ternary has type double, so overload resolution boxes it and calls the private
            // setAmount(Double), updating amount2. Example: readString 120 makes amount2 equal
            // 120.0.
            setAmount(AppUtils.isNullOrEmpty(readString) ? 0 : Double.parseDouble(readString));
            FlowState flowState;
          boolean success = true;
              // In the manage flow, a missing balance returns to manage options with success
              // false; otherwise the wallet screen receives the option id.
              if (getFlowType() == FlowTypes.MANAGE_WALLET) {
                if (walletBalance == null) {
                    flowState = new FlowState(FlowStates.MANAGE_PAYMENT_OPTIONS);
                    success = false;
                } else {
                    flowState = new FlowState(FlowStates.MANAGE_WALLET);
                    flowState.putExtra(decodeString(new char[]{}).intern(), fetchPaymentOptionAtPosition.getId());
                }
            } else if (walletBalance == null) {
                flowState = new FlowState(FlowStates.PAYMENTOPTIONS);
                flowState.putExtra(AppConstants.EXTRA_AMOUNT, getAmount2());
                success = false;
            } else if (walletBalance < amount2) {
                flowState = new FlowState(FlowStates.RECHARGE_WALLET);
            } else {
                flowState = new FlowState(FlowStates.PAYMENTOPTIONS);
                flowState.putExtra(AppConstants.EXTRA_AMOUNT, getAmount2());
            }
            response.setSuccess(success);
            response.setFlowState(flowState);
            return Observable.just(response);
        }
      return Observable.error(new ErrorModel());
    }

    // Shared branch counters
    private static int evenCounter = 0;
    private static int oddCounter = 1;

    /**
     * Compares the lowercased name, ignoring case, with a string built by decodeString; a null
     * name throws at toLowerCase. The result chooses the OTP SMS type and decides which wallets
     * skip the over-balance rejection in the withdraw methods.
     */
    public boolean matchesNameIgnoreCase(String name) {
        if (!decodeString(new char[]{}).intern().equalsIgnoreCase(name.toLowerCase())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes the option's name and id into paymentHolder first, because getServiceType reads that
     * id to decide the flag sent with the payment, which is true only for the OTHER type. The
     * amount string must parse as a float. On response, the holder gets the URL, amount, order id
     * and token, and buildFlowState supplies the returned state; the holder name stays the
     * option's payOption.
     */
    public Observable<FlowState> startPayment(PaymentOptions selectedPaymentOption, String amount) {
        boolean b2;
        GraphQlApi apiService = apiClientProvider.getApiService();
        paymentHolder.setName(selectedPaymentOption.getPayOption());
        paymentHolder.setId(selectedPaymentOption.getId());
        int id = selectedPaymentOption.getId();
        float parsedAmount = Float.parseFloat(amount);
        if (getServiceType() != PaymentConstants.DortarixServiceType.OTHER) {
            b2 = false;
        } else {
            b2 = true;
        }
        return apiService.doPaymentWithFlag(id, parsedAmount, b2).map(response -> {
            FlowState flowState = buildFlowState();
            paymentHolder.setUrl(response.getData().doPayment().url());
            paymentHolder.setAmt(amount);
            paymentHolder.setOrderId(response.getData().doPayment().orderId());
            paymentHolder.setToken(response.getData().doPayment().token());
            return flowState;
        });
    }

    /**
     * Saves a new card and pays in one REST call. The card fields go through toAddCardRequest for
     * month padding and year expansion, and both the holder's amount and the given amount are
     * sent. The JSON body's url becomes the redirect, and a successful emission marks a card as
     * added. A parse failure inside map surfaces as an error on the stream.
     */
    public Observable<FlowState> saveAndPayWithCard(final String amount, SaveCardDetails card) {
        HttpInterface httpInterface = apiClientProvider.getHttpInterface();
        AddCardRequest request = toAddCardRequest(card);
        return httpInterface
                .saveAndMakePayment(new SaveAndMakePayment(request.getCardNumber(),
                        request.getCardExpMonth(),
                        request.getCardExpYear(),
                        request.getNameOnCard(),
                        paymentHolder.getAmt(),
                        amount,
                        dataProvider.getDevice(), dataProvider.getEventData())
                ).map(apiResponse -> parsePaymentResponse(apiResponse))
                .doOnNext(o -> setCardAdded(true));
    }

    /**
     * Pays with a stored card token and the entered CVV over GraphQL. The amount comes from
     * paymentHolder and must parse as a float, so setAmount(String) or a payment start must have
     * stored it first. The returned URL is routed through flowStateForUrl.
     */
    public Observable<FlowState> payWithSavedCard(String cardSecurityCode, SaveCardDetails card) {
        CardPaymentRequest payWithSavedCardRequest = new CardPaymentRequest(dataProvider
                .getDevice(), dataProvider.getEventData());
        payWithSavedCardRequest.setAmt(paymentHolder.getAmt());
        payWithSavedCardRequest.setCardSecurityCode(cardSecurityCode);
        return apiClientProvider.getApiService().payWithSavedCard(Float.parseFloat(paymentHolder
                        .getAmt()),
                card.getCard_token(), cardSecurityCode).map(response -> {
            return flowStateForUrl(response.getData().payWithSavedCard().url());
        });
    }

    @NonNull
    public FlowState parsePaymentResponse(ApiResponse apiResponse) throws IOException, JSONException {
        String body = apiResponse.getBody();
        resetPaymentHolder();
        paymentHolder.setName("Payment");
        paymentHolder.setUrl(new JSONObject(body).getString("url"));
        return buildFlowState();
    }

    @NonNull
    private FlowState buildFlowState() {
        FlowState flow;
        if (PaymentInitigrationType.isDortaRixBrowserEnabled(getWebPaymentMode())) {
            flow = new FlowState(FlowStates.PAYMENTJUSPAY);
        } else {
            flow = new FlowState(FlowStates.PAYMENTWEB);
        }
        return flow;
    }

    @NonNull
    public FlowState flowStateForUrl(String url) {
        FlowState state;
        paymentHolder.setUrl(url);
        resetPaymentHolder();
        paymentHolder.setName("Payment");
        state = buildFlowState();
        return state;
    }


    /**
     * Adds a card without paying, and raises cardAdded on each emitted response.
     */
    public Observable<ApiResponse> addCard(SaveCardDetails card) {
        return apiClientProvider.getHttpInterface()
                .addCard(toAddCardRequest(card)).doOnNext(o -> setCardAdded(true));
    }

    /**
     * Pads a one-character month with a leading zero and prefixes the year with 20, so month 3 and
     * year 27 become 03 and 2027. A two-digit month stays as it is, but a four-digit year would
     * become six digits, so the year must arrive as two digits. A null month throws.
     */
    public AddCardRequest toAddCardRequest(SaveCardDetails card) {
        return new AddCardRequest(
                card.getCard_number(),
                card.getCard_exp_month().length() < 2 ? "0" + card.getCard_exp_month() : card.getCard_exp_month(),
                "20" + card.getCard_exp_year(),
                card.getName_on_card(),
                deviceInfo,
                dataProvider.getEventData());
    }

    /**
     * Deletes by card token only; no local list or flag here is updated.
     */
    public Observable<DeleteCardResponse> deleteCard(SaveCardDetails card) {
        Observable<DeleteCardResponse> apply = apiClientProvider.getHttpInterface()
                .deleteSaveCard(card.getCard_token());
        return apply;
    }


    /**
     * Reads the cached card mode, so the answer reflects the last successful options fetch.
     */
    public boolean isNativeCardEnabled() {
        String s1 = getCardPaymentMode();
        return PaymentInitigrationType.isNativeCardEnable(s1);
    }

    /**
     * Maps a name to a PaymentType by comparing it with each constant's toString, ignoring case.
     * Null or unknown names give null, which callers compare with ==.
     */
    public PaymentType getPaymentType(String name) {
        if (PaymentType.Cards.toString().equalsIgnoreCase(name)) {
            return PaymentType.Cards;
        } else if (PaymentType.NetBanking.toString().equalsIgnoreCase(name)) {
            return PaymentType.NetBanking;
        } else if (PaymentType.Wallet.toString().equalsIgnoreCase(name)) {
            return PaymentType.Wallet;
        } else if (PaymentType.UPI.toString().equalsIgnoreCase(name)) {
            return PaymentType.UPI;
        }
        return null;
    }

    /**
     * Returns the recorded default number for a wallet type, ignoring case, or null when no entry
     * exists yet; entries with a null type are skipped.
     */
    public DefaultMobileNumber findMobileNumberForWallet(String walletType) {
        if (walletInfoList != null) {
            for (WalletInfoFeatureResponse response : walletInfoList) {
                if (response.getWalletType() != null) {
                    if (response.getWalletType().equalsIgnoreCase(walletType)) {
                        return response.getDefaultMobileNumber();
                    }
                }
            }
        }
        return null;
    }

    /**
     * String amount on paymentHolder, separate from amount2; the card and saved-card payments read
     * this one.
     */
    public String getAmount() {
        return paymentHolder.getAmt();
    }

    /**
     * Public String overload that writes the holder amount. The private setAmount(Double) of the
     * same name writes amount2, so the argument type decides which amount changes.
     */
    public void setAmount(String amount) {
        paymentHolder.setAmt(amount);
    }

    /**
     * Message stored from the payments-home query by fetchSavedCards.
     */
    public String getPaymentMessage() {
        return paymentHolder.getPaymentMessage();
    }

    public void setCardValue(SaveCardDetails saveCardDetails) {
        paymentHolder.setCardValue(saveCardDetails);
    }
  private static int branchSeed = 1;
  private static char stringKeyFirst = '\u219c';
  private static char stringKeySecond = '\u83f3';
  private static char stringKeyThird = '\uc70e';
  private static char stringKeyFourth = '\uf5ba';
  
  /**
   * Stores the list on paymentHolder, not in the paymentOptions field, so the name and id lookups
   * in this class do not see it.
   */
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
  
  /**
   * URL last written by a payment, recharge or recharge-and-withdraw call.
   */
  public String getUrl() {
    int i = branchSeed + 87;
    branchCounter = i % 128;
    String str = this.paymentHolder.getUrl();
    int j = branchSeed + 57;
    branchCounter = j % 128;
    return str;
  }
  
  /**
   * Returns the holder's list set by setPaymentOptions, which can differ from the paymentOptions
   * field used internally.
   */
  public List<PaymentOptions> getPaymentOptions() {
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
  
  /**
   * Holder name, such as Payment, or RECHARGE followed by the upper-cased wallet name after a
   * recharge URL arrives.
   */
  public String getName() {
    int i = branchSeed + 45;
    branchCounter = i % 128;
    String str = this.paymentHolder.getName();
    int j = branchCounter + 49;
    branchSeed = j % 128;
    return str;
  }
  
  /**
   * Starts the OTP step of wallet linking; an empty wallet name fails at once. Each emission of
   * the debounced connection stream triggers a send, and switchMap drops an in-flight send when a
   * newer emission arrives. Each response is stored with its request for resend and verify, and is
   * logged as sent even when its status is false. A true status leads to VERIFY_WALLET with an SMS
   * type; otherwise the response carries no flow state.
   */
  public Observable<FeatureResponse<LinkWalletOtpResponse>> requestWalletOtp(String mobileNumber, final String walletName) {
    int i = branchSeed + 75;
    branchCounter = i % 128;
    if (!AppUtils.isNullOrEmpty(walletName)) {
      final LinkWalletOtpRequest request = new LinkWalletOtpRequest(this.deviceInfo, this.dataProvider.getEventData(), mobileNumber, walletName);
      NewEvents newEvents = new NewEvents("Wallet OTP Requested", EventCategory.$UNKNOWN);
      newEvents.addProperty("walletName", walletName);
      // The prefill and edit flags are fixed values and are not derived from the mobile number
      // passed in.
      newEvents.addProperty("mobNumPrefilled", Integer.valueOf(0));
      newEvents.addProperty("mobNumEdited", Integer.valueOf(1));
      trackEvent(newEvents);
      Observable<FeatureResponse<LinkWalletOtpResponse>> observable = this.walletRepository.getDebouncedConnection().switchMap(event -> {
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
            // Stored on every response, so resend and verify always use the latest request and
            // response pair.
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
            if (response.isStatus()) {
              FlowState flowState = new FlowState(FlowStates.VERIFY_WALLET);
              SMSTYPE smsType;
              // matchesNameIgnoreCase selects the dedicated SMS type for one wallet name; every
              // other wallet gets the default type.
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
   * Replays the stored mobile number and wallet through requestWalletOtp, so a resend logs both
   * the resend event and a new requested event, and replaces the stored pair. Without a prior
   * request it returns an error. Any throwable is rethrown unchanged through rethrowUnchecked.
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
        newEvents.addProperty("walletName", this.linkWalletOtpRequest.getWallet().toLowerCase());
        trackEvent(newEvents);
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
  
  /**
   * Needs both the stored OTP request and response, since the response holds the OTP token;
   * otherwise it returns an error. The mobile number and wallet come from the request, together
   * with the current flow type and amount2.
   */
  public Observable<FeatureResponse<String>> verifyWalletOtp(String otp) {
    try {
      if (this.linkWalletOtpRequest != null && this.linkWalletOtpResponse != null) {
        int i = branchSeed + 83;
        branchCounter = i % 128;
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
   * Submits the OTP. On a true status, the wallet option in paymentOptions is marked linked, so a
   * later selection goes straight to the balance checks. Success and failure are logged, and
   * transport errors are logged as failures. Every emitted response, whatever its status, is
   * mapped to a state by flow type and posts WALLET_LINKED.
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
          if (response.isStatus()) {
            // The lookup uses the wallet name given to the request; a name absent from
            // paymentOptions is logged as linked but no option is marked.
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
          // The manage flow returns to manage options, and any other flow returns to the wallet
          // options list; the server message becomes the response text.
          FlowState flowState = (flowType == FlowTypes.MANAGE_WALLET) ? new FlowState(FlowStates.MANAGE_PAYMENT_OPTIONS) : new FlowState(FlowStates.WALLETOPTIONS);
          featureResponse.setResponse(response.getMessage());
          featureResponse.setFlowState(flowState);
          int i = branchCounter + 77;
          branchSeed = i % 128;
          if (i % 2 == 0) {
            ((WalletPaymentPresenter) null).superHashCode();
          }
          return featureResponse;
        }).doOnNext(response -> {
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
   * Fetches a wallet's default mobile number on io, with the wallet name lowercased in the
   * request, and records it in walletInfoList. An empty name returns an error.
   */
  public Observable<WalletDefaultMobileNumberResponse> getWalletDefaultMobileNumber2(final String walletName) {
    int i = branchSeed + 83;
    branchCounter = i % 128;
    boolean empty = AppUtils.isNullOrEmpty(walletName);
    if (i % 2 != 0) {
      ((WalletPaymentPresenter) null).superHashCode();
    }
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
  
  /**
   * Boxes amount2; because the field is a primitive, the result is never null and is 0.0 until an
   * amount is set.
   */
  public Double getAmount2() {
    int i = branchSeed + 109;
    branchCounter = i % 128;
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
  
  /**
   * Unboxes its argument, so a null amount throws NullPointerException.
   */
  private void setAmount(Double paramDouble) {
    int i = branchCounter + 15;
    branchSeed = i % 128;
    this.amount2 = paramDouble;
    if (i % 2 == 0) {
      ((WalletPaymentPresenter) null).superHashCode();
    }
  }
  
  /**
   * Fixed preset recharge amounts of 100, 500 and 1000; nothing is read from remote config.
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
    private static int controlCounter = 0;
    private static int controlSeed = 1;
    private static char primarySeedChar = '\uc70e';
    private static char secondarySeedChar = '\uf5ba';

    /**
     * Set by callers and by createJoinLeagueFlow and getRechargeWalletFlowState; nothing in this
     * class clears it.
     */
    public void setFlowType(final FlowTypes flowType) {
        this.flowType = flowType;
    }
    
    public FlowTypes getFlowType() {
        return this.flowType;
    }
    
    /**
     * Starts a join-league deposit with no network call. It clears cached options so the next
     * getPaymentDisplayOption refetches, sets the flow type and amount2, and returns
     * PAYMENTOPTIONS with the amount under EXTRA_AMOUNT.
     */
    public FlowState createJoinLeagueFlow(final Double amount) {
        this.clearPaymentOptions();
        final FlowState flowState = new FlowState(FlowStates.PAYMENTOPTIONS);
        flowState.putExtra(AppConstants.EXTRA_AMOUNT, amount);
        this.setFlowType(FlowTypes.JOIN_LEAGUE);
        this.setAmount(amount);
        return flowState;
    }
    
    /**
     * Requests a recharge URL for the selected wallet, using its lowercased name, after logging
     * the intent. It needs a selected option with a pay option, otherwise it returns an error.
     * Success leads to PAYMENTWEB, tagged with the wallet recharge type, with the URL as the
     * response text.
     */
    public Observable<FeatureResponse<String>> rechargeWallet(final Double n) {
        if (this.selectedPaymentOption == null || AppUtils.isNullOrEmpty(this.selectedPaymentOption.getPayOption())) {
            return Observable.error(new ErrorModel());
        }
        final WalletRechargeRequest walletRechargeRequest = new WalletRechargeRequest(this.deviceInfo, this.dataProvider.getEventData());
        walletRechargeRequest.setAmount(n);
        walletRechargeRequest.setWallet(this.selectedPaymentOption.getPayOption().toLowerCase());
        final NewEvents newEvents = new NewEvents("Wallet Recharge Initiated", EventCategory.$UNKNOWN);
        newEvents.addProperty("walletRechargeAmount", n);
        String s;
        if (this.getFlowType() == FlowTypes.MANAGE_WALLET) {
            s = "manage-payments";
        }
        else {
            s = "payment-options";
        }
        newEvents.addProperty("placement", s);
        newEvents.addProperty("walletName", this.selectedPaymentOption.getPayOption().toLowerCase());
        // The balance before recharge comes from the selected option, so it is only as fresh as
        // the last options or balance fetch.
        newEvents.addProperty("walletBalanceBfrRecharge", Double.valueOf(this.selectedPaymentOption.getWalletBalance()));
        if (this.getFlowType() == FlowTypes.JOIN_LEAGUE) {
            // For join-league, the minimum top-up is amount2 minus the balance: an amount of 250
            // with 80 in the wallet logs 170, and a negative result means the balance already
            // covers it.
            newEvents.addProperty("minWalletRechargeAmt", Double.valueOf(this.getAmount2().doubleValue() - this.selectedPaymentOption.getWalletBalance()));
        }
        else {
            newEvents.addProperty("walletRechargeAmount", n);
        }
        this.trackEvent(newEvents);
        // switchMap turns a false status into an ErrorModel error, so the doOnNext below runs only
        // when a URL is available.
        return this.apiClientProvider.getHttpInterface().getWalletRechargeUrl(walletRechargeRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).switchMap(walletRechargeOTPResponse -> {
            if (walletRechargeOTPResponse.isStatus()) {
                final FeatureResponse<String> featureResponse = new FeatureResponse<String>();
                final FlowState flowState = new FlowState(FlowStates.PAYMENTWEB);
                flowState.putExtra("type", PaymentConstants.WALLET_RECHARGE_TYPE);
                featureResponse.setFlowState(flowState);
                featureResponse.setResponse(walletRechargeOTPResponse.getUrl());
                return Observable.just(featureResponse);
            }
            return Observable.<FeatureResponse<String>>error(new ErrorModel());
        }).doOnNext(featureResponse -> {
            // Order matters: resetPaymentHolder replaces id and name, so the URL is stored before
            // it and the RECHARGE name after it. The amount is kept in amountValue for the outcome
            // events.
            this.paymentHolder.setUrl(featureResponse.getResponse());
            this.resetPaymentHolder();
            this.paymentHolder.setPayOption(this.selectedPaymentOption.getPayType());
            this.paymentHolder.setName("RECHARGE " + this.selectedPaymentOption.getPayOption().toUpperCase());
            this.amountValue = n;
        });
    }
    
    /**
     * Handles the return from a payment page. For the wallet recharge type, b reports success or
     * failure through an event and a WALLET_PAYMENT_SUCCESS or WALLET_PAYMENT_FAILED update, with
     * s as the error code. Navigation treats a false b or a back-pressed s as failure: recharge
     * pages go back to RECHARGE_WALLET, recharge-and-withdraw to WALLETOPTIONS, and others to
     * PAYMENTOPTIONS. Example: b true with a back-pressed s still posts success but returns to
     * RECHARGE_WALLET.
     */
    public FlowState getFlowStateAfterRecharge(final boolean b, final String s, final String s2) {
        if (this.isWebPaymentType(s2)) {
            if (b && this.selectedPaymentOption != null) {
                final NewEvents newEvents = new NewEvents("Wallet Recharge Success", EventCategory.$UNKNOWN);
                newEvents.addProperty("walletName", this.selectedPaymentOption.getPayOption().toLowerCase());
                newEvents.addProperty("walletRechargeAmount", this.amountValue);
                this.trackEvent(newEvents);
                final WalletPaymentFeatureUpdate walletPaymentFeatureUpdate = new WalletPaymentFeatureUpdate(EventType.WALLET_PAYMENT_SUCCESS);
                walletPaymentFeatureUpdate.setMessage(Strings.WALLET_BALANCE_SUCCESS_MSG.get(this, this.selectedPaymentOption.getPayOption()));
                walletPaymentFeatureUpdate.setWalletType(this.selectedPaymentOption.getPayOption());
                this.postFeatureUpdate(walletPaymentFeatureUpdate);
            }
            else if (this.selectedPaymentOption != null) {
                final NewEvents newEvents2 = new NewEvents("Wallet Recharge Failed", EventCategory.$UNKNOWN);
                newEvents2.addProperty("walletName", this.selectedPaymentOption.getPayOption().toLowerCase());
                newEvents2.addProperty("walletRechargeAmount", this.amountValue);
                newEvents2.addProperty("errorMessage", s);
                this.trackEvent(newEvents2);
                final WalletPaymentFeatureUpdate walletPaymentFeatureUpdate2 = new WalletPaymentFeatureUpdate(EventType.WALLET_PAYMENT_FAILED);
                walletPaymentFeatureUpdate2.setWalletType(this.selectedPaymentOption.getPayOption());
                walletPaymentFeatureUpdate2.setMessage(this.getRechargeErrorMessage(s));
                this.postFeatureUpdate(walletPaymentFeatureUpdate2);
            }
        }
        FlowState flowState;
        if (!b || Strings.BACK_PRESSED.get(this).equalsIgnoreCase(s)) {
            if (this.isWebPaymentType(s2)) {
                flowState = new FlowState(FlowStates.RECHARGE_WALLET);
            }
            else if (FlowStates.RECHARGE_AND_WITHDRAW.getString().equalsIgnoreCase(s2)) {
                flowState = new FlowState(FlowStates.WALLETOPTIONS);
            }
            else {
                flowState = new FlowState(FlowStates.PAYMENTOPTIONS);
            }
        }
        else if (this.getFlowType() == FlowTypes.MANAGE_WALLET) {
            flowState = new FlowState(FlowStates.MANAGE_PAYMENT_OPTIONS);
        }
        else {
            flowState = new FlowState(FlowStates.WALLETOPTIONS);
        }
        // Every branch carries amount2 forward, and amountValue is cleared so a later outcome
        // cannot report this recharge amount again.
        flowState.putExtra(AppConstants.EXTRA_AMOUNT, this.amount2);
        this.amountValue = 0.0;
        return flowState;
    }
    
    /**
     * A null type gives false, since the constant is the receiver of equalsIgnoreCase.
     */
    public boolean isWebPaymentType(final String s) {
        return PaymentConstants.WALLET_RECHARGE_TYPE.equalsIgnoreCase(s);
    }
    
    /**
     * Maps a known error code, ignoring case, to its user message. Back-pressed maps to the
     * generic payment-failed text, and any other or null code maps to the generic failure text.
     */
    public String getRechargeErrorMessage(final String s) {
        if (Strings.PAYMENT_DECLINED.get(this).equalsIgnoreCase(s)) {
            return Strings.PAYMENT_DECLINED_MSG.get(this);
        }
        if (Strings.TRANSACTION_LIMIT_REACHED.get(this).equalsIgnoreCase(s)) {
            return Strings.TRANSACTION_LIMIT_REACHED_MSG.get(this);
        }
        if (Strings.RECHARGE_CANCELLED.get(this).equalsIgnoreCase(s)) {
            return Strings.RECHARGE_CANCELLED_MSG.get(this);
        }
        if (Strings.MAX_RECHARGE_LIMIT_REACHED.get(this).equalsIgnoreCase(s)) {
            return Strings.MAX_RECHARGE_LIMIT_REACHED_MSG.get(this);
        }
        if (Strings.BACK_PRESSED.get(this).equalsIgnoreCase(s)) {
            return Strings.PAYMENT_FAILED_MSG.get(this);
        }
        return Strings.FAILED_MSG.get(this);
    }
    
    /**
     * Unlinks the selected wallet over GraphQL by its lowercased name. The reply's message becomes
     * the response text, and the next state is manage options. On success, WALLET_DELINKED is
     * posted before the unlink event, which is skipped if no named selection remains. The local
     * option's linked flag is left as it was.
     */
    public Observable<FeatureResponse<String>> unlinkWallet() {
        if (this.selectedPaymentOption == null || AppUtils.isNullOrEmpty(this.selectedPaymentOption.getPayOption())) {
            return Observable.error(new ErrorModel());
        }
        new WalletDelinkRequest(this.deviceInfo, this.dataProvider.getEventData()).setWallet(this.selectedPaymentOption.getPayOption().toLowerCase());
        final NewEvents newEvents = new NewEvents("Wallet Unlink Inititated", EventCategory.$UNKNOWN);
        newEvents.addProperty("walletName", this.selectedPaymentOption.getPayOption().toLowerCase());
        this.trackEvent(newEvents);
        return this.apiClientProvider.getApiService().unlinkWallet(this.selectedPaymentOption.getPayOption().toLowerCase()).subscribeOn(Schedulers.io()).map(response -> {
            final FeatureResponse<String> featureResponse = new FeatureResponse<String>();
            featureResponse.setSuccess(true);
            featureResponse.setResponse(((WalletUnlinkMutation.Data) response.getData()).walletUnlink().msg());
            featureResponse.setFlowState(new FlowState(FlowStates.MANAGE_PAYMENT_OPTIONS));
            return featureResponse;
        }).doOnNext(featureResponse -> {
            this.postFeatureUpdate(new FeatureUpdate(EventType.WALLET_DELINKED));
            if (this.selectedPaymentOption == null || this.selectedPaymentOption.getPayOption() == null) {
                return;
            }
            final NewEvents unlinkedEvents = new NewEvents("Wallet Account Unlinked", EventCategory.$UNKNOWN);
            unlinkedEvents.addProperty("walletName", this.selectedPaymentOption.getPayOption().toLowerCase());
            this.trackEvent(unlinkedEvents);
        });
    }
  // Branch guard counters: guardCounter always stays even and guardState always stays odd.
  private static int guardCounter = 0;
  private static int guardState = 1;
  private static char stringKey = '\uf5ba';
  private Double pendingAmount;

  /**
   * Withdraws amount2 (0.0 if unset) from the given wallet; str only feeds the event and must
   * parse as a number. Non-wallet or null options return an error. Wallets that
   * matchesNameIgnoreCase rejects must hold at least the amount or the call errors, while matching
   * wallets skip that check. Example: amount2 300 with balance 200 errors for a non-matching
   * wallet but is sent for a matching one.
   */
  public Observable<WalletWithdrawResponse> withdrawFromWallet(String str, PaymentOptions paymentOptions) {
    int i = 2 % 2;
    selectedPaymentOption = paymentOptions;
    Double withdrawAmount = getAmount2();
    if (withdrawAmount == null) {
      try {
        withdrawAmount = Double.valueOf(0.0d);
      } catch (Exception e) {
        throw e;
      }
    }
    walletCheck:
    {
      if (selectedPaymentOption != null) {
        int i3 = guardCounter + 31;
        guardState = i3 % 128;
        if (i3 % 2 == 0) {
          boolean isWallet = getPaymentType(selectedPaymentOption.getPayType()) == PaymentType.Wallet;
          int i2 = 59 / 0;
          if (!isWallet) {
            break walletCheck;
          }
        } else {
          switch (getPaymentType(selectedPaymentOption.getPayType()) == PaymentType.Wallet ? 73 : 27) {
            case 73:
              break;
            default:
              break walletCheck;
          }
        }
        switch (!matchesNameIgnoreCase(paymentOptions.getPayOption()) ? 1 : 0) {
          case 0:
            break;
          default:
            // Reached only for names that matchesNameIgnoreCase rejects.
            if (withdrawAmount.doubleValue() > paymentOptions.getWalletBalance()) {
              Observable<WalletWithdrawResponse> error = Observable.error(new ErrorModel());
              int i5 = guardCounter + 93;
              guardState = i5 % 128;
              if (i5 % 2 != 0) {

              }
              return error;
            }
            break;
        }
        NewEvents newEvents = new NewEvents("Payment Option Selected", EventCategory.$UNKNOWN).addProperty("paymentAmount", Double.valueOf(Double.valueOf(str).doubleValue())).addProperty("designVersion", "1.2").addProperty("paymentSubType", paymentOptions.getPayOption());
        newEvents.addProperty("paymentType", paymentOptions.getPayType());
        trackEvent(newEvents);
        // The request carries the lowercased wallet name and the option id, and its response is
        // returned as received.
        return requestWalletWithdraw(withdrawAmount, selectedPaymentOption.getPayOption().toLowerCase(), Integer.valueOf(selectedPaymentOption.getId()));
      }
    }
    return Observable.error(new ErrorModel());
  }

  /**
   * Withdraw entry point that takes the amount from str (empty means 0) and wraps the result in a
   * WithdrawResponse with its type; only wallet-type options proceed. A non-matching wallet must
   * cover the amount or gets an error. A matching wallet with too small a balance goes through
   * rechargeAndWithdraw; otherwise a plain withdraw is sent. Example with balance 200: 150
   * withdraws, while 300 recharges and withdraws for a matching wallet and errors for any other.
   */
  public Observable<WithdrawResponse> withdraw(String str, PaymentOptions paymentOptions) {
    try {
      int i = 2 % 2;
      double doubleValue;
      selectedPaymentOption = paymentOptions;
      if (TextUtils.isEmpty(str)) {
        int i2 = guardState + 125;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {

        }
        doubleValue = 0.0d;
        int i3 = 2 % 2;
      } else {
        doubleValue = Double.valueOf(str).doubleValue();
        int i4 = guardState + 15;
        guardCounter = i4 % 128;
        if (i4 % 2 == 0) {

        }
        int i5 = 2 % 2;
      }
      Double valueOf = Double.valueOf(doubleValue);
      if (getPaymentType(paymentOptions.getPayType()) == PaymentType.Wallet) {
        int i6 = guardCounter + 33;
        guardState = i6 % 128;
        balanceCheck:
        {
          if (i6 % 2 == 0) {
            boolean matches = matchesNameIgnoreCase(paymentOptions.getPayOption());
            ((WalletPaymentPresenter) null).superHashCode();
            switch (!matches ? 1 : 0) {
              case 0:
                break balanceCheck;
              default:
                break;
            }
          } else {
            switch (!matchesNameIgnoreCase(paymentOptions.getPayOption()) ? 1 : 0) {
              case 0:
                break balanceCheck;
              default:
                break;
            }
          }
          // Reached for names that matchesNameIgnoreCase rejects; those wallets cannot withdraw
          // more than their balance.
          if (valueOf.doubleValue() > paymentOptions.getWalletBalance()) {
            return Observable.error(new ErrorModel());
          }
        }
        NewEvents newEvents = new NewEvents("Payment Option Selected", EventCategory.$UNKNOWN).addProperty("paymentAmount", valueOf).addProperty("designVersion", "1.2").addProperty("paymentSubType", paymentOptions.getPayOption());
        newEvents.addProperty("paymentType", paymentOptions.getPayType());
        trackEvent(newEvents);
        // Only a matching wallet short of funds takes the recharge-and-withdraw path, and its page
        // URL comes back as a RECHARGE_AND_WITHDRAW response.
        if (matchesNameIgnoreCase(paymentOptions.getPayOption())) {
          int i7 = guardState + 89;
          guardCounter = i7 % 128;
          if (i7 % 2 != 0) {

          }
          if (valueOf.doubleValue() > paymentOptions.getWalletBalance()) {
            return rechargeAndWithdraw(valueOf, paymentOptions.getPayOption().toLowerCase()).switchMap(response -> {
              int i10 = 2 % 2;
              WithdrawResponse withdrawResponse = new WithdrawResponse();
              withdrawResponse.setResponse(response);
              withdrawResponse.setType(WithdrawResponse.TYPE.RECHARGE_AND_WITHDRAW);
              Observable rf1 = Observable.just(withdrawResponse);
              int i11 = guardState + 85;
              guardCounter = i11 % 128;
              switch (i11 % 2 != 0 ? 77 : 22) {
                case 77:
                  int length = ((Object[]) null).length;
                  return rf1;
                default:
                  return rf1;
              }
            });
          }
        }
        // Plain withdraw: the REST reply is wrapped with type WITHDRAW.
        Observable rf = requestWalletWithdraw(valueOf, paymentOptions.getPayOption().toLowerCase(), Integer.valueOf(paymentOptions.getId())).switchMap(response -> {
          int i10 = 2 % 2;
          WithdrawResponse withdrawResponse = new WithdrawResponse();
          withdrawResponse.setWalletWithdrawResponse(response);
          withdrawResponse.setType(WithdrawResponse.TYPE.WITHDRAW);
          Observable rf1 = Observable.just(withdrawResponse);
          int i11 = guardState + 37;
          guardCounter = i11 % 128;
          if (i11 % 2 != 0) {
          }
          return rf1;
        });
        try {
          int i8 = guardCounter;
          try {
            int i9 = i8 + 41;
            guardState = i9 % 128;
            if (i9 % 2 != 0) {
            }
            return rf;
          } catch (Exception e) {
            throw e;
          }
        } catch (Exception e2) {
          throw e2;
        }
      } else {
        return Observable.error(new ErrorModel());
      }
    } catch (Exception e3) {
      throw e3;
    }
  }

  public Observable<FeatureResponse<String>> rechargeAndWithdraw(Double d, String str) {
    try {
      int i = 2 % 2;
      try {
        // The option name is lowercased again here, so callers may pass any case. The call runs on
        // the Schedulers.io() scheduler and the result is delivered on the AndroidSchedulers.mainThread() scheduler.
        Observable rf = apiClientProvider.getApiService().withdrawNonRechargeableWallet(str.toLowerCase(), d.doubleValue()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).switchMap(result -> {
          int i4 = 2 % 2;
          FeatureResponse<String> featureResponse = new FeatureResponse<>();
          try {
            // The page opens as PAYMENTWEB tagged RECHARGE_AND_WITHDRAW, which
            // getFlowStateAfterRecharge maps back to WALLETOPTIONS on failure or back press.
            FlowState flowState = new FlowState(FlowStates.PAYMENTWEB);
            flowState.putExtra("type", FlowStates.RECHARGE_AND_WITHDRAW.getString());
            featureResponse.setFlowState(flowState);
            featureResponse.setResponse(((NotRechargeableWalletWithdrawMutation.Data) result.getData()).walletNotRechargeableWithdraw().url());
            Observable<FeatureResponse<String>> rf1 = Observable.just(featureResponse);
            int i5 = guardState + 29;
            guardCounter = i5 % 128;
            if (i5 % 2 != 0) {
            }
            return rf1;
          } catch (Exception e) {
            throw e;
          }
        }).doOnNext(featureResponse -> {
          int i4 = 2 % 2;
          // Same holder order as rechargeWallet: the URL goes before the reset and the RECHARGE
          // name after it. selectedPaymentOption must already be set, as withdraw does.
          paymentHolder.setUrl(featureResponse.getResponse());
          resetPaymentHolder();
          paymentHolder.setPayOption(selectedPaymentOption.getPayType());
          paymentHolder.setName("RECHARGE " + selectedPaymentOption.getPayOption().toUpperCase());
          pendingAmount = d;
          int i5 = guardState + 107;
          guardCounter = i5 % 128;
          switch (i5 % 2 != 0 ? 54 : 40) {
            case 54:
              break;
            default:
              return;
          }
          ((WalletPaymentPresenter) null).superHashCode();
        });
        int i2 = guardCounter + 39;
        guardState = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return rf;
      } catch (Exception e) {
        throw e;
      }
    } catch (Exception e2) {
      throw e2;
    }
  }

  /**
   * Plain REST withdraw of amount d from wallet str with option id num, subscribed on io.
   */
  public Observable<WalletWithdrawResponse> requestWalletWithdraw(Double d, String str, Integer num) {
    int i = 2 % 2;
    WalletWithdrawRequest walletWithdrawRequest = new WalletWithdrawRequest(deviceInfo, dataProvider.getEventData());
    walletWithdrawRequest.setAmount(d);
    walletWithdrawRequest.setPaymentOptionId(num);
    walletWithdrawRequest.setWallet(str);
    Observable<WalletWithdrawResponse> subscribeOn = apiClientProvider.getHttpInterface().doWalletWithdrawRequest(walletWithdrawRequest).subscribeOn(Schedulers.io());
    int i2 = guardState + 49;
    guardCounter = i2 % 128;
    switch (i2 % 2 != 0 ? 0 : 1) {
      case 1:
        return subscribeOn;
      default:
        int i3 = 84 / 0;
        return subscribeOn;
    }
  }

  /**
   * Also switches the flow type to MANAGE_WALLET, so later recharge events use the manage-payments
   * placement and a successful recharge returns to manage options.
   */
  public FlowState getRechargeWalletFlowState() {
    int i = 2 % 2;
    FlowState flowState;
    try {
      flowState = new FlowState(FlowStates.RECHARGE_WALLET);
      setFlowType(FlowTypes.MANAGE_WALLET);
    } catch (Exception e) {
      throw e;
    }
    int i2 = guardState + 27;
    guardCounter = i2 % 128;
    if (i2 % 2 != 0) {
    }
    return flowState;
  }

  /**
   * Last OTP request, or null before any OTP was requested.
   */
  public LinkWalletOtpRequest getLinkWalletOtpRequest() {
    int i = 2 % 2;
    int i1 = guardState + 79;
    guardCounter = i1 % 128;
    if (i1 % 2 != 0) {
      LinkWalletOtpRequest request;
      try {
        request = linkWalletOtpRequest;
      } catch (Exception e) {
        throw e;
      }
      int i2 = 27 / 0;
      return request;
    } else {
      return linkWalletOtpRequest;
    }
  }

  /**
   * Searches every gateway of a REST options response for the first option with the given id. A
   * null response, body or gateway list gives null, and gateways with no options are skipped.
   * Unlike findPaymentOptionById, it ignores payOption, so an option with a null name can match.
   */
  public PaymentOptions findPaymentOption(int i, PaymentOptionResponse paymentOptionResponse) {
    PaymentResponse response;
    int i2;
    PayGateways payGateways;
    try {
      int i3 = 2 % 2;
      if (paymentOptionResponse != null) {
        switch (paymentOptionResponse.getResponse() != null ? 93 : 80) {
          case 93:
            int i4 = guardState + 117;
            guardCounter = i4 % 128;
            if (i4 % 2 != 0) {
              try {
                int hasGateways = paymentOptionResponse.getResponse().getPaygateways() != null ? 1 : 0;
                int i5 = 68 / 0;
                i2 = hasGateways;
              } catch (Exception e) {
                throw e;
              }
              if (i2 == 0) {
                break;
              }
            } else if (paymentOptionResponse.getResponse().getPaygateways() == null) {
              break;
            }
            int i6 = guardCounter + 69;
            guardState = i6 % 128;
            if (i6 % 2 != 0) {

            }
            int i7 = 0;
            while (i7 < paymentOptionResponse.getResponse().getPaygateways().size()) {
              int i8 = guardCounter + 45;
              guardState = i8 % 128;
              if (i8 % 2 != 0) {
              }
              try {
                response = paymentOptionResponse.getResponse();
                payGateways = (PayGateways) response.getPaygateways().get(i7);
                switch (payGateways.getOptions() != null ? 1 : 0) {
                  case 1:
                    int i9 = guardCounter + 39;
                    guardState = i9 % 128;
                    if (i9 % 2 != 0) {
                    }
                    Iterator<PaymentOptions> it = payGateways.getOptions().iterator();
                    scan:
                    while (true) {
                      switch (it.hasNext() ? 64 : 28) {
                        case 64:
                          PaymentOptions next = it.next();
                          if (next.getId() != i) {
                            int i10 = guardState + 51;
                            guardCounter = i10 % 128;
                            if (i10 % 2 != 0) {
                            }
                            int i11 = 2 % 2;
                            continue;
                          } else {
                            return next;
                          }
                        default:
                          break scan;
                      }
                    }
                  // A gateway scan that finds nothing falls through to here, so the index advances
                  // both after a scan and for gateways with no options.
                  default:
                    i7++;
                    continue;
                }
              } catch (Exception e2) {
                throw e2;
              }
            }
          default:
            break;
        }
      }
      return null;
    } catch (Exception e3) {
      throw e3;
    }
  }

  /**
   * Logs a successful deposit twice: once to the dedicated tracker chosen by the EventTracker
   * constant, and once as a payments event with the holder's pay option. Amounts use the pattern
   * #.##, so 100.456 becomes 100.46 and 100.0 becomes 100, with the default locale's symbols. A
   * str that is not a number throws before any event is sent; the exception is caught and printed.
   */
  public void trackDepositSuccess(String str) {
    int i = 2 % 2;
    Log.d("AppsFlyerEvent", "setDepositEvent: ");
    try {
      NewEvents newEvents = new NewEvents("Successful Deposit", EventCategory.$UNKNOWN);
      newEvents.addProperty("amountDeposited", new DecimalFormat("#.##").format(Double.valueOf(str).doubleValue()));
      trackEvent(newEvents, EventTracker.APPSFLYER);
      NewEvents newEvents2 = new NewEvents("DepositSuccessClient", EventCategory.PAYMENTS);
      String payOption = paymentHolder.getPayOption();
      newEvents2.addProperty("amount", new DecimalFormat("#.##").format(Double.valueOf(str).doubleValue()));
      newEvents2.addProperty("paymentType", payOption);
      trackEvent(newEvents2);
      int i2 = guardCounter + 61;
      guardState = i2 % 128;
      switch (i2 % 2 == 0 ? 0 : 1) {
        case 1:
          int i3 = 2 % 2;
          return;
        default:
          return;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Fetches banks over GraphQL and groups them into POPULAR and OTHER lists inside a
   * NetBankingList.
   */
  public Observable<NetBankingList> fetchNetBankingList() {
    try {
      int i = 2 % 2;
      try {
        Observable rf = apiClientProvider.getApiService().getPaymentsNetbanking().switchMap(result -> {
          int i3 = 2 % 2;
          NetBankingList netBankingList = new NetBankingList();
          HashMap<String, List<NetbankingVM>> hashMap = new HashMap<>();
          ArrayList<NetbankingVM> arrayList = new ArrayList<>();
          ArrayList<NetbankingVM> arrayList2 = new ArrayList<>();
          // groupNetBanks fills its third argument with OTHER banks and its fourth with the rest,
          // and files each under its own key.
          netBankingList.setNetBankingViewVmHashMap(groupNetBanks(((PaymentsNetbankingQuery.Data) result.getData()).banks(), hashMap, arrayList2, arrayList));
          Observable rf1 = Observable.just(netBankingList);
          int i4 = guardState + 3;
          guardCounter = i4 % 128;
          switch (i4 % 2 != 0 ? 58 : 5) {
            case 58:
              int length = ((Object[]) null).length;
              return rf1;
            default:
              return rf1;
          }
        });
        try {
          int i2 = guardCounter + 33;
          guardState = i2 % 128;
          if (i2 % 2 == 0) {
          }
          return rf;
        } catch (Exception e) {
          throw e;
        }
      } catch (Exception e2) {
        throw e2;
      }
    } catch (Exception e3) {
      throw e3;
    }
  }

  /**
   * Puts banks whose type name equals the OTHER type, ignoring case, into the third list and every
   * other bank into the fourth, keeping their order. It then stores the lists under OTHER and
   * POPULAR. Both keys are stored even when a list is empty, and a null bank list throws.
   */
  public HashMap<String, List<NetbankingVM>> groupNetBanks(List<PaymentsNetbankingQuery.Bank> list, HashMap<String, List<NetbankingVM>> hashMap, ArrayList<NetbankingVM> arrayList, ArrayList<NetbankingVM> arrayList2) {
    try {
      try {
        int i = guardState + 103;
        guardCounter = i % 128;
        if (i % 2 != 0) {
        }
        Iterator<PaymentsNetbankingQuery.Bank> it = list.iterator();
        int i2 = guardState + 29;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
        }
        int i3 = 2 % 2;
        while (true) {
          switch (it.hasNext() ? 1 : 0) {
            case 0:
              hashMap.put(NetbakingSectionType.POPULAR.getType(), arrayList2);
              hashMap.put(NetbakingSectionType.OTHER.getType(), arrayList);
              return hashMap;
            default:
              PaymentsNetbankingQuery.Bank next = it.next();
              switch (next.type().name().equalsIgnoreCase(NetbakingSectionType.OTHER.getType()) ? 14 : 45) {
                case 45:
                  arrayList2.add(toNetbankingVM(next));
                  continue;
                default:
                  arrayList.add(toNetbankingVM(next));
                  int i4 = 2 % 2;
                  continue;
              }
          }
        }
      } catch (Exception e) {
        throw e;
      }
    } catch (Exception e2) {
      throw e2;
    }
  }

  /**
   * Returns the list stored for the section, or a new empty list when the key is absent, so
   * callers get a list they can iterate.
   */
  public List<NetbankingVM> getNetBankingOptions(NetBankingList netBankingList, NetbakingSectionType netbakingSectionType) {
    int i = 2 % 2;
    int i2 = guardCounter + 75;
    guardState = i2 % 128;
    switch (i2 % 2 == 0 ? 86 : 4) {
      case 86:
        boolean containsKey = netBankingList.getNetBankingViewVmHashMap().containsKey(netbakingSectionType.getType());
        int length = ((Object[]) null).length;
        switch (containsKey ? 1 : 0) {
          case 0:
            break;
          default:
            return netBankingList.getNetBankingViewVmHashMap().get(netbakingSectionType.getType());
        }
        break;
      default:
        switch (netBankingList.getNetBankingViewVmHashMap().containsKey(netbakingSectionType.getType()) ? 0 : 1) {
          case 1:
            break;
          default:
            return netBankingList.getNetBankingViewVmHashMap().get(netbakingSectionType.getType());
        }
        break;
    }
    ArrayList<NetbankingVM> arrayList = new ArrayList<>();
    int i3 = guardCounter + 51;
    guardState = i3 % 128;
    if (i3 % 2 == 0) {
    }
    return arrayList;
  }
	// Key characters handed to the cipher that decodes the embedded strings.
	private static char cipherKey0 = '\u219c';
	private static char cipherKey2 = '\u83f3';
	private static char cipherKey3 = '\uc70e';
	private static char cipherKey1 = '\uf5ba';

	/**
	 * Each bank needs a type and at least one artwork entry; the first artwork's src becomes the
	 * icon.
	 */
	private NetbankingVM toNetbankingVM(PaymentsNetbankingQuery.Bank bank) {
		NetbankingVM netbankingVM = new NetbankingVM();
		netbankingVM.setAvailable(bank.isAvailable());
		netbankingVM.setErrorMessage(bank.errorMessage());
		netbankingVM.setId(bank.id());
		netbankingVM.setName(bank.name());
		netbankingVM.setType(bank.type().name());
		netbankingVM.setSrc(bank.artwork().get(0).src());
		int stateCounter = sequenceCounter + 67;
		nextStateCounter = stateCounter % 128;
		if(stateCounter % 2 == 0) {
			stateCounter = 2/0;
		}
		return netbankingVM;
	}

	/**
	 * Net-banking version of startPayment. The bank's name and id go into paymentHolder before
	 * getServiceType reads the id, and the long id is narrowed to int for the mutation. The amount
	 * string must parse as a float. On response the holder gets the URL, the name Payment and the
	 * amount; no order id or token is stored.
	 */
	public Observable<FlowState> startPayment(NetbankingVM paymentItemModel , String amount) {
		try {
			int stateCheck = sequenceCounter + 17;
			nextStateCounter = stateCheck % 128;

			GraphQlApi apiService = apiClientProvider.getApiService();
			paymentHolder.setName(paymentItemModel.getName());
			paymentHolder.setId(paymentItemModel.getId());
			int paymentId = (int) paymentItemModel.getId();
			float parsedAmount = Float.parseFloat(amount);
			boolean isOtherService = getServiceType() == PaymentConstants.DortarixServiceType.OTHER;
			if(isOtherService) {
				stateCheck = sequenceCounter + 23;
				nextStateCounter = stateCheck % 128;
			}

			return apiService.doPaymentWithFlag(paymentId, parsedAmount, isOtherService)
					.map(response ->
					{
						int stateCounter = nextStateCounter + 121;
						sequenceCounter = stateCounter % 128;
						FlowState flowState = buildFlowState();
						DoPaymentMutation.Data data = response.getData();
						paymentHolder.setUrl(data.doPayment().url());
						paymentHolder.setName("Payment");
						paymentHolder.setAmt(amount);
						stateCounter = nextStateCounter + 53;
						sequenceCounter = stateCounter % 128;
						return flowState;
					});

		} catch (Exception exception) {
			throw exception;
		}
	}
	/**
	 * Pays with a wallet id over GraphQL. On response the URL is stored, resetPaymentHolder
	 * replaces the empty name with Payment and sets the id to 0 or 1, and the amount is stored
	 * last.
	 */
	public Observable<FlowState> startWalletPayment(String walletId, String amount, int paymentId) {
		try {
			GraphQlApi apiService = apiClientProvider.getApiService();
			Observable<FlowState> flowStateRf = apiService.doPayment(paymentId, Float.parseFloat(amount), walletId)
					.map(response ->
					{
						int stateCounterLocal = sequenceCounter + 99;
						nextStateCounter = stateCounterLocal % 128;

						FlowState flowState=buildFlowState();
						paymentHolder.setName("");
						DoPaymentMutation.Data data = response.getData();
						paymentHolder.setUrl(data.doPayment().url());
						resetPaymentHolder();
						paymentHolder.setAmt(amount);
						stateCounterLocal = sequenceCounter + 91;
						nextStateCounter = stateCounterLocal % 128;

						return flowState;
					});


			int stateCounter = nextStateCounter + 11;
			sequenceCounter = stateCounter % 128;

			return flowStateRf;

		} catch (Exception exception) {
			throw exception;
		}
	}
	/**
	 * Minimum add-cash amount read from the remote config key add_cash_min_amt.
	 */
	public long getAddCashMinAmount() {
		try {
			int stateCounter = nextStateCounter + 53;
			sequenceCounter = stateCounter % 128;
			long minAmount = serviceProvider.getAppInitializer().getRemoteConfig().getLong("add_cash_min_amt");
			if(stateCounter % 2 != 0) {
				stateCounter = 19/0;
			}
			stateCounter = nextStateCounter + 121;
			sequenceCounter = stateCounter % 128;
			return minAmount;

		} catch (Exception exception) {
			throw exception;
		}
	}
	/**
	 * Derives the service type from the holder id: 183 gives the non-UPI dedicated type, 186 gives
	 * UPI, and any other id gives OTHER. resetPaymentHolder writes ids 0 or 1, so after a reset
	 * the type is OTHER.
	 */
	public PaymentConstants.DortarixServiceType getServiceType() {
		PaymentConstants.DortarixServiceType dortarixServiceType;
		try {

			int stateCounter = nextStateCounter + 43;
			sequenceCounter = stateCounter % 128;
			if(stateCounter % 2 != 0) {
				paymentHolder.getId();
				throw new NullPointerException();
			}

			if (183L == paymentHolder.getId()) {
				dortarixServiceType = PaymentConstants.DortarixServiceType.AMAZONPAY;
				stateCounter = sequenceCounter + 113;
				nextStateCounter = stateCounter % 128;
				if(stateCounter % 2 == 0) {
					throw new NullPointerException();
				}
			} else if (186L == paymentHolder.getId()) {
				dortarixServiceType = PaymentConstants.DortarixServiceType.UPI;
				stateCounter = nextStateCounter + 79;
				sequenceCounter = stateCounter % 128;
			} else {
				dortarixServiceType = PaymentConstants.DortarixServiceType.OTHER;
			}

			return dortarixServiceType;
		} catch (Exception exception) {
			throw exception;
		}
	}
	/**
	 * Order id and token stored by startPayment for a PaymentOptions; the other payment paths
	 * leave them as they were.
	 */
	public String getOrderId() {
		int stateCounter = nextStateCounter + 89;
		sequenceCounter = stateCounter % 128;

		String orderId = paymentHolder.getOrderId();
		stateCounter = sequenceCounter + 69;
		nextStateCounter = stateCounter % 128;
		return orderId;
	}
	public String getToken() {
		int stateCounter = sequenceCounter + 11;
		nextStateCounter = stateCounter % 128;
		String token = paymentHolder.getToken();
		if(stateCounter % 2 == 0) {
			throw new NullPointerException();
		}

		return token;
	}
	/**
	 * Remote-config flag show_upi_intent_flow, read through walletRepository.
	 */
	public boolean isUpiIntentFlowEnabled() {
		int stateCounter = nextStateCounter + 27;
		sequenceCounter = stateCounter % 128;

		boolean bln = walletRepository.getRemoteConfig().getBoolean("show_upi_intent_flow");
		stateCounter = nextStateCounter + 113;
		sequenceCounter = stateCounter % 128;
		if(stateCounter % 2 != 0) {
			stateCounter = 40/0;
		}

		return bln;
	}


	/**
	 * Builds a JSON object for the current service type holding its op name and payment method.
	 * UPI adds a boolean entry, the other dedicated type adds a string pair, and OTHER adds
	 * nothing more. Keys come from decodeString. A JSONException is printed and an empty string is
	 * returned.
	 */
	public String buildPaymentJson() {
		JSONObject jsonObject = new JSONObject();

		try {
			PaymentConstants.DortarixServiceType dortarixServiceType = getServiceType();
			jsonObject.put(decodeString(new char[]{}).intern(), dortarixServiceType.getopName());
			jsonObject.put(decodeString(new char[]{}).intern(), dortarixServiceType.getPaymentMethod());
			if(dortarixServiceType.equals(PaymentConstants.DortarixServiceType.UPI))
			{
				int stateCounter = sequenceCounter + 57;
				nextStateCounter = stateCounter % 128;
				if(stateCounter % 2 == 0) {
					jsonObject.put(decodeString(new char[]{}).intern(), false);
				}else{
					jsonObject.put(decodeString(new char[]{}).intern(), true);
				}
			}

			else if(dortarixServiceType.equals(PaymentConstants.DortarixServiceType.AMAZONPAY)){
				int stateCounter = nextStateCounter + 79;
				sequenceCounter = stateCounter % 128;

				jsonObject.put(decodeString(new char[]{}).intern(), decodeString(new char[]{}).intern());
				if(stateCounter % 2 != 0){
					throw new NullPointerException();
				}
			}


			return jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * True only when the holder id maps to UPI, that is id 186.
	 */
	public boolean isUpiService() {
		PaymentConstants.DortarixServiceType serviceType = getServiceType();
		boolean isUpiService;
		boolean serviceMatches = serviceType == PaymentConstants.DortarixServiceType.UPI;
		if(serviceMatches){
			int stateCounter = nextStateCounter + 77;
			sequenceCounter = stateCounter % 128;

			isUpiService = true;
			stateCounter = sequenceCounter + 41;
			nextStateCounter = stateCounter % 128;
		}else{
			isUpiService = false;
		}
		return isUpiService;
	}

	/**
	 * Reads orderId from the JSON body and queries that order's transaction status. An unparsable
	 * body or a missing orderId gives an ErrorModel error instead of a throw.
	 */
	public Observable<ApiResponse3<PaymentTransactionStatusQuery.Data>> queryTransactionStatus(String body) {
		Observable<ApiResponse3<PaymentTransactionStatusQuery.Data>> flowState;


		try {
			JSONObject jsonObject = new JSONObject(body);
			String orderId;
			orderId = jsonObject.getString("orderId");

            flowState=apiClientProvider
							.getApiService()
							.getPaymentTransactionStatus(orderId);
        }
		catch (JSONException e) {
			e.printStackTrace();
			return Observable.error(new ErrorModel());
		}

		int stateCounter = nextStateCounter + 19;
		sequenceCounter = stateCounter % 128;
		return flowState;
	}

	/**
	 * Accepts two body shapes: a top-level url, or a responseMessage object whose info field is a
	 * JSON string that holds url. Example: info holding the text {"url":"U"} yields U. Any parse
	 * failure prints the error and returns an empty string.
	 */
	public String extractRedirectUrl(String body) {
		String url = null;
		JSONObject resultObject;
		try {
			resultObject = new JSONObject(body);

			boolean containsInfo = resultObject.has("responseMessage");
			if (!containsInfo) {
				url = resultObject.getString("url");
			} else {
				JSONObject responseMessage = resultObject.getJSONObject("responseMessage");
				String info = responseMessage.getString("info");
				JSONObject fullUrlObject = new JSONObject(info);
				url = fullUrlObject.getString("url");
				int stateCounter = sequenceCounter + 49;
				nextStateCounter = stateCounter % 128;
			}

			return url;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * Sets the holder name to Payment and the id to 0 or 1 depending on a counter's parity; either
	 * id maps to OTHER in getServiceType. URL, amount and pay option are left alone, so callers
	 * store the URL before the reset and the name after it.
	 */
	public void resetPaymentHolder() {
		int stateCounter = sequenceCounter + 95;
		nextStateCounter = stateCounter % 128;
		if(stateCounter % 2 == 0) {
			paymentHolder.setId(1L);
			paymentHolder.setName("Payment");
		}else{
			paymentHolder.setId(0L);
			paymentHolder.setName("Payment");
		}
	}

	/**
	 * Decodes the input two chars at a time through CharPairDecoder with the four cipherKey chars.
	 * An empty array returns at once; otherwise the length must be even, since each step reads
	 * index + 1.
	 */
	private static String decodeString(char[] encoded) {
		if (encoded.length == 0) return "";
		char[] decoded = new char[encoded.length];
		int index = 0;
		char[] pair = new char[2];
		while (index < encoded.length) {
			int stateCounter = sequenceCounter + 123;
			nextStateCounter = stateCounter % 128;
			pair[0] = encoded[index];
			pair[1] = encoded[index + 1];
			CharPairDecoder.decode(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
			decoded[index] = pair[0];
			decoded[index + 1] = pair[1];
			index += 2;
		}
		// The first decoded char holds the length of the text that follows it.
		char length = decoded[0];
		String result = new String(decoded, 1, length);
		int stateCounter = sequenceCounter + 37;
		nextStateCounter = stateCounter % 128;
		if(stateCounter % 2 == 0) {
			stateCounter = 89/0;
		}
		return result;
	}

    // Object.hashCode of this instance.
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it, because the cast to the
     * inferred T is unchecked. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(t), so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
