package app.databinding;

import android.support.annotation.NonNull;
import com.app.dream11.Model.AddCardRequest;
import com.app.dream11.Model.CardPaymentRequest;
import com.app.dream11.Model.DefaultMobileNumber;
import com.app.dream11.Model.DeleteCardResponse;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.LinkWalletOtpRequest;
import com.app.dream11.Model.LinkWalletOtpResponse;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Model.SaveAndMakePayment;
import com.app.dream11.Model.SaveCardDetails;
import com.app.dream11.Model.WalletInfoFeatureResponse;
import com.app.dream11.Payment.PaymentConstants;
import com.app.dream11.Payment.PaymentHolder;
import com.app.dream11.Payment.PaymentInitigrationType;
import com.app.dream11.Payment.PaymentType;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.HttpInterface;

import java.io.IOException;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletPaymentPresenter extends AppSession {

    // Shared branch counters
    private static int evenCounter = 0;
    private static int oddCounter = 1;

    private final ServiceLocator apiClientProvider;
    private PaymentOptions selectedPaymentOption;
    private double amount;

    private final AppInitializer walletRepository;
    private final DeviceInfo deviceInfo;
    private List<WalletInfoFeatureResponse> walletInfoList;
    private Double amountValue;
    private LinkWalletOtpResponse linkWalletOtpResponse;
    private LinkWalletOtpRequest linkWalletOtpRequest;
    private PaymentHolder paymentHolder;

    public boolean matchesNameIgnoreCase(String name) {
        if (!decodeString(new char[]{}).intern().equalsIgnoreCase(name.toLowerCase())) {
            return false;
        } else {
            return true;
        }
    }

    public Observable<FlowState> startPayment(PaymentOptions selectedPaymentOption, String amount) {
        boolean b2;
        ApiService apiService = apiClientProvider.getApiService();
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
                .doOnNext(o -> setWalletLinked(true));
    }

    public Observable<FlowState> payWithSavedCard(String cardSecurityCode, SaveCardDetails card) {
        CardPaymentRequest payWithSavedCardRequest = new CardPaymentRequest(dataProvider
                .getDevice(), dataProvider.getEventData());
        payWithSavedCardRequest.setAmt(paymentHolder.getAmt());
        payWithSavedCardRequest.setCardSecurityCode(cardSecurityCode);
        return apiClientProvider.getApiService().payWithSavedCard(Float.parseFloat(paymentHolder
                        .getAmt()),
                card.getCard_token(), cardSecurityCode).map(response -> {
            FlowState flowState = flowStateForUrl(response.getData().payWithSavedCard().url());
            return flowState;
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


    public Observable<ApiResponse> addCard(SaveCardDetails card) {
        return apiClientProvider.getHttpInterface()
                .addCard(toAddCardRequest(card)).doOnNext(o -> setWalletLinked(true));
    }

    public AddCardRequest toAddCardRequest(SaveCardDetails card) {
        return new AddCardRequest(
                card.getCard_number(),
                card.getCard_exp_month().length() < 2 ? "0" + card.getCard_exp_month() : card.getCard_exp_month(),
                "20" + card.getCard_exp_year(),
                card.getName_on_card(),
                deviceInfo,
                dataProvider.getEventData());
    }

    public Observable<DeleteCardResponse> deleteCard(SaveCardDetails card) {
        Observable<DeleteCardResponse> apply = apiClientProvider.getHttpInterface()
                .deleteSaveCard(card.getCard_token());
        return apply;
    }


    public boolean isNativeCardEnabled() {
        String s1 = getCardPaymentMode();
        boolean nativeCardEnable = PaymentInitigrationType.isNativeCardEnable(s1);
        return nativeCardEnable;
    }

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

    public String getAmount() {
        String amt = paymentHolder.getAmt();
        return amt;
    }

    public void setAmount(String amount) {
        paymentHolder.setAmt(amount);
    }

    public String getPaymentMessage() {
        String paymentMessage = paymentHolder.getPaymentMessage();
        return paymentMessage;
    }

    public void setCardValue(SaveCardDetails saveCardDetails) {
        paymentHolder.setCardValue(saveCardDetails);
    }
}
