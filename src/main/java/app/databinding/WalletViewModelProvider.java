/*
 * Builds the page's VerifyWalletViewModel from the link request and the chosen payment option held
 * by the WalletPaymentPresenter. Submitting posts a busy flag, asks the presenter to verify the
 * code, then posts the next flow state or a mapped error. The OTP row stores the code through
 * setOtp, and the action button submits it via onRefresh.
 */
package app.databinding;

import android.view.View;

import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.LinkWalletOtpRequest;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Model.ViewModel.VerifyWalletViewModel;
import com.app.dream11.Utils.FlowStates;

/**
 * The wallet OTP page: the number and wallet the code was sent for, sending the code typed, and back
 * to the number entry.
 */
public class WalletViewModelProvider extends BasePresenter<VerifyWalletViewModel> implements RefreshCallbacks {
    private final WalletPaymentPresenter repository;
    /**
     * Starts empty, so pressing the action button before any input submits an empty code.
     */
    private String otp = "";

    public WalletViewModelProvider(WalletPaymentPresenter repository) {
        this.repository = repository;
    }

    @Override
    public VerifyWalletViewModel createValue() {
        LinkWalletOtpRequest request = repository.getLinkWalletOtpRequest();
        PaymentOptions option = repository.getSelectedPaymentOption();
        // Without a link request, the wallet name is empty and no mobile number is set.
        VerifyWalletViewModel viewModel = new VerifyWalletViewModel(this, request == null ? "" : request.getWallet());
        if (request != null) {
            viewModel.setMobileNumber(request.getMobileNumber());
        }
        // Without a selected option, the logo stays unset.
        if (option != null) {
            viewModel.setWalletLogo(option.getGatewayIcon());
        }
        return viewModel;
    }

    @Override
    public void onViewTapped(View view) {
        // Goes back to number entry.
        postFlowState(new FlowState(FlowStates.LINK_WALLET));
    }

    /**
     * Links the wallet with the code typed; a refused code shows the server's message.
     */
    public void submitOtp(String otp) {
        // The flag is set back to false on both success and failure.
        postBoolean(true);
        getDisposables().add(repository.verifyWalletOtp(otp).subscribe(response -> {
            postBoolean(false);
            postFlowState(response.getFlowState());
        }, error -> {
            postBoolean(false);
            postError(repository.mapError(error));
        }));
    }

    /**
     * The code as the page's OTP row holds it.
     */
    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * The page's action button: links the wallet with the code typed.
     */
    @Override
    public void onRefresh() {
        submitOtp(otp);
    }
}
