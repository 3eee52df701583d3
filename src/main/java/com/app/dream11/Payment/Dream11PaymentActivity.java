/*
 * Maps each payment flow state to the screen that serves it, all in one container. Most states go
 * through show, which returns to a screen already in the stack for that state instead of adding a
 * duplicate. Add cash clears the listing config first, wallet options reload a list already shown,
 * and add card fills in a default flow. Unknown states return false.
 */
package com.app.dream11.Payment;

import android.os.Bundle;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Payment.PaymentLandingFragment.ADDCARDFLOW;
import com.app.dream11.QuickCheck.EligibilityCheckFragment;
import com.app.dream11.Withdraw.WithdrawFragment;
import com.app.dream11Pro.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Hosts adding cash and the payment options, cards and wallets.
 */
public class Dream11PaymentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
    }

    @Override
    protected boolean handleFlowState(FlowState flowState) {
        // Every handled case returns true, whether it added a screen or found an existing one;
        // only the default case returns false.
        switch (flowState.getFlowState()) {
            case ADD_CASH:
                // Add cash opened as its own screen (Home's banner, a link, the profile) goes on with no join after its payment.
                DreamApplication.getInstance().getFeatureManager().getLeagueListing().setListingConfig(null);
                // Passes null, the source extra and 0.0 to newInstance, and the source extra must
                // be a String or absent. withExtras is false because newInstance builds the
                // arguments itself.
                return show(RefillFragment.newInstance(null, (String) flowState.getExtra("source"), 0.0, null), flowState, false);
            case PAYMENTOPTIONS:
                return show(new PaymentLandingFragment(), flowState, true);
            case WALLETOPTIONS:
                // Its setFlowState refreshes a shown list, so a new one is added without it; one in the stack shows again, loaded anew.
                WalletsOptionsFragment wallets = (WalletsOptionsFragment) getFragmentHelper().findFragmentForFlow(flowState);
                if (wallets != null) {
                    wallets.loadOptions(false);
                } else {
                    // A new wallet list gets its amount from the AMOUNT extra through amountOf.
                    getFragmentHelper().addFragment(WalletsOptionsFragment.newInstance(amountOf(flowState)), flowState.getFlowState().getString());
                }
                return true;
            case ADDCARD:
                Map<String, Serializable> params = new HashMap<>();
                Serializable flow = flowState.getExtra("flow");
                // A missing flow extra defaults to ADDCARDANDPROCEED, and a given flow is passed
                // on as it is.
                params.put("flow", flow == null ? ADDCARDFLOW.ADDCARDANDPROCEED : flow);
                return show(AddCardFragment.newInstance(params), flowState, false);
            case SAVECARD:
                return show(new SaveCardListFragment(), flowState, true);
            case PAYMENTWEB:
                return show(new PaymentWebViewFragment(), flowState, true);
            case PAYMENTJUSPAY:
                return show(new DortaRixFragment(), flowState, true);
            case LINK_WALLET:
                return show(new LinkWalletFragment(), flowState, true);
            case VERIFY_WALLET:
                return show(new VerifyWalletFragment(), flowState, true);
            case RECHARGE_WALLET:
                return show(new RechargeWalletFragment(), flowState, true);
            case MANAGE_WALLET:
                return show(new ManageWalletFragment(), flowState, true);
            case MANAGE_PAYMENT_OPTIONS:
                return show(new ManagePaymentOptionsFragment(), flowState, true);
            case WITHDRAW_CASH:
            // Both withdraw states open a WithdrawFragment that receives the state and its extras.
            case WITHDRAW_CASH_LITE:
                return show(new WithdrawFragment(), flowState, true);
            case DEPOSIT_ELIGIBILITY_CHECK:
                return show(new EligibilityCheckFragment(), flowState, true);
            default:
                return false;
        }
    }

    /**
     * Reads the AMOUNT extra as a double from any Number type, so an Integer 500 gives 500.0; a
     * missing or non-number extra gives 0.0.
     */
    private static double amountOf(FlowState flowState) {
        Serializable amount = flowState.getExtra(AppConstants.AMOUNT);
        return amount instanceof Number ? ((Number) amount).doubleValue() : 0.0;
    }

    /**
     * Shows the state's screen on top of the ones before it; withExtras hands the state's extras to
     * a screen that reads them from its arguments. A state whose screen is in the stack returns to
     * it, closing the pages above (those of a finished payment).
     */
    private boolean show(BaseFragment fragment, FlowState flowState, boolean withExtras) {
        // The lookup comes first, so when a screen for the state already exists, the fragment
        // passed in is dropped unused and its state is not changed.
        if (getFragmentHelper().findFragmentForFlow(flowState) != null) {
            return true;
        }
        if (withExtras) {
            fragment.setArguments(flowState.getExtras());
        }
        fragment.setFlowState(flowState);
        getFragmentHelper().addFragment(fragment, flowState.getFlowState().getString());
        return true;
    }
}
