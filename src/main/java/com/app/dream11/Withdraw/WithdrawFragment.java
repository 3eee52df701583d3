/*
 * Builds the withdraw page in code inside one vertical LinearLayout: it loads a WithdrawVM off the
 * main thread, then adds the winnings, the bank line, an amount field and withdraw and unlink
 * buttons. Withdraw chains validateWithdraw into makeWithdrawRequest, and a success clears the
 * layout and loads everything again; a successful unlink opens verification. withdrawVM and
 * amountInput are set by showWithdraw, so the buttons that use them exist only after it has run.
 * Every subscription goes into one CompositeDisposable that is cleared with the view.
 */
package com.app.dream11.Withdraw;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11Pro.R;

import app.databinding.AppUtils;
import app.databinding.WithdrawRepositoryFacade;
import app.databinding.WithdrawResult;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Withdraw winnings to the verified bank account, within the day's limits, or unlink that
 * account. With no verified account the verification steps open instead; where withdrawal is
 * blocked (WITHDRAW_CASH_LITE) only that is said.
 */
public class WithdrawFragment extends BaseFragment {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private WithdrawRepositoryFacade withdrawRepository;
    private WithdrawVM withdrawVM;
    private LinearLayout content;
    private EditText amountInput;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels: at density 2.0 the padding is 32 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        // In this state the repository is never built and no load runs, so only the message shows.
        if (getFlowState() != null && getFlowState().getFlowState() == FlowStates.WITHDRAW_CASH_LITE) {
            addText(getString(R.string.withdraw_disabled));
            return content;
        }
        withdrawRepository = new WithdrawRepositoryFacade();
        loadWithdraw();
        return content;
    }

    private void loadWithdraw() {
        // Fetched on the io scheduler and handled on the main thread, because showWithdraw adds
        // views.
        disposables.add(withdrawRepository.getWithdrawVM()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showWithdraw, this::onLoadError));
    }

    /** Its own title, the word of the account screen's button that opens it. */
    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.my_account_withdraw));
    }

    private void showWithdraw(WithdrawVM vm) {
        withdrawVM = vm;
        addText(getString(R.string.withdraw_winnings, AppUtils.formatDoubleSmart(vm.getWinningBalance())));
        // An empty list throws here; RxJava passes a throw from the success consumer to the error
        // consumer, so onLoadError receives IndexOutOfBoundsException and opens verification, with
        // the winnings line already added.
        BankAccount account = vm.getBankAccounts().get(0);
        // Only the last four digits show: "1234567890" gives "7890"; "123" is shown whole and a
        // null number as empty.
        String number = account.getAccountNumber() == null ? "" : account.getAccountNumber();
        addText(getString(R.string.withdraw_bank, account.getBankDetails().getName(),
                number.length() > 4 ? number.substring(number.length() - 4) : number));
        amountInput = new EditText(getContext());
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        amountInput.setSingleLine(false);
        amountInput.setHint(vm.getHint());
        content.addView(amountInput);
        addButton(getString(R.string.withdraw_action), v -> withdraw());
        // The unlink button uses the verification id of the account shown here.
        addButton(getString(R.string.withdraw_unlink), v -> unlink(account.getVerificationId()));
    }

    /**
     * Without a verified bank account there is nothing to withdraw to: verification opens.
     */
    private void onLoadError(Throwable error) {
        if (error instanceof IndexOutOfBoundsException) {
            performFlowOperation(new FlowState(FlowStates.VERIFICATION));
        } else {
            // Any other failure, a NullPointerException from a null account list among them, is
            // shown as an error.
            showError(getView(), error);
        }
    }

    private void withdraw() {
        // Read when the button is tapped; the trimmed text is validated against the loaded limits
        // and the flow state.
        String amount = amountInput.getText().toString().trim();
        // parseInt runs only after validateWithdraw emits; if it throws, the NumberFormatException
        // reaches onWithdrawError without a code and is shown as an error.
        disposables.add(withdrawRepository.validateWithdraw(amount, withdrawVM, getFlowState())
                .flatMap(valid -> withdrawRepository.makeWithdrawRequest(Integer.parseInt(amount)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWithdrawn, this::onWithdrawError));
    }

    private void onWithdrawn(WithdrawResult result) {
        showSnackBar(getView(), "", result.getMessage(), result.success);
        // The page shows the winnings left after the withdrawal.
        content.removeAllViews();
        loadWithdraw();
    }

    /**
     * The limit checks fail with codes 1 to 4, shown on the amount; other failures as an error.
     */
    private void onWithdrawError(Throwable error) {
        // Only an ErrorModel with an inner error carries a code; anything else gets null and falls
        // to the last branch.
        String code = error instanceof ErrorModel && ((ErrorModel) error).getError() != null
                ? ((ErrorModel) error).getError().getMsgCode() : null;
        if ("1".equals(code)) {
            amountInput.setError(getString(R.string.withdraw_enter_amount));
        } else if ("2".equals(code)) {
            // The limits in these messages come from the withdrawVM loaded last, formatted with
            // formatDoubleSmart.
            amountInput.setError(getString(R.string.withdraw_below_min, AppUtils.formatDoubleSmart(withdrawVM.getMinWithdrawableLimit())));
        } else if ("3".equals(code)) {
            amountInput.setError(getString(R.string.withdraw_above_max, AppUtils.formatDoubleSmart(withdrawVM.getMaxWithdrawableLimit())));
        } else if ("4".equals(code)) {
            amountInput.setError(getString(R.string.withdraw_above_winnings, AppUtils.formatDoubleSmart(withdrawVM.getWinningBalance())));
        } else {
            showError(getView(), error);
        }
    }

    private void unlink(String accountId) {
        // After an unlink the page goes to verification instead of reloading.
        disposables.add(withdrawRepository.unlinkBankAccount(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> performFlowOperation(new FlowState(FlowStates.VERIFICATION)),
                        error -> showError(getView(), error)));
    }

    private void addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        content.addView(view);
    }

    private void addButton(String text, View.OnClickListener onClick) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(onClick);
        content.addView(button);
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose, so the same container takes the next view's subscriptions;
        // results still in flight are dropped.
        disposables.clear();
        super.onDestroyView();
    }
}
