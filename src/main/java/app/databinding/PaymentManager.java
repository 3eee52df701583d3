/*
 * Payment facade over the WalletPaymentPresenter taken from the application's manager at
 * construction. Every method forwards its arguments unchanged to a single presenter call and
 * returns that result, so the amount, selected card, options list and flow type live in the
 * presenter, not here. Returned Observables are not subscribed here; callers subscribe and handle
 * errors. Several method names differ from the presenter calls they reach, so check the target
 * before relying on a name.
 */
package app.databinding;

import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.DeleteCardResponse;
import com.app.dream11.Model.DoPaymentModel;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FeatureUpdate;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NetBankingList;
import com.app.dream11.Model.NetbankingVM;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PaymentDisplayOption;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Model.SaveCardDetails;
import com.app.dream11.Model.WalletWithdrawResponse;
import com.app.dream11.Model.WithdrawResponse;
import com.app.dream11.Payment.NetBanking.NetbakingSectionType;
import com.app.dream11.Payment.PaymentConstants;
import com.app.dream11.Payment.PaymentType;
import com.app.dream11.Payment.WalletFilterOptions;
import com.app.dream11.Utils.FlowTypes;
import com.app.dream11.core.app.BaseApplication;
import com.app.dream11.core.service.graphql.PaymentTransactionStatusQuery;

import java.util.List;
import io.reactivex.Observable;

public class PaymentManager {

    /**
     * Assigned once in the constructor and never replaced.
     */
    private WalletPaymentPresenter repository;

    public PaymentManager() {
        // Resolved eagerly, so BaseApplication and its manager must be ready before a
        // PaymentManager is created.
        this.repository = BaseApplication.getInstance().getManager().getWalletPaymentPresenter();
    }

    /**
     * Forwards to startPaymentOptionsFlow.
     */
    public Observable<FeatureResponse<String>> fetchFeatures(Double amount) {
        return repository.startPaymentOptionsFlow(amount);
    }

    public Observable<PaymentDisplayOption> loadDisplayOptions() {
        return repository.getPaymentDisplayOption();
    }

    /**
     * Calls clearPaymentOptions; resetFlow and cancelPendingRequests call different presenter
     * resets.
     */
    public void reset() {
        repository.clearPaymentOptions();
    }

    /**
     * Builds the state through createPaymentOptionsState.
     */
    public FlowState getFlowState() {
        return repository.createPaymentOptionsState();
    }

    /**
     * Argument order is swapped for startPayment, which takes the options first.
     */
    public Observable<FlowState> fetchFlowState(String flowType, PaymentOptions paymentOptions) {
        return repository.startPayment(paymentOptions, flowType);
    }

    public Observable<FeatureResponse<String>> fetchFeatureResponse(String flowType, PaymentOptions paymentOptions) {
        return repository.handleOptionSelection(flowType, paymentOptions);
    }

    public DoPaymentModel buildPaymentModel(PaymentOptions paymentOptions) {
        return repository.toDoPaymentModel(paymentOptions);
    }

    /**
     * Forwards to payWithSavedCard.
     */
    public Observable<FlowState> saveCard(String flowType, SaveCardDetails saveCardDetails) {
        return repository.payWithSavedCard(flowType, saveCardDetails);
    }

    /**
     * Forwards to saveAndPayWithCard.
     */
    public Observable<FlowState> updateCard(String flowType, SaveCardDetails saveCardDetails) {
        return repository.saveAndPayWithCard(flowType, saveCardDetails);
    }

    /**
     * Forwards to addCard.
     */
    public Observable<ApiResponse> tokenizeCard(SaveCardDetails saveCardDetails) {
        return repository.addCard(saveCardDetails);
    }

    public Observable<PaymentDisplayOption> loadWallets(Boolean fetchFresh, int limit, WalletFilterOptions filterOptions) {
        return repository.getWalletPaymentOptions(fetchFresh, limit, filterOptions);
    }

    public Observable<List<SaveCardDetails>> loadSavedCards() {
        return repository.fetchSavedCards();
    }

    public Observable<DeleteCardResponse> deleteCard(SaveCardDetails saveCardDetails) {
        return repository.deleteCard(saveCardDetails);
    }

    /**
     * Returns the presenter's String amount; getAmount returns the Double from getAmount2.
     */
    public String getAmountText() {
        return repository.getAmount();
    }

    public void setAmountText(String value) {
        repository.setAmount(value);
    }

    public boolean isCardAdded() {
        return repository.isCardAdded();
    }

    /**
     * Reads isNativeCardEnabled.
     */
    public boolean isSaveCardEnabled() {
        return repository.isNativeCardEnabled();
    }

    public long getAddCashMinAmount() {
        return repository.getAddCashMinAmount();
    }

    public PaymentType getPaymentType(String key) {
        return repository.getPaymentType(key);
    }

    public String getPaymentMessage() {
        return repository.getPaymentMessage();
    }

    public void selectCard(SaveCardDetails saveCardDetails) {
        repository.setCardValue(saveCardDetails);
    }

    public void setPaymentOptions(List<PaymentOptions> optionsList) {
        repository.setPaymentOptions(optionsList);
    }

    public SaveCardDetails getSelectedCard() {
        return repository.getCardValue();
    }

    /**
     * Returns the value of getUrl.
     */
    public String getTransactionId() {
        return repository.getUrl();
    }

    public List<PaymentOptions> getPaymentOptions() {
        return repository.getPaymentOptions();
    }

    /**
     * Returns the value of getName.
     */
    public String getPaymentUrl() {
        return repository.getName();
    }

    public void setCardAdded(boolean value) {
        repository.setCardAdded(value);
    }

    public void setFlowType(FlowTypes flowType) {
        repository.setFlowType(flowType);
    }

    public Double getAmount() {
        return repository.getAmount2();
    }

    /**
     * Builds the state through createJoinLeagueFlow.
     */
    public FlowState getFlowStateForAmount(Double amount) {
        return repository.createJoinLeagueFlow(amount);
    }

    public Observable<FeatureUpdate> observeFeatureUpdates() {
        return repository.subscribeFeatureUpdate();
    }

    /**
     * Delegates to getFlowStateAfterRecharge with the same three arguments.
     */
    public FlowState resolveFlowState(boolean allowFunds, String paymentUrl, String successUrl) {
        return repository.getFlowStateAfterRecharge(allowFunds, paymentUrl, successUrl);
    }

    public Observable<WalletWithdrawResponse> withdrawToWallet(String flowType, PaymentOptions paymentOptions) {
        return repository.withdrawFromWallet(flowType, paymentOptions);
    }

    public Observable<WithdrawResponse> withdrawToBank(String flowType, PaymentOptions paymentOptions) {
        return repository.withdraw(flowType, paymentOptions);
    }

    public void trackDepositSuccess(String value) {
        repository.trackDepositSuccess(value);
    }

    public void trackPaymentEvent(NewEvents event, EventTracker... trackers) {
        repository.trackEvent(event, trackers);
    }

    /**
     * Calls resetPaymentOptions, not clearPaymentOptions as reset does.
     */
    public void resetFlow() {
        repository.resetPaymentOptions();
    }

    public Observable<NetBankingList> loadNetBankingList() {
        return repository.fetchNetBankingList();
    }

    public List<NetbankingVM> getNetBankingSection(NetBankingList list, NetbakingSectionType type) {
        return repository.getNetBankingOptions(list, type);
    }

    /**
     * Uses the startPayment overload taking a NetbankingVM, with the view model first.
     */
    public Observable<FlowState> submitNetBanking(NetbankingVM netbankingVM, String flowType) {
        return repository.startPayment(netbankingVM, flowType);
    }

    /**
     * Delegates to matchesNameIgnoreCase, so the comparison ignores case.
     */
    public boolean isPaymentMethodAvailable(String methodName) {
        return repository.matchesNameIgnoreCase(methodName);
    }

    /**
     * Returns the value of getOrderId.
     */
    public String getPaymentToken() {
        return repository.getOrderId();
    }

    /**
     * Returns the value of getToken.
     */
    public String getCustomerId() {
        return repository.getToken();
    }

    public PaymentConstants.DortarixServiceType getDortarixServiceType() {
        return repository.getServiceType();
    }

    public String buildPaymentJson() {
        return repository.buildPaymentJson();
    }

    public boolean isUpiIntentFlowEnabled() {
        return repository.isUpiIntentFlowEnabled();
    }

    /**
     * Reads isUpiService.
     */
    public boolean isUpiEnabled() {
        return repository.isUpiService();
    }

    public Observable<ApiResponse3<PaymentTransactionStatusQuery.Data>> queryTransactionStatus(String flowType) {
        return repository.queryTransactionStatus(flowType);
    }

    public String extractRedirectUrl(String body) {
        return repository.extractRedirectUrl(body);
    }

    /**
     * Calls resetPaymentHolder.
     */
    public void cancelPendingRequests() {
        repository.resetPaymentHolder();
    }
}
