/*
 * Data source for withdrawal features, built on the app session. It exposes GraphQL and HTTP calls
 * as Observables (recent transactions, account balance, invoice email, withdraw request, withdraw
 * screen data and bank unlink) and maps the responses into app models. It also validates an
 * entered amount against the limits held in a WithdrawVM and logs a withdraw-initiated analytics
 * event. It reads and clears a cached tip flag, and chooses the flow state that starts a
 * withdrawal.
 */
package app.databinding;

import com.app.dream11.Model.CommonRequest;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FeatureAccountBalanceModel;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.RecentTransactionsResponse;
import com.app.dream11.Model.RecentTrasEmailInvoice;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.Utils.Strings;
import com.app.dream11.Withdraw.Bank;
import com.app.dream11.Withdraw.BankAccount;
import com.app.dream11.Withdraw.WithdrawVM;
import com.app.dream11.core.service.graphql.AccountQuery;
import com.app.dream11.core.service.graphql.MakeWithdrawRequestMutation;
import com.app.dream11.core.service.graphql.UnlinkBankAccountMutation;
import com.app.dream11.core.service.graphql.WithdrawQuery;
import com.app.dream11.core.service.graphql.fragment.BankData;

import java.util.ArrayList;
import io.reactivex.Observable;

public class WithdrawDataSource extends AppSession {
    private final ServiceLocator apiService;
    private final DeviceInfo deviceInfo;
    /**
     * Receives each balance model that fetchAccountBalance emits.
     */
    private final MatchProvider eventLogger;


    public WithdrawDataSource(ServiceProvider serviceProvider, IAppDataProvider dataProvider, MatchProvider appState, RequestBroker requestBroker){
        super(dataProvider,serviceProvider, requestBroker);
        this.apiService = serviceProvider.getServiceLocator();
        this.deviceInfo = dataProvider.getDevice();
        this.eventLogger = appState;
    }

    public Observable<RecentTransactionsResponse> fetchRecentTransactions(){
         // The request carries the device info and the current event data.
         return apiService.getHttpInterface().getRecentTransactions(new CommonRequest(deviceInfo,dataProvider.getEventData()));
    }

    public Observable<FeatureAccountBalanceModel> fetchAccountBalance(){
        // Casts the response data to AccountQuery.Data and builds the balance model from its me().
        // Each model is stored on the app state before subscribers receive it.
        return apiService.getApiService().getAccount()
                .map(accountQueryResponse ->mapToAccountBalance(((AccountQuery.Data)accountQueryResponse.getData()).me()))
                .doOnNext(featureAccountBalanceModel -> eventLogger.setBalanceModel(featureAccountBalanceModel));
    }

    public FeatureAccountBalanceModel mapToAccountBalance(AccountQuery.Me me) {
        return new FeatureAccountBalanceModel.Builder().withAccount(me).
                build();
    }

    public Observable<ApiResponse> emailInvoice(RecentTrasEmailInvoice emailInvoice){
        return  apiService.getHttpInterface().emailInvoices(emailInvoice);
    }

    public Observable<WithdrawResult> requestWithdraw(int amount){
        // The success flag is unboxed with booleanValue, so the response must carry it.
        return apiService.getApiService().makeWithdrawRequest(amount).switchMap((response)->{
            WithdrawResult result = new WithdrawResult();
            result.setMessage(response.getData().withdraw().msg());
            result.setSuccess(response.getData().withdraw().success().booleanValue());
            return Observable.just(result);
        });
    }

    /**
     * A null or empty amount is treated as "0", while a non-numeric one throws
     * NumberFormatException before any Observable is returned. The event is sent before any check.
     * Checks run in order and the first failure wins: below 1 gives code "1", below the minimum
     * "2", above the maximum "3" and above the winning balance "4". With min 200, max 10000 and
     * winnings 500, "300" passes, "150" gives "2", "800" gives "4" and "0.5" gives "1".
     */
    public Observable<Boolean> checkWithdrawLimits(String amount,WithdrawVM withdrawVM,FlowState flowState){
        Double doubleAmount = Double.parseDouble((AppUtils.isNullOrEmpty(amount)? "0": amount));

        sendWithdrawEvent(doubleAmount, withdrawVM, flowState);

        if(doubleAmount < 1){
            ErrorModel.Error error = new ErrorModel.Error("1","","");
            ErrorModel errorModel = new ErrorModel();
            errorModel.setError(error);
            return Observable.error(errorModel);
        }else if(doubleAmount < withdrawVM.getMinWithdrawableLimit()) {
            ErrorModel.Error error = new ErrorModel.Error("2","","");
            ErrorModel errorModel = new ErrorModel();
            errorModel.setError(error);
            return Observable.error(errorModel);
        }else if( doubleAmount > withdrawVM.getMaxWithdrawableLimit()){
            ErrorModel.Error error = new ErrorModel.Error("3","","");
            ErrorModel errorModel = new ErrorModel();
            errorModel.setError(error);
            return Observable.error(errorModel);
        }else if( doubleAmount > withdrawVM.getWinningBalance()){
            ErrorModel.Error error = new ErrorModel.Error("4","","");
            ErrorModel errorModel = new ErrorModel();
            errorModel.setError(error);
            return Observable.error(errorModel);
        }else
            return Observable.just(true);
    }


    /**
     * The event records the amount, the winning balance and abandon=false. The source is added
     * only when the flow state's "source" extra is a String. Any exception is caught and logged,
     * so a tracking failure never stops validation.
     */
    private void sendWithdrawEvent(double amount, WithdrawVM withdrawVM, FlowState flowState){
        try{
            NewEvents newEvent = new NewEvents("Withdraw Initiated", EventCategory.$UNKNOWN)
                    .addProperty("withdrawAmount",amount)
                    .addProperty("withdrawableAmount",withdrawVM.getWinningBalance())
                    .addProperty("withdrawAbandon",false);

            if (flowState!=null
                    && flowState.getExtra("source")  instanceof String)
                newEvent.addProperty("withdrawSource",
                        flowState.getExtra("source"));
            trackEvent(newEvent);

        }catch (Exception ex){
            logger.error("error while sending event");
        }
    }

    public Observable<WithdrawVM> fetchWithdrawVM(){
        return apiService.getApiService().getWithdraw().switchMap(r -> Observable.just(mapToWithdrawVM(r.getData())));
    }

    /**
     * The amount limit is the character length of the formatted maximum, and the hint shows the
     * minimum and maximum with the rupee logo. The loop runs once, for index 0, so only the first
     * bank account is mapped. That account and its first artwork must exist.
     */
    public WithdrawVM mapToWithdrawVM( WithdrawQuery.Data data){
        WithdrawVM withdrawVM = new WithdrawVM();
        withdrawVM.setAmtLimit(countDigits(data));
        withdrawVM.setWinningBalance(data.me().account().winningBalance().amount());
        withdrawVM.setMaxWithdrawableLimit(data.me().maxWithdrawableAmountLimit().amount());
        withdrawVM.setMinWithdrawableLimit(data.me().minWithdrawableAmountLimit().amount());
        withdrawVM.setHint("min " + Strings.RSLOGO.get(this)+AppUtils.formatIndianDouble(withdrawVM.getMinWithdrawableLimit())+ " & max "+ Strings.RSLOGO.get(this) + AppUtils.formatIndianDouble(withdrawVM.getMaxWithdrawableLimit())+ " allowed per day");
        ArrayList<BankAccount> accoutList = new ArrayList<>();
        for(int i = 0;i < 1; i++){
            BankAccount bankAccount = new BankAccount();
            BankData bankData = data.me().bankAccounts().get(i).fragments().bankData();
            bankAccount.setVerificationId(bankData.id());
            bankAccount.setAccountNumber(bankData.accountNumber());
            bankAccount.setBranch(bankData.branch().name());
            bankAccount.setIfsc(bankData.branch().ifsc());
            Bank backDetails = new Bank();
            backDetails.setImageUrl(bankData.bank().artwork().get(0).src());
            backDetails.setName(bankData.bank().name());
            backDetails.setPromotionText(bankData.bank().promotionText());
            bankAccount.setBankDetails(backDetails);
            accoutList.add(bankAccount);
        }
        withdrawVM.setBankAccounts(accoutList);
        return withdrawVM;
    }

        /**
         * Returns the length of the formatted maximum-limit string, separators included, and 0 if
         * reading or formatting throws.
         */
        private int countDigits(WithdrawQuery.Data data) {
        try {
            return String.valueOf(AppUtils.formatIndianDouble(Double.valueOf(data.me().maxWithdrawableAmountLimit().amount()))).length();
        } catch ( Exception e) {
            return 0;
        }
    }

    public boolean getWithdrawFlag(){
       // Defaults to true, so the tip stays on until clearWithdrawFlag writes false.
       return database.getCache().readBoolean(PrefKeys.withdrawTip,true);
    }

    public void clearWithdrawFlag(){
        database.getCache().writeBoolean(PrefKeys.withdrawTip,false);
    }

    public boolean isOverrideWithdrawEnabled() {
        AppInitializer syncService = serviceProvider.getAppInitializer();

        return syncService.getRemoteConfig().getBoolean("should_override_withdraw");
    }

    public Observable<UnlinkBankAccountMutation.Data>  unlinkBankAccount(String accountId){
        // Emits the data only when the response has no errors and non-null data; otherwise it
        // emits an empty ErrorModel as the error.
        return apiService.getApiService().unlinkBankAccount(accountId).switchMap(response -> {
            if(!response.hasErrors() && response.getData() != null)
                return Observable.just(response.getData());
            else {
                return Observable.error(new ErrorModel());
            }
        });
    }

    /**
     * A lite product without the remote override gets WITHDRAW_CASH_LITE with the message
     * "Withdraw Disabled". Otherwise the result is WITHDRAW_CASH with the source extra, plus
     * blockAmt when val is non-null. Success is true in both cases, so callers tell them apart by
     * the flow state.
     */
    public FeatureResponse<String> buildWithdrawFlowState(Double val,String source){
        String msg = "";
        boolean success = true;

        if(AppUtils.isLiteProduct() &&  !isOverrideWithdrawEnabled()){ //blocked
            FlowState flowState = new FlowState(FlowStates.WITHDRAW_CASH_LITE);
            msg = "Withdraw Disabled";
            return new FeatureResponse(flowState,msg,success);

        }else { //notblocked

            FlowState flowState = new FlowState(FlowStates.WITHDRAW_CASH);
            flowState.putExtra("source", source);
            if(val!=null)
                flowState.putExtra("blockAmt", val);

            return new FeatureResponse(flowState,msg,success);
        }
    }

}
