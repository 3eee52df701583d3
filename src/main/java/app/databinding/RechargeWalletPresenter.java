/*
 * Drives the wallet recharge screen for the flow held by WalletPaymentPresenter. createValue
 * builds a RechargeWalletViewModel from the flow's selected payment option, amount and config,
 * attaches the handler and subscribes to feature updates. The handler starts recharges and stores
 * typed amounts, and refresh recomputes the low-balance and button states. Recharge results and
 * feature updates are observed on the Android main thread before being posted through the base
 * class.
 */
package app.databinding;

import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FeatureUpdate;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Model.RechargeAmountConfig;
import com.app.dream11.Model.ViewModel.RechargeWalletViewModel;
import com.app.dream11.Model.WalletPaymentFeatureUpdate;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.Utils.FlowTypes;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RechargeWalletPresenter extends BasePresenter {
    private WalletPaymentPresenter walletFlow;

    private RechargeWalletListener handler = new RechargeWalletListener() {
        @Override
        public void onRecharge(RechargeWalletViewModel data) {
            // Empty and non-numeric amounts are ignored. A valid one posts true before the
            // request, and both outcomes post false again.
            if (!AppUtils.isNullOrEmpty(data.getRechargeAmount())) {
                Double rechargeAmount;
                try {
                    rechargeAmount = Double.valueOf(data.getRechargeAmount());
                } catch (NumberFormatException e) {
                    // A non-numeric amount does nothing, like an empty one.
                    return;
                }
                postBoolean(true);
                walletFlow.rechargeWallet(rechargeAmount)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> onRechargeSuccess(response),
                                error -> onRechargeError(error));
            }

        }

        private void onRechargeError(Throwable throwable) {
            postBoolean(false);
            postError(walletFlow.mapError(throwable));
        }

        private void onRechargeSuccess(FeatureResponse<String> flowState) {
            postBoolean(false);
            postFlowState(flowState.getFlowState());
        }

        // Only stores the text; the low-balance and enabled states change when refresh() is
        // called.
        @Override
        public void onAmountChanged(String amount) {
            ((RechargeWalletViewModel) getValue()).setRechargeAmount(amount);
        }
    };
    private Disposable featureSubscription;


    @Override
    public Object createValue() {
        return createModel();
    }

    public RechargeWalletPresenter(WalletPaymentPresenter walletFlow) {
        this.walletFlow = walletFlow;
    }

    public RechargeWalletViewModel createModel() {
        RechargeWalletViewModel model = buildModel(walletFlow.getSelectedPaymentOption(),
                walletFlow.getAmount2() + "", walletFlow.getRechargeAmountConfig(),
                walletFlow.getFlowType());

        // Disposes the previous subscription first, so rebuilding the model never leaves two
        // feature listeners active.
        if (featureSubscription != null && !featureSubscription.isDisposed()) {
            featureSubscription.dispose();
        }
        featureSubscription = walletFlow.subscribeFeatureUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(update -> onFeatureUpdate(update));
        return model;



    }


    /**
     * Reads the current value; a null value is skipped by updateRechargeState.
     */
    public void refresh() {
        updateRechargeState((RechargeWalletViewModel) getValue());
    }

    private RechargeWalletViewModel buildModel(PaymentOptions selectedPayment, String amount,
                                               RechargeAmountConfig rechargeAmountConfig,
                                               FlowTypes flowType) {
        // The amount arrives as a number joined to a string, so a double 500.0 becomes "500.0" and
        // parses back to 500.0.
        double cAmount = AppUtils.isNullOrEmpty(amount) ? 0 : Double.parseDouble(amount);
        RechargeWalletViewModel model = new RechargeWalletViewModel();
        model.setHandler(handler);
        // With no selected payment option the model keeps only its handler; otherwise
        // rechargeAmountConfig must be non-null.
        if (selectedPayment != null) {
            model.setTitle("RECHARGE " + selectedPayment.getPayOption().toUpperCase());
            model.setMinimumRechargeAmount(AppUtils.formatDoubleSmart(rechargeAmountConfig.getAmount1()));
            model.setQuickRechargeAmount1(AppUtils.formatDoubleSmart(rechargeAmountConfig.getAmount2()));
            model.setQuickRechargeAmount2(AppUtils.formatDoubleSmart(rechargeAmountConfig.getAmount3()));


            // Outside the add-cash flow the user types the amount. In it the amount is fixed to
            // the shortfall, so an amount of 500 with a balance of 120 gives 380.
            if (flowType != FlowTypes.ADD_CASH_FLOW) {
                model.setLowBalance(true);
                model.setShouldInputRechargeAmount(true);
            } else {
                model.setShouldInputRechargeAmount(false);
                Double additionWallet = calculateShortfall();
                model.setRechargeAmount(AppUtils.formatDoubleSmart(additionWallet));

            }


            if (selectedPayment != null) {
                model.setWalletType(selectedPayment.getPayOption());
                model.setWalletBalance(AppUtils.formatDoubleSmart(Double.valueOf(selectedPayment.getWalletBalance())));
                // When the balance is below the amount, the minimum recharge becomes the gap, 380
                // in that example, replacing the configured minimum.
                if (selectedPayment.getWalletBalance() < cAmount) {
                    model.setMinimumRechargeAmount(AppUtils.formatDoubleSmart(Double.valueOf(cAmount - selectedPayment
                            .getWalletBalance())));
                }

            }
            updateRechargeState(model);
        }
        return model;
    }

    /**
     * The shortfall is 0 without a selected option, and unparsable input counts as 0. With a 380
     * shortfall, input 300 is low and disabled, while 400 clears both. With a negative shortfall,
     * any positive input enables recharge.
     */
    private void updateRechargeState(RechargeWalletViewModel model) {
        if (model != null) {
            Double shortfall = 0.0;
            if (walletFlow.getSelectedPaymentOption() != null) {
                shortfall = calculateShortfall();
            }
            Double inputAmount;
            try {
                inputAmount = AppUtils.isNullOrEmpty(model.getRechargeAmount()) ? 0 : Double.parseDouble(model.getRechargeAmount());
            } catch (NumberFormatException e) {
                inputAmount = 0.0;
            }

            if (inputAmount < shortfall) {
                model.setLowBalance(true);
            } else {
                model.setLowBalance(false);
            }
            if (inputAmount <= 0 || inputAmount < shortfall) {
                model.setShouldRechargeEnable(false);
            } else {
                model.setShouldRechargeEnable(true);
            }
        }
    }

    /**
     * Amount to pay minus the selected option's balance; it is negative when the balance already
     * covers the amount, and a selected option is required.
     */
    private Double calculateShortfall() {
        return walletFlow.getAmount2() - walletFlow.getSelectedPaymentOption().getWalletBalance();
    }

    /**
     * A manage-wallet flow returns to the wallet management state; every other flow returns to the
     * wallet options.
     */
    public void navigateBack() {
        if (walletFlow.getFlowType() == FlowTypes.MANAGE_WALLET) {
            postFlowState(new FlowState(FlowStates.MANAGE_WALLET));

        } else {
            postFlowState(new FlowState(FlowStates.WALLETOPTIONS));

        }
    }



    /**
     * Handles only wallet payment success and failure, and only when the update is a
     * WalletPaymentFeatureUpdate carrying the message; other events and update types are ignored.
     */
    private void onFeatureUpdate(FeatureUpdate update) {
        if (update.getEventType() != null) {
            switch (update.getEventType()) {
                case WALLET_PAYMENT_SUCCESS:
                    if (update instanceof WalletPaymentFeatureUpdate) {
                        postMessage(((WalletPaymentFeatureUpdate) update).getMessage());
                    }
                    break;
                case WALLET_PAYMENT_FAILED:
                    if (update instanceof WalletPaymentFeatureUpdate) {
                        postErrorMessage(((WalletPaymentFeatureUpdate) update).getMessage());
                    }
            }
        }

    }
}
