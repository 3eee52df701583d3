/*
 * Runs the verification flow: when the flow state is VERIFICATION, or after any step posts a
 * Label2 event, it fetches the user's details through VerificationManager, records in static flags
 * what is verified, and replaces the shown fragment with the first open step. The static proof
 * URIs and flags are shared with the step fragments, which can read them without a reference to
 * this activity. EventBus registration follows onStart and onStop, so a submission that arrives
 * while the activity is stopped is not received.
 */
package com.app.dream11.Verification;

import android.os.Bundle;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FetchVerificationResponse;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11Pro.R;

import app.databinding.ErrorCallback;
import app.databinding.IntBox;
import app.databinding.Label2;
import app.databinding.VerificationManager;
import de.greenrobot.event.EventBus;

/**
 * Hosts the account verification steps: mobile, email, PAN and bank. The steps share the proof
 * images taken and what is verified so far.
 */
public class VerificationActivity extends BaseActivity {
    public static final int REQUEST_CODE_GOOGLE_SIGN_IN = 9001;
    public static final int REQUEST_GOOGLE_SIGN_IN = REQUEST_CODE_GOOGLE_SIGN_IN;
    public static String proofUri;
    public static String capturedImageUri;
    /**
     * Set only in showStep from the last fetched details; being static, they outlive this activity
     * and keep their last value (or false) until a fetch completes.
     */
    public static boolean isPanVerified;
    public static boolean isEmailVerified;
    public static boolean isBankVerified;

    private VerificationManager verificationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
        verificationManager = new VerificationManager();
    }

    public VerificationManager getVerificationManager() {
        return verificationManager;
    }

    @Override
    protected boolean handleFlowState(FlowState flowState) {
        // Any other flow state returns false and is left unhandled here.
        if (flowState.getFlowState() != FlowStates.VERIFICATION) {
            return false;
        }
        loadSteps();
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * A step was submitted: the details are read again and the next step shown.
     */
    public void onEvent(Label2 submittedStep) {
        loadSteps();
    }

    /**
     * Reads what is verified so far and shows the first step still open: mobile and e-mail, then
     * PAN, then the bank account (whose form opens once e-mail and PAN are verified).
     */
    private void loadSteps() {
        verificationManager.fetchVerificationDetails(new ErrorCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(ErrorModel error) {
                showError(getRootView(), error);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(Object data) {
                // The cast is unchecked: fetchVerificationDetails must deliver a
                // FetchVerificationResponse, or this throws ClassCastException.
                showStep((FetchVerificationResponse) data);
            }
        });
    }

    private void showStep(FetchVerificationResponse details) {
        // Any value but "0" counts as verified, so a missing flag reads as verified; PAN needs the
        // info present and exactly "1"; bank is derived from the two, never read from the details.
        isEmailVerified = !"0".equals(details.getIsCommEmailVerified());
        isPanVerified = details.getPanVerificationInfo() != null && "1".equals(details.getPanVerificationInfo().getIsVerified());
        isBankVerified = isEmailVerified && isPanVerified;
        // IntBox subscribers hear of the refreshed flags before the new step is added.
        EventBus.getDefault().post(new IntBox(0));
        BaseFragment step;
        // Example: mobile "1", e-mail "1" and PAN info "0" skip MobileFragment and show
        // PanFragment; with PAN "1" too, BankFragment shows.
        if ("0".equals(details.getIsMobileVerified()) || !isEmailVerified) {
            step = new MobileFragment();
        } else if (!isPanVerified) {
            step = new PanFragment();
        } else {
            step = new BankFragment();
        }
        // Each step receives the whole response under "data" to fill its form.
        Bundle args = new Bundle();
        args.putSerializable("data", details);
        step.setArguments(args);
        // The step takes the place of the one done, so Back leaves the verification.
        getFragmentHelper().resetToFragment(step, step.getClass().getSimpleName());
    }
}
