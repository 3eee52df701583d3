/*
 * Builds the payment options page in code: an amount row first, then one header with its rows per
 * server group once PaymentManager's display options load off the main thread. A saved card asks
 * for its security code in a dialog and pays through saveCard, and the flow state that results is
 * then performed. The other rows open add-card, net banking, UPI or wallet screens. Every
 * subscription is held in one CompositeDisposable that is cleared with the view.
 */
package com.app.dream11.Payment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.PaymentDisplayOption;
import com.app.dream11.Model.PaymentOptionList;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Model.SaveCardDetails;
import com.app.dream11.Payment.NetBanking.NetBankingFragment;
import com.app.dream11.UI.PaymentCardView;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.layoutmanagers.MGridLayoutManager;
import com.app.dream11Pro.R;

import java.util.Map;

import app.databinding.AppUtils;
import app.databinding.CvvTextWatcher;
import app.databinding.PagedRecyclerView;
import app.databinding.PaymentManager;
import app.databinding.SavedCardsAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The payment options for an amount, group by group as the server lists them: cards (saved cards,
 * each paid with its security code, and a new card), net banking, UPI apps and wallets.
 */
public class PaymentLandingFragment extends BaseFragment {

    /**
     * ADDCARDANDPROCEED is the flow this page sends, and it is also the default the payment
     * activity fills in when a flow state has none.
     */
    public enum ADDCARDFLOW {
        ADDCARD,
        ADDCARDANDPROCEED
    }

    /**
     * Cleared rather than disposed in onDestroyView, so it can take new subscriptions if the view
     * is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PaymentManager paymentManager;
    private LinearLayout content;
    private double amount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The amount stays 0.0 when the arguments lack it or hold a non-number; any Number type is
        // accepted.
        if (getArguments() != null && getArguments().get(AppConstants.AMOUNT) instanceof Number) {
            amount = ((Number) getArguments().get(AppConstants.AMOUNT)).doubleValue();
        }
        ScrollView scroll = new ScrollView(getContext());
        content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content);
        // The amount row has no click listener.
        addRow("₹" + AppUtils.formatDoubleSmart(amount), null);

        paymentManager = new PaymentManager();
        paymentManager.setAmountText(AppUtils.formatDoubleSmart(amount));
        // Loads on the io scheduler and handles results on the main thread, because showOptions
        // adds views; an error goes to the base fragment's showError.
        disposables.add(paymentManager.loadDisplayOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showOptions, error -> showError(getView(), error)));
        return scroll;
    }

    private void showOptions(PaymentDisplayOption option) {
        // Groups appear in the order the map iterates.
        for (Map.Entry<String, PaymentOptionList> group : option.getPaymentType().entrySet()) {
            // An unknown group key gives null, so the raw key becomes the header, and no rows
            // follow because no branch matches null.
            PaymentType type = paymentManager.getPaymentType(group.getKey());
            addRow(type == null ? group.getKey() : type.getHeader(), null);
            if (type == PaymentType.Cards) {
                // The saved-card list appears only when it is non-empty, while "Add new card" is
                // always added for the card group.
                if (group.getValue().getSaveCardLists() != null && !group.getValue().getSaveCardLists().isEmpty()) {
                    PagedRecyclerView savedCards = new PagedRecyclerView(getContext());
                    savedCards.setLayoutManager(new MGridLayoutManager(getContext(), 1));
                    savedCards.setAdapter(new SavedCardsAdapter(getActivity(), group.getValue().getSaveCardLists(),
                            PaymentType.Cards.toString(), (card, y, width, height, shake) -> askCvv(card)));
                    content.addView(savedCards);
                }
                addRow("Add new card", v -> performFlowOperation(new FlowState(FlowStates.ADDCARD)
                        .putExtra("flow", ADDCARDFLOW.ADDCARDANDPROCEED)));
            } else if (type == PaymentType.NetBanking) {
                // Net banking and UPI screens are added directly through the fragment helper with
                // fixed tags, not through flow states.
                addRow("Net banking", v -> getBaseActivity().getFragmentHelper().addFragment(new NetBankingFragment(), "net_banking"));
            } else if (type == PaymentType.UPI && group.getValue().getGatwayNames() != null) {
                // Adds one row per UPI gateway, each opening UPIPaymentFragment with this page's
                // amount and that gateway.
                for (PaymentOptions upi : group.getValue().getGatwayNames()) {
                    addRow(upi.getPayOption(), v -> getBaseActivity().getFragmentHelper()
                            .addFragment(UPIPaymentFragment.newInstance(amount, upi), "upi"));
                }
            } else if (type == PaymentType.Wallet) {
                // The wallet row sends the amount as the AMOUNT extra, which the payment
                // activity's amountOf reads back.
                addRow("Wallets", v -> performFlowOperation(new FlowState(FlowStates.WALLETOPTIONS)
                        .putExtra(AppConstants.AMOUNT, amount)));
            }
        }
    }

    /** Its own title, also when back from the pages it opens, which set theirs. */
    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.title_payment_options));
    }

    /**
     * A tapped saved card is paid with its security code, which the card shows for typing; a code
     * that is not valid shakes the field and pays nothing.
     */
    private void askCvv(SaveCardDetails card) {
        PaymentCardView cardView = new PaymentCardView(getContext());
        cardView.setCardDetails(card);
        cardView.setExpandType(true);
        EditText cvv = cardView.findViewById(R.id.cvv_edit);
        // The watcher's callback is empty; only isValid() is read when Pay is pressed.
        CvvTextWatcher check = new CvvTextWatcher(cvv) {
            @Override
            public void onCvvChanged(boolean isValid, String value) {
            }
        };
        // The dialog's buttons exist only after show(), so the click listener is set on the
        // returned dialog afterwards.
        AlertDialog ask = new AlertDialog.Builder(getContext())
                .setView(cardView)
                .setPositiveButton("Pay", null)
                .setNegativeButton("Cancel", null)
                .show();
        // Replacing the positive button's listener after show() keeps the dialog open on an
        // invalid code; it is dismissed only after the code passes.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!check.isValid()) {
                SavedCardsAdapter.animateShake(cvv);
                return;
            }
            ask.dismiss();
            payWithSavedCard(card, cvv.getText().toString());
        });
    }

    private void payWithSavedCard(SaveCardDetails card, String cvv) {
        // The flow state that saveCard returns is performed on the main thread and decides the
        // payment's next page.
        disposables.add(paymentManager.saveCard(cvv, card)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::performFlowOperation, error -> showError(getView(), error)));
    }

    /**
     * Every row gets 16dp side padding and 8dp vertical padding; a null listener leaves the row
     * unclickable.
     */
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
        // Clearing ends pending loads, so their results never add rows to a destroyed view.
        disposables.clear();
        super.onDestroyView();
    }
}
