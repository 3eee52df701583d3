/*
 * Lets the user top up the wallet. newInstance packs the balance, origin, entry fee and contest
 * into arguments. onCreateView prefills the amount from the contest's remaining amount and shows
 * any balance passed in, and onResume then replaces it with the balance fetched from the server.
 * Tapping add checks the amount against PaymentManager's add-cash minimum, switches the manager to
 * the add-cash flow and fetches the payment features, whose flow state is then performed. Every
 * request goes into one CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.app.dream11.Payment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Utils.FlowTypes;
import com.app.dream11Pro.R;

import app.databinding.AppUtils;
import app.databinding.PaymentManager;
import app.databinding.WithdrawRepositoryFacade;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Add cash: shows the balance, takes the amount (the shortfall for a contest's fee when there is
 * one) and opens the payment options for it. Amounts under the add-cash minimum are refused.
 */
public class RefillFragment extends BaseFragment {
    /**
     * These are the argument keys. BALANCE is written only when a balance is given, which is how
     * onCreateView tells "none passed" apart from zero.
     */
    private static final String BALANCE = "balance";
    private static final String FROM = "from";
    private static final String ENTRY_FEE = "entryFee";
    private static final String LEAGUE = "league";

    /**
     * Holds the balance and payment requests. It is cleared rather than disposed, so the same
     * container still accepts new work when the view is rebuilt.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PaymentManager paymentManager;
    private TextView balanceText;
    private EditText amountInput;

    public static RefillFragment newInstance(Double balance, String from, Double entryFee, LeagueInfo response) {
        Bundle bundle = new Bundle();
        if (balance != null) {
            bundle.putDouble(BALANCE, balance);
        }
        bundle.putString(FROM, from);
        // A null entry fee is stored as 0.0, so this key is always present.
        bundle.putDouble(ENTRY_FEE, entryFee == null ? 0.0 : entryFee);
        bundle.putSerializable(LEAGUE, response);
        RefillFragment fragment = new RefillFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refill, container, false);
        balanceText = view.findViewById(R.id.refill_balance);
        amountInput = view.findViewById(R.id.refill_amount);
        view.findViewById(R.id.refill_add).setOnClickListener(v -> addCash());
        paymentManager = new PaymentManager();
        setTitle(getString(R.string.title_add_money));

        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        LeagueInfo league = (LeagueInfo) args.getSerializable(LEAGUE);
        // The prefill rounds the shortfall up to a whole amount and lifts it to the minimum:
        // remaining 12.3 with a minimum of 25 gives max(13, 25) = 25, while remaining 40.2 gives
        // 41.
        if (league != null && league.getRemainingAmt() > 0) {
            amountInput.setText(AppUtils.formatDoubleSmart(Math.max(Math.ceil(league.getRemainingAmt()), paymentManager.getAddCashMinAmount())));
        }
        // containsKey is used instead of a default, so without a passed balance the text stays as
        // laid out until onResume's fetch arrives.
        if (args.containsKey(BALANCE)) {
            showBalance(args.getDouble(BALANCE));
        }
        return view;
    }

    /** Each time the page shows, also back from a payment, it shows the balance the server holds. */
    @Override
    public void onResume() {
        super.onResume();
        disposables.add(new WithdrawRepositoryFacade().getAccountBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(balance -> showBalance(balance.getTotalBalance()), error -> showError(getView(), error)));
    }

    /**
     * A null balance is shown as 0.
     */
    private void showBalance(Double balance) {
        balanceText.setText(getString(R.string.refill_balance, AppUtils.formatDoubleSmart(balance == null ? 0.0 : balance)));
    }

    private void addCash() {
        String text = amountInput.getText().toString().trim();
        double amount;
        try {
            // Blank and unparsable input both become 0, which the minimum check below refuses
            // whenever the minimum is above zero; for example "abc" reads as 0 and shows the
            // minimum error.
            amount = text.isEmpty() ? 0.0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            amount = 0.0;
        }
        long minAmount = paymentManager.getAddCashMinAmount();
        if (amount < minAmount) {
            amountInput.setError(getString(R.string.refill_min_amount, minAmount));
            return;
        }
        // Clears an error left by an earlier rejected attempt.
        amountInput.setError(null);
        // The flow type is set before fetchFeatures, so the fetch runs for the add-cash flow.
        paymentManager.setFlowType(FlowTypes.ADD_CASH_FLOW);
        disposables.add(paymentManager.fetchFeatures(amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOptionsReady, error -> showError(getView(), error)));
    }

    private void onOptionsReady(FeatureResponse<String> response) {
        // Without a flow state there is nothing to open, so the response text is passed to
        // showError instead.
        if (response.getFlowState() != null) {
            performFlowOperation(response.getFlowState());
        } else {
            showError(getView(), "", response.getResponse());
        }
    }

    @Override
    public void onDestroyView() {
        // Drops pending balance and payment callbacks before the views they write to go away.
        disposables.clear();
        super.onDestroyView();
    }
}
