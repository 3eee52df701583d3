/*
 * Hosts an embedded PaymentFragment in this fragment's child container and gives it merchant,
 * order, customer and payload arguments built from PaymentManager and ActivityCallbacks. When the
 * payment fragment reports back through its callback, the result goes either to a server status
 * query (when isUpiEnabled) or to parsing a redirect URL out of the payload. Both routes end in
 * onPaymentSuccess or onPaymentFailed. Each of these reports to the BooleanCallback and then
 * clears the container and back stack, so setListener must be called before any result arrives.
 * Back presses are forwarded to the payment fragment while it is attached.
 */
package com.app.dream11.Payment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.R;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.core.service.cache.CacheController;
import com.app.dream11.core.service.graphql.PaymentTransactionStatusQuery;

import in.dortarix.godel.ui.PaymentFragment;
import in.dortarix.hypersdk.core.DortarixCallback;

import java.util.ArrayList;
import java.util.Collections;

import app.databinding.ActivityCallbacks;
import app.databinding.ApiResponse3;
import app.databinding.BooleanCallback;
import io.reactivex.disposables.CompositeDisposable;
import de.greenrobot.event.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.databinding.LoadingDialog;
import app.databinding.PaymentManager;

public class DortaRixFragment extends BaseFragment {
    PaymentFragment paymentFragment;
    PaymentManager paymentManager;
    /**
     * Ensures only the first redirect carrying the response marker is acted on, so the listener is
     * not called twice for one payment.
     */
    private boolean responseHandled = false;
    BooleanCallback listener;
    /**
     * Holds the status-query subscription so that onDestroy can dispose it and a pending query
     * cannot call back after the fragment is gone.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jus_pay, container, false);
        paymentManager = new PaymentManager();
        // Arguments and callback must both be set on the payment fragment before
        // showPaymentFragment commits it.
        DortarixCallback callback = createCallback();
        paymentFragment = new PaymentFragment();
        paymentFragment.setArguments(createArguments());
        paymentFragment.setDortarixCallback(callback);
        setTitle(paymentManager.getPaymentUrl());
        showPaymentFragment();
        return view;
    }

    private Bundle createArguments() {
        Bundle bundle = new Bundle();
        // Common payment fields go in first, then the fields that depend on the service type.
        bundle = addPaymentParams(bundle);
        return addPayloadParams(bundle);
    }
    @NonNull
    private DortarixCallback createCallback() {
        return (requestCode, resultCode, data) -> {
            // Dropping the reference makes onBackPressed stop forwarding to a finished payment
            // fragment and fall back to the base handling.
            paymentFragment = null;
            // Result codes other than OK and CANCELED are ignored, so no outcome is reported for
            // them.
            if (resultCode == Activity.RESULT_OK) {
                Log.d("response", resultCode + " " + data.getStringExtra("payload"));
                handleResponse(data.getStringExtra("payload"), true);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d("response", resultCode + " " + data.getStringExtra("payload"));
                handleResponse(data.getStringExtra("payload"), false);
            }
        };
    }
    private void showPaymentFragment() {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.dortarixFragment, paymentFragment, "jusypay");
            transaction.addToBackStack("jusypay");
            // commitAllowingStateLoss lets the commit go through even after state is saved; any
            // other exception is only printed.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void exitPayment(){
        getBaseActivity().clearFragmentContainer();
        getBaseActivity().getFragmentHelper().clearBackStack();
    }
    /**
     * When isUpiEnabled, the server status decides the outcome and the success flag is ignored.
     */
    public void handleResponse(String payload, boolean success) {
        if (paymentManager.isUpiEnabled())
            verifyTransaction(payload);
        else
            handleResult(payload, success);
    }


    private void verifyTransaction(String payLoad) {
        LoadingDialog dialog = new LoadingDialog(getContext());
        // The loading dialog is shown on subscribe and dismissed on the first response or on
        // error. Results are delivered on the main thread.
        disposables.add(paymentManager
                .queryTransactionStatus(payLoad)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> dialog.show())
                .doOnNext(response -> dialog.dismiss())
                .doOnError(throwable -> dialog.dismiss())
                .subscribe(response -> handleTransactionStatus(response),
                        error -> onVerifyError(error)));
    }

    private void handleResult(String data, boolean success) {
        if (success) {
            handleRedirect(data);
        } else {
            onPaymentFailed();
        }
    }

    private void handleTransactionStatus(ApiResponse3<PaymentTransactionStatusQuery.Data> response) {
        // A response with errors, or with a false status, counts as a failure.
        if (!response.hasErrors()) {
            if (response.getData().paymentTransactionStatus().status()) {
                onPaymentSuccess();
                return;
            }
        }
        onPaymentFailed();
    }

    private void onVerifyError(Throwable error) {
        onPaymentFailed();
    }

    public void handleRedirect(String redirectString) {
        Log.v("DortaRixFragment", redirectString);
        try {
            String urlString = paymentManager.extractRedirectUrl(redirectString);
            if (urlString != null && !urlString.isEmpty()) {
                if (urlString.contains(PaymentConstants.PAYMENT_RESPONSE_MARKER) && !responseHandled) {
                    responseHandled = true;
                    // The status is taken as the text after the last '&'. For example, "a=1&b=2&X"
                    // yields "X", which is compared case-insensitively. If it matches neither
                    // status, nothing is reported, and responseHandled stays true, so later
                    // redirects are ignored too.
                    String[] splitString = urlString.split("&");
                    String status = splitString[splitString.length - 1];
                    if (status.equalsIgnoreCase(PaymentConstants.CANCEL_STATUS)) {
                        onPaymentFailed();
                    } else if (status.equalsIgnoreCase(PaymentConstants.SUCCESS_STATUS)) {
                        onPaymentSuccess();
                    }
                }
            }
        } catch (Exception e) {
            // A failure while extracting or parsing is printed, and no outcome is reported.
            e.printStackTrace();
        }

    }

    private void onPaymentSuccess() {
        // Tracking uses a new PaymentManager but the amount from this instance. The deposit cache
        // is invalidated so that later reads fetch fresh data.
        new PaymentManager().trackDepositSuccess(paymentManager.getAmountText());
        new CacheController().invalidate(CacheController.CACHE_ACTION.DEPOSIT);
        listener.onResult(true);
        exitPayment();
    }

    public void onPaymentFailed() {
        // Any EventBus subscriber for the "pFailed" string is notified before the listener.
        EventBus.getDefault().post("pFailed");
        listener.onResult(false);
        exitPayment();
    }


    public Bundle addPaymentParams(Bundle bundle) {
        ActivityCallbacks appPref = new ActivityCallbacks();
        bundle.putString("merchant_id", PaymentConstants.MERCHANT_ID);
        bundle.putString("client_id", PaymentConstants.CLIENT_ID);

        // Both order_id and transaction_id take the value of getCustomerId.
        bundle.putString("order_id", paymentManager.getCustomerId());
        bundle.putString("transaction_id", paymentManager.getCustomerId());
        bundle.putString("amount", paymentManager.getAmountText());

        bundle.putString("customer_id", appPref.getUserId() + "");
        bundle.putString("customer_email", appPref.getEmailId());
        bundle.putString("service", paymentManager.getDortarixServiceType().getServiceName());
        bundle.putString("customer_phone_number", appPref.getMobileNumber());
        bundle.putString("environment", "prod");
        ArrayList<String> stringArrayList = new ArrayList<>();
        // END_URLS is copied into an ArrayList because putStringArrayList takes an ArrayList.
        Collections.addAll(stringArrayList, PaymentConstants.END_URLS);
        bundle.putStringArrayList("endUrls", stringArrayList);

        return bundle;
    }

    private Bundle addPayloadParams(Bundle bundle) {
        // The OTHER service gets only a "url" entry; every other service gets the built payment
        // JSON plus the session token.
        if (paymentManager.getDortarixServiceType() == PaymentConstants.DortarixServiceType.OTHER) {
            bundle.putString("url", paymentManager.getTransactionId());
        } else {
            bundle.putString("payload", paymentManager.buildPaymentJson());
            bundle.putString("session_token", paymentManager.getPaymentToken());
        }
        return bundle;
    }

    public void setListener(BooleanCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the back press was forwarded. Otherwise it runs the base handling and
        // returns false.
        if(paymentFragment != null && paymentFragment.isAdded()) {
            paymentFragment.backPressHandler(true);
            return true;
        }
        super.onBackPressed();
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(disposables != null && !disposables.isDisposed())
            disposables.dispose();
    }
}
