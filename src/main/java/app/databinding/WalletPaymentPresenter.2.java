package app.databinding;

import android.support.annotation.NonNull;
import com.app.dream11.Model.LinkWalletOtpRequest;
import com.app.dream11.Model.LinkWalletOtpResponse;
import com.app.dream11.Model.PayGateways;
import com.app.dream11.Model.PaymentDisplayOption;
import com.app.dream11.Model.PaymentOptionList;
import com.app.dream11.Model.PaymentOptionResponse;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Model.PaymentResponse;
import com.app.dream11.Model.SaveCardDetails;
import com.app.dream11.Model.WalletBalanceResponse;
import com.app.dream11.Model.WalletInfoFeatureResponse;
import com.app.dream11.Payment.PaymentHolder;
import com.app.dream11.Payment.PaymentType;
import com.app.dream11.Payment.WalletFilterOptions;
import com.app.dream11.Utils.FlowTypes;
import com.app.dream11.core.service.graphql.PaymentsHomeQuery;
import com.app.dream11.core.service.graphql.WalletOptionQuery;
import com.google.common.base.Optional;
import java.util.LinkedHashMap;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class WalletPaymentPresenter extends BaseViewModel {
    // Counters maintained by control-flow obfuscation; they carry no payment state.
    private static int branchCounter = 0;
    private static int branchParity = 1;

    private final DeviceInfo deviceInfo;
    private final ServiceLocator apiClientProvider;
    private final AppInitializer walletRepository;

    private PaymentHolder paymentHolder;
    private BehaviorSubject<List<WalletInfoFeatureResponse>> walletInfoSubject;
    private List<PaymentOptions> paymentOptions;
    private FlowTypes flowType;
    private LinkWalletOtpRequest linkWalletOtpRequest;
    private LinkWalletOtpResponse linkWalletOtpResponse;
    private PaymentOptionResponse paymentOptionResponse;
    private List<WalletInfoFeatureResponse> walletInfoList;


    /**
     * Gateways match by resolved PaymentType, not by raw title text, so differently worded titles
     * of the same type still match. The first matching gateway wins. Returns null when the
     * response, its body or its gateway list is missing, or when nothing matches.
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

    public String getCardPaymentMode() {
        return database.getInstance().getString("cardPaymentMode");
    }

    public String getWebPaymentMode() {
        return database.getInstance().getString("webPaymentMode");
    }

    /**
     * Persists both modes under the keys that getCardPaymentMode and getWebPaymentMode read back.
     */
    public void savePaymentModes(PaymentResponse paymentResponse) {
        database.getInstance().putString("cardPaymentMode", paymentResponse.getCardPaymentMode());
        database.getInstance().putString("webPaymentMode", paymentResponse.getWebPaymentMode());
    }

    /**
     * Drops the cached option response too, so the next getPaymentDisplayOption call fetches
     * again.
     */
    public void clearPaymentOptions() {
        paymentOptionResponse = null;
        paymentOptions = null;
        // Subscribers receive the same list instance, now empty, rather than a new list.
        walletInfoList.clear();
        walletInfoSubject.onNext(walletInfoList);
    }

    /**
     * Unlike clearPaymentOptions, keeps paymentOptionResponse, so display options can be rebuilt
     * without a network call.
     */
    public void resetPaymentOptions() {
        paymentOptions = null;
        walletInfoList.clear();
        walletInfoSubject.onNext(walletInfoList);
    }


    /**
     * Reuses the cached option response when present and fetches only when it is null. zip emits
     * once both sources have produced a value.
     */
    public Observable<PaymentDisplayOption> getPaymentDisplayOption() {
        Observable<PaymentOptionResponse> observable = paymentOptionResponse == null
                ? fetchPaymentOptions()
                : Observable.just(paymentOptionResponse);

        // A failed saved-cards call becomes Optional.absent(), so the zip still emits and payment
        // options show without saved cards.
        Observable<Optional<List<SaveCardDetails>>> cardOptionObservable = fetchSavedCards()
                .map(Optional::of)
                .onErrorReturnItem(Optional.absent());

        return Observable.zip(observable, cardOptionObservable,
                (response, savedCards) -> buildPaymentDisplayOption(response.getResponse(), savedCards));
    }

    /**
     * All wallet options go into one group keyed by PaymentType.Wallet, whatever their individual
     * gateways are.
     */
    public Observable<PaymentDisplayOption> getWalletPaymentOptions(Boolean isV2Request, int version, WalletFilterOptions filter) {
        GraphQlApi apiService = apiClientProvider.getApiService();
        return apiService.getWalletOptions(isV2Request, version, filter)
                .map(walletOptionQueryApiServerResponse -> {
                    LinkedHashMap<String, PaymentOptionList> finalPaymentOptionList = new LinkedHashMap<>();
                    PaymentDisplayOption paymentDisplayOption = new PaymentDisplayOption();
                    PaymentOptionList paymentOptionList = new PaymentOptionList();
                    List<PaymentOptions> options = parseWalletAccounts(walletOptionQueryApiServerResponse.getResponse(), paymentOptionList);
                    paymentOptionList.setGatwayNames(options);
                    finalPaymentOptionList.put(PaymentType.Wallet.toString(), paymentOptionList);
                    paymentDisplayOption.setPaymentType(finalPaymentOptionList);
                    // A lookup filtered by ID must not replace the cached full wallet list. Other
                    // filters overwrite it.
                    if (filter != WalletFilterOptions.ID) {
                        this.paymentOptions = options;
                    }
                    // Balances are stored for every returned option, including under the ID
                    // filter.
                    for (int j = 0; j < options.size(); j++) {
                        saveWalletBalance(options.get(j));
                    }
                    return paymentDisplayOption;
                });
    }

    /**
     * Never returns null. A missing data object or account list yields an empty list, and
     * paymentOptionList is then left untouched.
     */
    public List<PaymentOptions> parseWalletAccounts(WalletOptionQuery.Data walletOptions, PaymentOptionList paymentOptionList) {
        List<PaymentOptions> options = new ArrayList<>();
        if (walletOptions == null || walletOptions.walletAccounts() == null)
            return options;
        for (WalletOptionQuery.WalletAccount account : walletOptions.walletAccounts()) {
            // Runs for every account, so the list title ends up as the last account's name.
            paymentOptionList.setTitle(account.name());
            PaymentOptions option = new PaymentOptions();
            option.setIsWalletLinkable(AppUtils.fromBoolean(account.isLinkable()));
            option.setIsWalletLinked(AppUtils.fromBoolean(account.hasLinked()));
            option.setPromotionText(account.promotionText());
            // Balance is optional. When it is absent, the option keeps its default wallet balance.
            if (null != account.balance()) {
                option.setWalletBalance(account.balance().amount());
            }
            option.setPayOption(account.paymentInfo().option());
            option.setGatewayValue(account.gatewayInfo().value());
            option.setId(account.id());
            option.setPayType(account.paymentInfo().type());
            // The icon falls back to an empty string when the first artwork entry is null.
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
     * Wraps the option's balance in a response so it goes through the same update path as other
     * balance results, keyed by the pay option.
     */
    private void saveWalletBalance(PaymentOptions paymentOptions) {
        WalletBalanceResponse walletBalanceResponse = new WalletBalanceResponse();
        walletBalanceResponse.setBalance(paymentOptions.getWalletBalance());
        updateWalletBalance(paymentOptions.getPayOption(), walletBalanceResponse);
    }


    /**
     * Each emission also stores the server's payment-options error message on paymentHolder,
     * before the cards are converted.
     */
    Observable<List<SaveCardDetails>> fetchSavedCards() {
        return apiClientProvider
                .getApiService()
                .getPaymentsHome()
                .map(response -> {
                    storePaymentMessage(response.getResponse().paymentOptionsErrorMessage());
                    return convertSavedCards(response.getResponse().savedCards());
                });
    }

    /**
     * Never returns null. A null input yields an empty list.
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
            // The card logo always comes from the first artwork entry of the card type.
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
     * The map is keyed by gateway title, so a repeated title replaces the earlier entry. The final
     * order comes from orderPaymentOptions, not from server order.
     */
    private PaymentDisplayOption buildPaymentDisplayOption(PaymentResponse paymentOptionResponse, Optional<List<SaveCardDetails>> optionalList) {
        LinkedHashMap<String, PaymentOptionList> finalPaymentOptionList = new LinkedHashMap<>();
        PaymentDisplayOption paymentDisplayOption = new PaymentDisplayOption();
        for (int i = 0; i < paymentOptionResponse.getPaygateways().size(); i++) {
            PayGateways payGateways = paymentOptionResponse.getPaygateways().get(i);
            PaymentOptionList paymentOptionList = new PaymentOptionList();
            PaymentType paymentType = getPaymentType(payGateways.getTitle());
            // Only the wallet group shows a footer.
            if (paymentType == PaymentType.Wallet) {
                paymentOptionList.setFootarVisible(true);
            }

            if (paymentType == PaymentType.Cards) {
                // Saved cards are attached only when the fetch succeeded and returned at least one
                // card. Otherwise the list keeps its default.
                if (optionalList.isPresent() && optionalList.get().size() > 0) {
                    paymentOptionList.setSaveCardLists(optionalList.get());
                }
                // If several gateways resolve to Cards, the last one becomes the display option's
                // payment response.
                paymentDisplayOption.setPaymentResponse(paymentOptionResponse.getPaygateways().get(i));
            }

            paymentOptionList.setTitle(payGateways.getTitle());
            paymentOptionList.setGatwayNames(payGateways.getOptions());
            finalPaymentOptionList.put(payGateways.getTitle(), paymentOptionList);
        }
        paymentDisplayOption.setPaymentType(orderPaymentOptions(finalPaymentOptionList));
        return paymentDisplayOption;
    }

}
