/*
 * Shows an input screen for paying a fixed amount with one chosen payment option. newInstance
 * stores the amount and option in the arguments, and onCreateView reads them back and binds this
 * fragment as the listener and an ObservableText as the input handler. When the listener's
 * onDismiss fires, an event is tracked and requestFlowState is sent the formatted amount, the
 * entered text and the option id. A success hands the returned flow state to performFlowOperation,
 * and an error re-enables the input. Requests that are still pending are cleared in onStop.
 */
package com.app.dream11.Payment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.app.dream11.R;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PaymentOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.databinding.AmountInputBinding;
import app.databinding.AppUtils;
import io.reactivex.disposables.CompositeDisposable;
import app.databinding.DataBindingUtil;
import app.databinding.DismissListener;
import app.databinding.FlowStateTracker;
import app.databinding.LoadingDialog;
import app.databinding.ObservableText;
import app.databinding.PresenterFactory;

public class UPIPaymentFragment extends BaseFragment implements DismissListener {

    /**
     * Holds the entered text and its valid flag; the flag is false while a request is running and
     * true again after an error.
     */
    private ObservableText presenter;
    private LoadingDialog loader;
    private AmountInputBinding binding;
    private PaymentOptions paymentOptions;
    private double amount;
    private CompositeDisposable disposables;
    private FlowStateTracker paymentService;
    private String formattedAmount;

    public UPIPaymentFragment() {
        // The amount stays 0 when the fragment is created without arguments.
        amount = 0;
    }


    /**
     * The keys "amt" and "PAYMENT_OPTIONS" must match the ones read back in onCreateView.
     */
    public static UPIPaymentFragment newInstance(double amount, PaymentOptions option) {
        Bundle args = new Bundle();
        args.putDouble("amt", amount);
        args.putSerializable("PAYMENT_OPTIONS", option);

        UPIPaymentFragment fragment = new UPIPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater Inflater,
                             @Nullable ViewGroup container, @Nullable Bundle
                                     savedInstanceState) {

        binding = (AmountInputBinding) DataBindingUtil.inflate(Inflater,
                R.layout.amount_input, container, false);

        paymentService = PresenterFactory.getInstance().createFlowStateTracker();
        presenter = new ObservableText();

        binding.setListener(this);
        binding.setAmountHandler(presenter);
        loader = new LoadingDialog(getBaseActivity());

        if (getArguments() != null) {
            amount = getArguments().getDouble("amt");
            paymentOptions = (PaymentOptions) getArguments().getSerializable("PAYMENT_OPTIONS");
        }
        disposables = new CompositeDisposable();

        initView();
        return binding.getRoot();
    }


    private void initView() {
        setTitle(getString(R.string.title_add_money));
        // Formatted once here and reused for the header, the request and the tracked event.
        formattedAmount = AppUtils.formatDoubleSmart(amount);
        binding.amountHeader.leftView.setText(
                String.format(getString(R.string.add_money_title), formattedAmount));
    }


    @Override
    public void onDismiss() {
        // The event is tracked before the request is built.
        paymentService.trackEvent(buildPaymentEvent());

        disposables.add(paymentService.requestFlowState(formattedAmount, presenter.getText(), paymentOptions.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    hideKeyboard();
                    presenter.setValid(false);
                    loader.show();
                })
                .subscribe((fs) -> {
                    loader.hide();
                    performFlowOperation(fs);
                }, this::onPaymentError));
    }

    /**
     * Undoes what doOnSubscribe did, so the user can edit the input and try again.
     */
    public void onPaymentError(Throwable e) {
        loader.hide();
        presenter.setValid(true);
        showError(binding.getRoot(), e);
    }

    public void hideKeyboard() {
        InputMethodManager not = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (not != null) {
            not.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }
    }

    private NewEvents buildPaymentEvent() {
        // paymentAmount is parsed back from the formatted string, so the event carries the amount
        // as it was displayed.
        return new NewEvents("Payment Option Selected", EventCategory.$UNKNOWN)
                .addProperty("paymentAmount", Double.valueOf(formattedAmount))
                .addProperty("designVersion", "1.2")
                .addProperty("paymentSubType", paymentOptions.getPayOption())
                .addProperty("paymentType", paymentOptions.getPayType());
    }


    @Override
    public void onStop() {
        super.onStop();
        // clear() disposes pending requests but leaves the composite usable for later requests.
        disposables.clear();
    }


}
