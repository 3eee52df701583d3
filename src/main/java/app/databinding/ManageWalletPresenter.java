/*
 * Presenter for the manage-wallet screen. It loads the wallet payment option into a view model,
 * unlinks the wallet on request, and routes the alert dialog's buttons. onSave builds the view
 * model and starts the load, toggling progress and visibility flags around it. applyWalletOption
 * then fills in the wallet fields on the presenter's value. refresh runs the unlink call, and
 * handleResponse and handleError turn its result into posted messages, errors and flow states. All
 * subscriptions are added to disposables2.
 */
package app.databinding;

import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.PaymentDisplayOption;
import com.app.dream11.Model.PaymentOptionList;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Model.ViewModel.ManageWalletVM;
import com.app.dream11.Payment.PaymentType;
import com.app.dream11.Payment.WalletFilterOptions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class ManageWalletPresenter extends BasePresenter {

  /**
   * onSave reads this when it runs, so setOptionIndex must be called before the value is created
   * for it to take effect.
   */
  private int optionIndex;
  private WalletPaymentPresenter feature;
  CompositeDisposable disposables2 = new CompositeDisposable();

  @Override
  public Object createValue() {
    return onSave();
  }

  public ManageWalletPresenter(WalletPaymentPresenter feature) {
    this.feature = feature;
  }

  public void setOptionIndex(int optionIndex) {
    this.optionIndex = optionIndex;
  }

  /**
   * Returns the view model at once. Its wallet fields are filled in later, when the load emits.
   */
  public ManageWalletVM onSave() {

    ManageWalletVM vm = new ManageWalletVM();

    // The doOn hooks sit before observeOn, so they run on the source's thread. Only
    // applyWalletOption and handleError are moved to the main thread.
    disposables2.add(
        feature.getWalletPaymentOptions(false, optionIndex, WalletFilterOptions.ID)
            .doOnSubscribe(subscription -> {
              // While loading, the content is hidden and the spinner shown. Completion or error
              // both reverse this.
              vm.setShowUi(false);
              vm.setShouldShowProgressBar(true);
            })
            .doOnComplete(() -> {
              vm.setShowUi(true);
              vm.setShouldShowProgressBar(false);
            })
            .doOnError(e -> {
              vm.setShowUi(true);
              vm.setShouldShowProgressBar(false);
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::applyWalletOption, this::handleError));

    // Returns the view model before any wallet data has arrived.
    return vm;
  }

  private void applyWalletOption(PaymentDisplayOption option) {
    {
      // Does anything only for a non-null option that has a wallet entry with at least one
      // gateway. Otherwise the view model is left unchanged.
      if (option != null && option.getPaymentType()
          .containsKey(PaymentType.Wallet.getTitle()) && AppUtils.isNotEmptyCollection(
          option.getPaymentType().get(PaymentType.Wallet.getTitle()).getGatwayNames())) {
        // Only the first gateway is used. Its pay option also becomes the title in upper case, so
        // "paytm" would show as "PAYTM".
        PaymentOptions options =
            option.getPaymentType().get(PaymentType.Wallet.getTitle()).getGatwayNames().get(0);
        ((ManageWalletVM) getValue()).setWalletType(options.getPayOption());
        ((ManageWalletVM) getValue()).setTitle(options.getPayOption().toUpperCase());
        ((ManageWalletVM) getValue()).setBalance(options.getWalletBalance());
        ((ManageWalletVM) getValue()).setHandler(alertListener);
        ((ManageWalletVM) getValue()).setWalletLogo(options.getGatewayIcon());
        ((ManageWalletVM) getValue()).setRechargeable(options.isRechargeable());
      }
    }
  }

  /**
   * Closes the confirmation dialog and shows progress before starting the unlink request.
   */
  public void refresh() {
    postBoolean(true);
    ((ManageWalletVM) getValue()).setShowAlertDialog(false);
    disposables2.add(feature.unlinkWallet()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleResponse, this::handleError));
  }

  public void dismissAlert() {
    ((ManageWalletVM) getValue()).setShowAlertDialog(false);
  }

  /**
   * Success posts the response text as a message and then the flow state. Failure posts the same
   * text as an error message.
   */
  private void handleResponse(FeatureResponse<String> response) {
    postBoolean(false);
    if (response.isSuccess()) {
      postMessage(response.getResponse());
      postFlowState(response.getFlowState());
    } else {
      postErrorMessage(response.getResponse());
    }
  }

  private void handleError(Throwable e) {
    postBoolean(false);
    postError(feature.mapError(e));
  }

  /**
   * Field initializers run before the constructor body, so this listener exists before
   * applyWalletOption hands it to the view model.
   */
  public AlertListener alertListener = new AlertListener() {
    @Override
    public void onAlertShown() {
      // Only switches the dialog flag on, so repeated calls while it is already showing do
      // nothing.
      if (!((ManageWalletVM) getValue()).getShowAlertDialog()) {
        ((ManageWalletVM) getValue()).setShowAlertDialog(true);
      }
    }

    @Override
    public void onRetry() {
      // Retry navigates to the recharge-wallet flow.
      postFlowState(feature.getRechargeWalletFlowState());
    }
  };

  @Override public void onStart() {
    super.onStart();
    if (disposables2 != null && !disposables2.isDisposed()) {
      disposables2.isDisposed();
    }
  }

}
