/*
 * Hosts a payment page in a WebView and turns the page's redirects into app outcomes. onCreateView
 * reads the payment type from the arguments, turns on JavaScript and DOM storage, and loads an
 * address taken from the payment helper. PaymentUrlClient then watches every navigation for the
 * callback address or a status parameter, and either closes the activity or hands a FlowState to
 * proceedWithFlow. Both branches share the callbackHandled flag, so a result is acted on once.
 * Back presses go through a confirm dialog, and its exitConfirmed flag lets the next press leave.
 */
package com.app.dream11.Payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.R;
import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import app.databinding.AppComponent;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.cache.CacheController;
import com.app.dream11.myprofile.newprofile.model.AddCashUpdateModel;

import de.greenrobot.event.EventBus;
import app.databinding.AppUtils;
import app.databinding.LeaderboardCallback;
import app.databinding.PaymentManager;
import common.GTM;

public class PaymentWebViewFragment extends BaseFragment {

    @BindView(R.id._payment_uc_webview_c)
    WebView web;
    @BindView(R.id.pbLoading)
    ProgressBar Pbar;
    View rootView;
    String url, title, paymentType;
    PaymentManager paymentHelper = new PaymentManager();
    /**
     * Set once a final result has been read from a URL; later callback or status URLs return
     * early, so success or failure events and flow changes are not posted twice.
     */
    boolean callbackHandled = false;
    /**
     * True from the moment the cancel dialog is shown until No or cancel resets it; while true, a
     * back press goes to the base class instead of opening another dialog.
     */
    private boolean exitConfirmed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept for later re-creation, so coming back to this fragment reuses the same
        // WebView and its loaded page instead of inflating and loading again.
        if (rootView != null)
            return rootView;
        if (getArguments() != null)
            paymentType = getArguments().getString("type");
        // The toolbar title comes from getPaymentUrl and the loaded address comes from
        // getTransactionId; an empty title falls back to "Payment".
        title = paymentHelper.getPaymentUrl();
        url = paymentHelper.getTransactionId();
        rootView = inflater.inflate(R.layout._frag_payment_webview, container, false);
        ButterKnife.bind(this, rootView);
        web.getSettings().setBuiltInZoomControls(true);
        web.getSettings().setJavaScriptEnabled(true);
        web.requestFocusFromTouch();
        web.getSettings().setDomStorageEnabled(true);
        // Both clients are set before loadUrl so the first navigation and its progress are already
        // observed.
        web.setWebViewClient(new PaymentUrlClient());
        web.setWebChromeClient(new ProgressChromeClient());
        setTitle(TextUtils.isEmpty(title) ? "Payment" : title);
        web.loadUrl(url);
        if (url != null)
            Log.d("link", url);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        showToolBar();
    }

    @Override
    public boolean onBackPressed() {
        // Example: the first press shows the dialog, sets the flag and consumes the event; if the
        // user neither taps No nor cancels, the next press returns super.onBackPressed().
        if (exitConfirmed) {
            return super.onBackPressed();
        }
        createCancelDialog().show();
        exitConfirmed = true;
        return true;
    }

    /**
     * @return Alert dialog to prompt the user for cancelling the payment process
     */
    @NonNull
    public AlertDialog createCancelDialog() {
        AlertDialog alertDialog;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setPositiveButton("Yes", (dialog, which) -> {
            // isAdded guards getString and the flow change, which need the fragment attached; the
            // cancelled-wallet text is passed to resolveFlowState as the failure message.
            if (isAdded())
                proceedWithFlow(paymentHelper.resolveFlowState(false, getString(R.string.wallet_cancelled), paymentType));
        });
        alertDialogBuilder.setNegativeButton("No", (dialog, which) -> {
            // Dismisses only while the activity is still running; resetting exitConfirmed makes
            // the next back press show the dialog again.
            if (AppUtils.isActivityRunning((Activity) getBaseActivity())) {
                dialog.dismiss();
                exitConfirmed = false;
            }

        });


        // Cancelling the dialog with back or an outside touch resets the flag the same way as No.
        alertDialogBuilder.setOnCancelListener(dialog -> exitConfirmed = false);
        alertDialogBuilder.setTitle("Are you sure?");
        alertDialogBuilder
                .setMessage("Your transaction will be cancelled");

        alertDialog = alertDialogBuilder.create();

        return alertDialog;
    }

    /**
     * @param state Initiates the next appropriate flow that has to be processed for the particular request After the payment is terminated
     */
    private void proceedWithFlow(FlowState state) {
        // Inside the payment activity with a fragment helper, the state goes to
        // performFlowOperation; in any other host the activity finishes and the state is not used.
        if (getActivity() instanceof Dream11PaymentActivity && ((Dream11PaymentActivity) getActivity()).getFragmentHelper() != null) {
            performFlowOperation(state);
        } else {
            getActivity().finish();
        }
    }

    class ProgressChromeClient extends WebChromeClient {
        private ProgressChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            try {
                // The bar shows below 100 and hides at 100; the try block catches failures such as
                // Pbar being null, since its binding is optional.
                if (newProgress < 100) {
                    Pbar.setVisibility(View.VISIBLE);
                } else {
                    Pbar.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }
    }


    class PaymentUrlClient extends WebViewClient {
        private PaymentUrlClient() {
        }

        @Override

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            GTM gtm = AppComponent.getInstance().getComponents().getAnalyticsManager().getTracker();
            try {
                // Callback branch: the result is the last &-separated piece of the URL, so a URL
                // ending in "&" plus STATUS_FAILED takes the failure path; any other last piece
                // still sets callbackHandled but takes neither path.
                if (url.contains(PaymentConstants.CALLBACK_URL)) {
                    if (callbackHandled)
                        return true;
                    callbackHandled = true;
                    String[] status = url.split("&");
                    String lastURLString = status[status.length - 1];
                    if (lastURLString.equalsIgnoreCase(PaymentConstants.STATUS_FAILED)) {
                        EventBus.getDefault().post("pFailed");
                        gtm.trackFailure("Payment_failed");
                        // On failure the payment screen is popped when the fragment helper exists;
                        // otherwise the activity closes.
                        if (getActivity() instanceof Dream11PaymentActivity && ((Dream11PaymentActivity) getActivity()).getFragmentHelper() != null) {
                            ((Dream11PaymentActivity) getActivity()).getFragmentHelper().popBackStackSafe();
                        } else {
                            getActivity().finish();
                        }
                    } else if (lastURLString.equalsIgnoreCase(PaymentConstants.STATUS_SUCCESS)) {
                        // On success the deposit is tracked, the deposit cache is invalidated so
                        // cached deposit data is not reused, and AddCashUpdateModel tells
                        // subscribers to update before the activity finishes.
                        paymentHelper.trackDepositSuccess("" + paymentHelper.getAmount());
                        new CacheController().invalidate(CacheController.CACHE_ACTION.DEPOSIT);
                        gtm.trackSuccess("Payment_success");
                        EventBus.getDefault().post(new AddCashUpdateModel());
                        getActivity().finish();
                        // As after a wallet payment, the listener a join (or My Account) registered goes on.
                        LeaderboardCallback updateCallback = DreamApplication.getInstance().getFeatureManager().getLeagueListing().getListingConfig();
                        // The listing callback is null when none was registered, and then nothing
                        // is notified.
                        if (updateCallback != null) {
                            updateCallback.onSuccess("Payment_success");
                        }
                    }
                } else if (url.contains(PaymentConstants.STATUS_PARAM)) {
                    if (callbackHandled) {
                        return true;
                    }
                    FlowState state = new FlowState(FlowStates.WALLETOPTIONS);
                    state.putExtra(AppConstants.EXTRA_AMOUNT, paymentHelper.getAmount());
                    try {
                        Uri uri = Uri.parse(url);
                        String mStatus = uri.getQueryParameter(PaymentConstants.STATUS_PARAM);
                        if ("2".equals(mStatus)) {
                            callbackHandled = true;
                            String message = uri.getQueryParameter(PaymentConstants.MESSAGE_PARAM);
                            state = paymentHelper.resolveFlowState(false, message, paymentType);
                        } else if ("1".equals(mStatus)) {
                            callbackHandled = true;
                            state = paymentHelper.resolveFlowState(true, "", paymentType);
                            EventBus.getDefault().post(new AddCashUpdateModel());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        paymentHelper.cancelPendingRequests();
                        proceedWithFlow(state);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every URL, handled ones included, is loaded into this same WebView and true is
            // returned, so navigation stays inside this view rather than being handed to another
            // app.
            view.loadUrl(url);
            Log.d("link", url);
            // is handled
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            Log.d("webview", "onReceivedError: ");
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.d("webview", "onReceivedError: ");
            // Cancelling the handler stops loading any page whose certificate check fails; the
            // error is only logged.
            handler.cancel();

        }
    }
}
