/*
 * Runs a card entry form in one of two modes, chosen by the "flow" argument: saving a card, or
 * adding a card with its CVV and paying with it. Text watchers check each field as the user types
 * and re-enable the submit button. They also store the values that onClick later sends: card
 * number, expiry month and year. Focus listeners show or clear field errors when a field loses
 * focus. onClick builds a SaveCardDetails and runs the request for the flow on an io thread, with
 * results handled on the main thread. On success the fragment leaves the back stack, and onDestroy
 * disposes any request still running.
 */
package com.app.dream11.Payment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.SaveCardDetails;
import com.app.dream11.UI.DeleteCardDialog;

import java.io.Serializable;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.databinding.ApiResponse;
import app.databinding.AppUtils;
import app.databinding.CardNumberTextWatcher;
import app.databinding.CardNumberValidator;
import app.databinding.CvvTextWatcher;
import io.reactivex.disposables.Disposable;
import app.databinding.FontButton;
import app.databinding.FontEditText;
import app.databinding.RelativeTimeTextView;
import app.databinding.LoadingDialog;
import app.databinding.PaymentManager;
import io.reactivex.schedulers.Schedulers;
import app.databinding.ValidityTextWatcher;

public class AddCardFragment extends BaseFragment {

    @BindView(2131230798)
    FontButton addCard;
    @BindView(2131232349)
    FontEditText validityNumber;
    @BindView(2131232348)
    TextInputLayout validityLayout;
    @BindView(2131231053)
    TextInputLayout cvvLayout;
    @BindView(2131231054)
    FontEditText cvvNumber;
    @BindView(2131230933)
    FontEditText cardNumber;
    @BindView(2131230934)
    TextInputLayout cardNumberLayout;
    LoadingDialog progressDialog;
    @BindView(2131231620)
    RelativeTimeTextView numberInfo;
    /**
     * Set on every validity callback, even for an incomplete or invalid expiry, so onClick relies
     * on isFormValid to keep bad values from being sent.
     */
    int expMonth;
    int expYear;
    @BindView(2131231979)
    RelativeLayout stampRel;
    @BindView(2131231055)
    RelativeLayout cvvRel;
    @BindView(2131230917)
    RelativeLayout cRel;
    /**
     * Kept after the first inflation, so a later onCreateView returns the same view and does not
     * bind or attach watchers again.
     */
    View rootView;
    private CardNumberTextWatcher cardNumberWatcher;
    ValidityTextWatcher validityWatcher;
    CvvTextWatcher cvvWatcher;
    /**
     * Set only from the card watcher's callback value; onClick sends this, not the field text.
     */
    String cardNumberText;
    String cvvText;
    /**
     * Holds only the most recent request, which onDestroy disposes.
     */
    Disposable saveSubscription;
    PaymentManager cardService;
    /**
     * Compared case-insensitively by isAddCardFlow and isAddCardAndProceedFlow; stays null when
     * the fragment has no arguments.
     */
    String flow;

    /**
     * Copies only "flow" into the arguments, via toString. A map without that key makes params.get
     * return null, and toString then throws NullPointerException.
     */
    public static AddCardFragment newInstance(Map<String, Serializable> params) {
        Bundle bundle = new Bundle();
        bundle.putString("flow", params.get("flow").toString());
        AddCardFragment addCardFragment = new AddCardFragment();
        addCardFragment.setArguments(bundle);
        return addCardFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // On reuse only the title is set again; the watchers and bindings from the first pass are
        // still attached.
        if (rootView != null) {
            setTitle(getString(2131755176));
            return rootView;
        }
        rootView = inflater.inflate(2131427380,
                container, false);
        // Must come before anything below that touches the annotated views, which are null until
        // bound.
        ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            flow = getArguments().getString("flow");
        }
        setTitle(getString(2131755176));
        progressDialog = new LoadingDialog(getContext());
        cardService = new PaymentManager();
        // Any flow other than ADDCARD, including null, takes the else branch, which tracks the
        // selection event and shows the CVV rows.
        if (isAddCardFlow()) {
            addCard.setText("SAVE CARD");
            stampRel.setVisibility(View.VISIBLE);
            cvvRel.setVisibility(View.GONE);
            cRel.setVisibility(View.GONE);
        } else {
            NewEvents addCardEvents = new NewEvents("Payment Option Selected", EventCategory.$UNKNOWN).addProperty
                    ("paymentType", "add-card")
                    .addProperty("paymentSubType", "unknown")
                    .addProperty("designVersion", "1.2");
            appController.trackEvent(addCardEvents);
            addCard.setText(getString(2131755782));
            stampRel.setVisibility(View.GONE);
            cvvRel.setVisibility(View.VISIBLE);
            cRel.setVisibility(View.VISIBLE);
        }

        // Paired with the unlock in onStop and in the success handlers.
        AppUtils.lockOrientation((Activity) getBaseActivity());
        attachWatchers();
        return rootView;
    }

    public void attachWatchers() {
        // All three watchers are created before any listener is added. A callback from one watcher
        // reaches isFormValid, which reads all three, so none of them may still be null at that
        // point.
        validityWatcher = createValidityWatcher();
        cvvWatcher = createCvvWatcher();
        cardNumberWatcher = createCardNumberWatcher();
        validityNumber.addTextChangedListener(validityWatcher);
        cvvNumber.setOnFocusChangeListener(cvvFocusListener());
        cvvNumber.addTextChangedListener(cvvWatcher);
        validityNumber.setOnFocusChangeListener(validityFocusListener());
        cardNumber.addTextChangedListener(cardNumberWatcher);
        cardNumber.setOnFocusChangeListener(cardNumberFocusListener());
    }

    @Override
    public void onStop() {
        super.onStop();
        AppUtils.unlockOrientation(getBaseActivity());
    }

    @NonNull
    public View.OnFocusChangeListener cvvFocusListener() {
        // When the field loses focus, an empty CVV counts as no error. Only a non-empty value that
        // cvvWatcher rejects gets the error message.
        return (view, hasFocus) -> {
            if (hasFocus) {
                cvvLayout.setError("");
                cvvLayout.setErrorEnabled(false);
            } else if (cvvWatcher.isValid() || cvvNumber.getText().toString().isEmpty()) {
                cvvLayout.setError("");
                cvvLayout.setErrorEnabled(false);
            } else {
                cvvLayout.setError(getString(2131755297));
            }
        };
    }

    @NonNull
    public View.OnFocusChangeListener validityFocusListener() {
        // Gaining focus restores the hint and hides the error. Losing focus with empty text only
        // resets the hint, so the expiry check runs only on non-empty input.
        return (view, hasFocus) -> {
            if (hasFocus) {
                validityLayout.setHint(getString(2131755422));
                validityLayout.setErrorEnabled(false);
            } else {
                if (validityNumber.getText().toString().isEmpty()) {
                    validityLayout.setHint(getString(2131755422));
                } else {
                    if (ValidityTextWatcher.isValidExpiry(validityNumber.getText().toString())) {
                        validityLayout.setError("");
                        validityLayout.setErrorEnabled(false);
                    } else {
                        validityLayout.setError(getString(2131755345));
                    }
                }
            }
        };
    }

    @NonNull
    public View.OnFocusChangeListener cardNumberFocusListener() {
        // An empty number on blur leaves the error that was cleared on focus. A number that is not
        // recognized gets one of two messages, depending on whether CardNumberValidator accepts
        // it, and the info text is hidden.
        return (view, hasFocus) -> {
            if (hasFocus) {
                cardNumberLayout.setError("");
                cardNumberLayout.setErrorEnabled(false);
                numberInfo.setVisibility(View.VISIBLE);
            } else {
                if (!cardNumber.getText().toString().isEmpty()) {
                    if (cardNumberWatcher.isCardRecognized()) {
                        numberInfo.setVisibility(View.VISIBLE);
                        cardNumberLayout.setError("");
                        cardNumberLayout.setErrorEnabled(false);
                    } else {
                        if (CardNumberValidator.isValidNumber(cardNumber.getText().toString())) {
                            numberInfo.setVisibility(View.GONE);
                            cardNumberLayout.setError(getString(2131755097));
                        } else {
                            numberInfo.setVisibility(View.GONE);
                            cardNumberLayout.setError(getString(2131755177));
                        }
                    }
                }
            }
        };
    }

    @NonNull
    public CvvTextWatcher createCvvWatcher() {
        return new CvvTextWatcher(cvvNumber) {
            @Override
            public void onCvvChanged(boolean isValid, String value) {
                // Stored for reference; the update request in onClick reads the CVV straight from
                // cvvNumber.
                cvvText = value;
                refreshSubmitButton();
            }
        };
    }

    @NonNull
    public CardNumberTextWatcher createCardNumberWatcher() {
        // As in the blur check, this callback shows the supported-network error for a number that
        // CardValidator accepts but no known network recognizes, and hides it otherwise.
        return new CardNumberTextWatcher(cardNumber) {
            @Override
            public void onCardNumberChanged(boolean isValid, String value) {
                if (!isValid && CardNumberValidator.isValidNumber(cardNumber.getText().toString())) {
                    numberInfo.setVisibility(View.GONE);
                    cardNumberLayout.setError(getString(2131755097));
                } else {
                    numberInfo.setVisibility(View.VISIBLE);
                    cardNumberLayout.setError("");
                    cardNumberLayout.setErrorEnabled(false);
                }
                // Stored after the error state is updated, whether or not the number is valid, so
                // the enablement check below sees the newest value.
                cardNumberText = value;
                refreshSubmitButton();
            }
        };
    }

    @NonNull
    public ValidityTextWatcher createValidityWatcher() {
        return new ValidityTextWatcher(validityNumber) {
            @Override
            public void onValidityChanged(boolean isValid, String value, int month, int year) {
                expMonth = month;
                expYear = year;
                // Below five characters the error is cleared, so a partly typed expiry is not
                // flagged while the user is still typing.
                if (validityNumber.getText().toString().length() >= 5) {
                    if (ValidityTextWatcher.isValidExpiry(validityNumber.getText().toString())) {
                        validityLayout.setError("");
                        validityLayout.setErrorEnabled(false);
                    } else {
                        validityLayout.setError(getString(2131755345));
                    }
                } else {
                    validityLayout.setError("");
                    validityLayout.setErrorEnabled(false);
                }
                // A valid expiry moves focus to the CVV field; in the add-card flow that field
                // sits in the hidden cvvRel.
                if (isValid) {
                    cvvNumber.requestFocus();
                }
                refreshSubmitButton();
            }
        };
    }

    /**
     * Called from every watcher callback, so the button tracks the form on each keystroke.
     */
    private void refreshSubmitButton() {
        addCard.setEnabled(isFormValid());
    }

    /**
     * Example: in the ADDCARD flow the CVV check is skipped, so a valid expiry and a recognized
     * card enable the button with the CVV field empty. In any other flow, cvvWatcher must also
     * report valid.
     */
    public boolean isFormValid() {
        return validityWatcher.isValid() && (isAddCardFlow() || cvvWatcher.isValid()) && cardNumberWatcher
                .isCardRecognized();
    }

    @OnClick
    public void onClick() {
        // The check runs again here, so a click that arrives while the form is invalid sends
        // nothing.
        if (isFormValid()) {
            progressDialog.show();
            SaveCardDetails card = new SaveCardDetails();
            // String concatenation gives no zero padding: a month of 3 is sent as "3".
            card.setCard_exp_month("" + expMonth);
            card.setCard_exp_year("" + expYear);
            card.setCard_number(cardNumberText);

            if (isAddCardFlow()) {
                appController.trackEvent(new NewEvents("Card Save Intitated", EventCategory.$UNKNOWN));
                // The request runs on Schedulers.io() and both callbacks run on the main thread,
                // where they can touch views and the dialog.
                saveSubscription = cardService.tokenizeCard(card)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onCardSaved, this::onSaveError);
            } else if (isAddCardAndProceedFlow()) {
                appController.trackEvent(new NewEvents("Add Card CVVpay", EventCategory.$UNKNOWN));
                // The CVV goes as a separate argument, read from the field at click time, while
                // the card details carry number and expiry.
                saveSubscription = cardService.updateCard(cvvNumber.getText().toString(), card)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onCvvPaySuccess, this::onPayError);

            }
        }
    }

    /**
     * Dismisses the dialog shown in onClick before reporting the error, and the fragment stays in
     * place so the user can retry.
     */
    private void onSaveError(Throwable error) {
        progressDialog.dismiss();
        showError(getView(), error);
    }

    /**
     * Orientation is unlocked before popping, since the fragment is leaving. Clearing the CVV
     * stops it from remaining in the field.
     */
    private void onCardSaved(ApiResponse success) {
        progressDialog.dismiss();
        cvvNumber.setText("");
        appController.trackEvent(new NewEvents("Card Saved", EventCategory.$UNKNOWN));
        AppUtils.unlockOrientation(getContext());
        getBaseActivity().getFragmentHelper().popBackStackSafe();
    }

    public boolean isAddCardFlow() {
        // equalsIgnoreCase returns false for a null argument, so a fragment without a flow is in
        // neither flow.
        return PaymentLandingFragment.ADDCARDFLOW.ADDCARD.toString().equalsIgnoreCase(flow);
    }

    public boolean isAddCardAndProceedFlow() {
        return PaymentLandingFragment.ADDCARDFLOW.ADDCARDANDPROCEED.toString().equalsIgnoreCase(flow);
    }

    private void onPayError(Throwable error) {
        progressDialog.dismiss();
        showError(getView(), error);
    }

    /**
     * The returned FlowState is passed on only when the proceed flow still holds. The back stack
     * is popped to root first, so the activity runs the next step from the root fragment.
     */
    private void onCvvPaySuccess(FlowState success) {
        appController.trackEvent(new NewEvents("Add Card Payattempt", EventCategory.$UNKNOWN));
        cvvNumber.setText("");
        progressDialog.dismiss();
        if (isAddCardAndProceedFlow()) {
            AppUtils.unlockOrientation(getContext());
            getBaseActivity().getFragmentHelper().popToRoot();

            getBaseActivity().performFlowOperation(success);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until the first submit; disposing stops callbacks from touching views after the
        // fragment is destroyed.
        if (saveSubscription != null) {
            saveSubscription.dispose();
        }
    }

    // Shows the CVV help dialog
    @OnClick
    void onClick(View view) {
        // A new dialog of type CVV is built on each tap and shown with a null listener.
        DeleteCardDialog deleteCardDialog = new DeleteCardDialog(getBaseActivity());
        deleteCardDialog.setType(DeleteCardDialog.TYPE.CVV);
        PaymentManager manager = new PaymentManager();
        deleteCardDialog.setListener(null);
        deleteCardDialog.show();
    }
}
