/*
 * Thin facade over a WithdrawDataSource taken from the application's feature manager at
 * construction. Each method forwards to one data source method and passes its arguments and result
 * through unchanged, sometimes under another name, such as validateWithdraw for
 * checkWithdrawLimits or isWithdrawFlagSet for getWithdrawFlag.
 */
package app.databinding;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.FeatureAccountBalanceModel;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.RecentTransactionsResponse;
import com.app.dream11.Model.RecentTrasEmailInvoice;
import com.app.dream11.Withdraw.WithdrawVM;
import com.app.dream11.core.service.graphql.UnlinkBankAccountMutation;
import io.reactivex.Observable;

public class WithdrawRepositoryFacade {
    private WithdrawDataSource withdrawDataSource;

    /**
     * Needs the application instance and its feature manager to be ready when the facade is
     * created.
     */
    public WithdrawRepositoryFacade(){
        withdrawDataSource = DreamApplication.getInstance().getFeatureManager().getWithdrawDataSource();
    }

    public Observable<RecentTransactionsResponse> getRecentTransactions(){
        return withdrawDataSource.fetchRecentTransactions();
    }

    public Observable<ApiResponse> emailInvoice(RecentTrasEmailInvoice emailInvoice){
        return  withdrawDataSource.emailInvoice(emailInvoice);
    }

    public Observable<FeatureAccountBalanceModel> getAccountBalance(){
        return  withdrawDataSource.fetchAccountBalance();
    }

    public Observable<WithdrawResult> makeWithdrawRequest(int amount){
        return withdrawDataSource.requestWithdraw(amount);
    }

    /**
     * Failures arrive as ErrorModel codes "1" to "4" in check order, and a non-numeric amount
     * throws before any Observable is returned.
     */
    public Observable<Boolean> validateWithdraw(String amount, WithdrawVM withdrawVM, FlowState flowstate){
        return withdrawDataSource.checkWithdrawLimits(amount,withdrawVM,flowstate);
    }

    public FeatureResponse<String> getWithdrawFlowState(Double val, String source){
        return withdrawDataSource.buildWithdrawFlowState(val,source);
    }


    /**
     * Forwards to the session's trackEvent; the trackers are optional.
     */
    public void trackEvent(NewEvents newEvents,EventTracker... eventTrackers){
        withdrawDataSource.trackEvent(newEvents,eventTrackers);

    }

    public Observable<UnlinkBankAccountMutation.Data>  unlinkBankAccount(String accountId){
        return withdrawDataSource.unlinkBankAccount(accountId);
    }

    public Observable<WithdrawVM> getWithdrawVM(){
        return withdrawDataSource.fetchWithdrawVM();

    }

    /**
     * True until resetWithdrawFlag has written false to the cache.
     */
    public boolean isWithdrawFlagSet(){
        return withdrawDataSource.getWithdrawFlag();
    }

    public void resetWithdrawFlag(){
         withdrawDataSource.clearWithdrawFlag();

    }


}
