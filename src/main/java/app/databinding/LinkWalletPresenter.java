/*
 * Drives a link-wallet form: it builds the view model from the selected payment option, validates
 * the mobile number and requests a wallet OTP. createValue produces the LinkWalletViewModel that
 * the handler and updateProceedState later read back through getValue(). A submission posts a
 * loading flag, then a flow state, the response's error message or a mapped error.
 */
package app.databinding;

import com.app.dream11.Model.DefaultMobileNumber;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.LinkWalletOtpResponse;
import com.app.dream11.Model.ViewModel.LinkWalletViewModel;

public class LinkWalletPresenter extends BasePresenter {
    private WalletPaymentPresenter repository;
    private ContestRepository userProfile;

    @Override
    public Object createValue() {
        return createViewModel();
    }

    public LinkWalletPresenter(WalletPaymentPresenter repository, ContestRepository userProfile) {
        this.repository = repository;
        this.userProfile = userProfile;
    }

    public LinkWalletViewModel createViewModel() {
        LinkWalletViewModel viewModel = new LinkWalletViewModel();
        viewModel.setHandler(handler);
        // With no selected option or an empty pay option, the model comes back with no number,
        // wallet type or logo set.
        if (repository.getSelectedPaymentOption() != null && !AppUtils.isNullOrEmpty(repository.getSelectedPaymentOption().getPayOption())) {
            DefaultMobileNumber number = repository.findMobileNumberForWallet(repository.getSelectedPaymentOption().getPayOption());
            if (number != null) {
                viewModel.setMobileNumberEditable(number.getMobileNumberEditable());
                if (!AppUtils.isNullOrEmpty(number.getMobileNumber())) {
                    viewModel.setMobileNumber(number.getMobileNumber());
                } else {
                    viewModel.setMobileNumber(userProfile.getMobile());
                }
            } else {
                // When this wallet has no entry, the profile number is used and left editable.
                viewModel.setMobileNumber(userProfile.getMobile());
                viewModel.setMobileNumberEditable(true);
            }
            viewModel.setWalletType(repository.getSelectedPaymentOption().getPayOption());
            viewModel.setWalletLogo(repository.getSelectedPaymentOption().getGatewayIcon());
        }
        return viewModel;
    }

    private LinkWalletHandler handler = new LinkWalletHandler() {
        @Override
        public void onSubmit(LinkWalletViewModel viewModel) {
            // Numbers shorter than ten characters are rejected; for example, a nine-digit entry
            // sets the mobile error and sends no request.
            if (AppUtils.isNullOrEmpty(((LinkWalletViewModel) getValue()).getMobileNumber()) || ((LinkWalletViewModel) getValue()).getMobileNumber().length() < 10) {
                viewModel.setMobileError(true);
            } else {
                viewModel.setMobileError(false);
                // Loading is turned on before the request, and both the success and error paths
                // turn it off again.
                postBoolean(true);
                // The wallet type is lowercased before it is sent.
                repository.requestWalletOtp(viewModel.getMobileNumber(), viewModel.getWalletType().toLowerCase()).subscribe(linkWalletOtpResponseFeatureResponse -> onOtpResponse(linkWalletOtpResponseFeatureResponse), error -> onError(error));
            }
        }

        private void onError(Throwable throwable) {
            postBoolean(false);
            postError(repository.mapError(throwable));
        }

        private void onOtpResponse(FeatureResponse<LinkWalletOtpResponse> response) {
            postBoolean(false);
            // A response whose status is false shows its message instead of moving the flow on.
            if (response.getResponse().isStatus()) {
                postFlowState(response.getFlowState());
            } else {
                postErrorMessage(response.getResponse().getMessage());
            }
        }

    };

    public void updateProceedState() {
        // Does nothing until the view model has been created.
        if (getValue() == null) return;
        if (AppUtils.isNullOrEmpty(((LinkWalletViewModel) getValue()).getMobileNumber()) || ((LinkWalletViewModel) getValue()).getMobileNumber().length() < 10) {
            ((LinkWalletViewModel) getValue()).setShouldProceed(false);
        } else {
            ((LinkWalletViewModel) getValue()).setMobileError(false);
            ((LinkWalletViewModel) getValue()).setShouldProceed(true);
        }
    }

}
