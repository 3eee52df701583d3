package com.app.dream11.Payment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.PaymentDisplayOption;
import com.app.dream11.Model.PaymentOptionList;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Payment.NetBanking.NetBankingFragment;
import com.app.dream11.Utils.FlowStates;

import java.util.Map;

import app.databinding.AppUtils;
import app.databinding.PaymentManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The payment options for an amount, group by group as the server lists them: cards (saved cards
 * and a new card), net banking, UPI apps and wallets.
 */
public class PaymentLandingFragment extends BaseFragment {

    public enum ADDCARDFLOW {
        ADDCARD,
        ADDCARDANDPROCEED
    }

    private final CompositeDisposable disposables = new CompositeDisposable();
    private PaymentManager paymentManager;
    private LinearLayout content;
    private double amount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().get(AppConstants.AMOUNT) instanceof Number) {
            amount = ((Number) getArguments().get(AppConstants.AMOUNT)).doubleValue();
        }
        ScrollView scroll = new ScrollView(getContext());
        content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content);
        addRow("₹" + AppUtils.formatDoubleSmart(amount), null);

        paymentManager = new PaymentManager();
        paymentManager.setClientId(AppUtils.formatDoubleSmart(amount));
        disposables.add(paymentManager.loadDisplayOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showOptions, error -> showError(getView(), error)));
        return scroll;
    }

    private void showOptions(PaymentDisplayOption option) {
        for (Map.Entry<String, PaymentOptionList> group : option.getPaymentType().entrySet()) {
            PaymentType type = paymentManager.getPaymentType(group.getKey());
            addRow(type == null ? group.getKey() : type.getHeader(), null);
            if (type == PaymentType.Cards) {
                if (group.getValue().getSaveCardLists() != null && !group.getValue().getSaveCardLists().isEmpty()) {
                    addRow("Saved cards", v -> performFlowOperation(new FlowState(FlowStates.SAVECARD)));
                }
                addRow("Add new card", v -> performFlowOperation(new FlowState(FlowStates.ADDCARD)
                        .putExtra("flow", ADDCARDFLOW.ADDCARDANDPROCEED)));
            } else if (type == PaymentType.NetBanking) {
                addRow("Net banking", v -> getBaseActivity().getFragmentHelper().addFragment(new NetBankingFragment(), "net_banking"));
            } else if (type == PaymentType.UPI && group.getValue().getGatwayNames() != null) {
                for (PaymentOptions upi : group.getValue().getGatwayNames()) {
                    addRow(upi.getPayOption(), v -> getBaseActivity().getFragmentHelper()
                            .addFragment(UPIPaymentFragment.newInstance(amount, upi), "upi"));
                }
            } else if (type == PaymentType.Wallet) {
                addRow("Wallets", v -> performFlowOperation(new FlowState(FlowStates.WALLETOPTIONS)
                        .putExtra(AppConstants.AMOUNT, amount)));
            }
        }
    }

    private void addRow(String text, View.OnClickListener onClick) {
        TextView row = new TextView(getContext());
        row.setText(text);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        if (onClick != null) {
            row.setOnClickListener(onClick);
        }
        content.addView(row);
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
