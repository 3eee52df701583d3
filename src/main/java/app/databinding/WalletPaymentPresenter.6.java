package app.databinding;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FeatureUpdate;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.LinkWalletOtpRequest;
import com.app.dream11.Model.LinkWalletOtpResponse;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Model.WalletDelinkRequest;
import com.app.dream11.Model.WalletPaymentFeatureUpdate;
import com.app.dream11.Model.WalletRechargeRequest;
import com.app.dream11.Payment.PaymentConstants;
import com.app.dream11.Payment.PaymentHolder;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.Utils.FlowTypes;
import com.app.dream11.Utils.Strings;
import com.app.dream11.core.event.EventType;
import com.app.dream11.core.service.graphql.WalletUnlinkMutation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WalletPaymentPresenter extends BaseViewModel {
    private static int controlCounter = 0;
    private static int controlSeed = 1;
    private static char primarySeedChar = '\uc70e';
    private static char secondarySeedChar = '\uf5ba';
    private final ServiceLocator apiClientProvider;
    private final DeviceInfo deviceInfo;
    private double amount2;
    private Double amountValue;
    private PaymentOptions selectedPaymentOption;
    private FlowTypes flowType;
    private LinkWalletOtpRequest linkWalletOtpRequest;
    private LinkWalletOtpResponse linkWalletOtpResponse;
    private PaymentHolder paymentHolder;
    private final AppInitializer walletRepository;

    public void setFlowType(final FlowTypes flowType) {
        this.flowType = flowType;
    }
    
    public FlowTypes getFlowType() {
        return this.flowType;
    }
    
    public FlowState createJoinLeagueFlow(final Double amount) {
        this.clearPaymentOptions();
        final FlowState flowState = new FlowState(FlowStates.PAYMENTOPTIONS);
        flowState.putExtra(AppConstants.EXTRA_AMOUNT, amount);
        this.setFlowType(FlowTypes.JOIN_LEAGUE);
        this.setAmount(amount);
        return flowState;
    }
    
    /**
     * Starts a wallet recharge for amount n using the selected payment option. Without a selected
     * option or a pay option name it fails at once with an empty ErrorModel and sends no request
     * and no event.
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
        newEvents.addProperty("walletBalanceBfrRecharge", Double.valueOf(this.selectedPaymentOption.getWalletBalance()));
        if (this.getFlowType() == FlowTypes.JOIN_LEAGUE) {
            // In the join-league flow this records the shortfall the wallet must cover, for
            // example an amount of 100.0 with a wallet balance of 35.0 gives 65.0. Any other flow
            // records the recharge amount under the same key again.
            newEvents.addProperty("minWalletRechargeAmt", Double.valueOf(this.getAmount2().doubleValue() - this.selectedPaymentOption.getWalletBalance()));
        }
        else {
            newEvents.addProperty("walletRechargeAmount", n);
        }
        this.trackEvent(newEvents);
        // Only a response with status true goes on to the web payment step. Any other status
        // becomes an error, so the doOnNext below never runs for it.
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
            // The URL is set before resetPaymentHolder runs, so whatever that reset clears applies
            // after the URL is stored.
            this.paymentHolder.setUrl(featureResponse.getResponse());
            this.resetPaymentHolder();
            this.paymentHolder.setPayOption(this.selectedPaymentOption.getPayType());
            this.paymentHolder.setName("RECHARGE " + this.selectedPaymentOption.getPayOption().toUpperCase());
            // The amount is kept here so that getFlowStateAfterRecharge can report it once the web
            // payment returns.
            this.amountValue = n;
        });
    }
    
    /**
     * Decides the next screen after a payment returns. b is the success flag, s is the result or
     * error text and s2 is the payment type. Success or failure events are tracked only for the
     * wallet recharge web type and only while an option is still selected.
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
        // A back press counts as a non-success outcome for routing even when b is true. In that
        // case the user goes back to a screen that depends on the payment type instead of moving
        // forward.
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
        // The target screen always gets amount2, and amountValue is then cleared to 0.0. A later
        // report without a new recharge therefore shows zero.
        flowState.putExtra(AppConstants.EXTRA_AMOUNT, this.amount2);
        this.amountValue = 0.0;
        return flowState;
    }
    
    public boolean isWebPaymentType(final String s) {
        return PaymentConstants.WALLET_RECHARGE_TYPE.equalsIgnoreCase(s);
    }
    
    /**
     * Maps a result text to a user message. The match ignores case, and any unmatched text,
     * including null, falls through to the generic failure message.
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
     * Unlinks the selected wallet through the API service, using the lowercased pay option name.
     * It has the same early failure as rechargeWallet when no option or name is selected.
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
            // The message is read from the unlink mutation data. If that data or its walletUnlink
            // field is absent, the map step throws and the stream ends with an error.
            featureResponse.setResponse(((WalletUnlinkMutation.Data) response.getData()).walletUnlink().msg());
            featureResponse.setFlowState(new FlowState(FlowStates.MANAGE_PAYMENT_OPTIONS));
            return featureResponse;
        }).doOnNext(featureResponse -> {
            // WALLET_DELINKED is posted before the check below. Listeners are told even if the
            // selection has been cleared by now, and only the analytics event is skipped in that
            // case.
            this.postFeatureUpdate(new FeatureUpdate(EventType.WALLET_DELINKED));
            if (this.selectedPaymentOption == null || this.selectedPaymentOption.getPayOption() == null) {
                return;
            }
            final NewEvents unlinkedEvents = new NewEvents("Wallet Account Unlinked", EventCategory.$UNKNOWN);
            unlinkedEvents.addProperty("walletName", this.selectedPaymentOption.getPayOption().toLowerCase());
            this.trackEvent(unlinkedEvents);
        });
    }
}
