/*
 * Builds and maintains the view model for a manage-payment-options screen. createValue delegates
 * to onSave, which creates a fresh view model with an empty observable list, wires the click
 * handler, starts a wallet-options load and subscribes to feature updates on the main thread. Each
 * load rebuilds the list as a fixed manage-card entry followed by one entry per wallet gateway.
 * Wallet link, delink and successful-payment events trigger a reload, and clicking an entry either
 * posts the save-card flow state or asks the repository to select that option.
 */
package app.databinding;

import android.databinding.ObservableArrayList;

import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FeatureUpdate;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.PaymentDisplayOption;
import com.app.dream11.Model.PaymentOptionList;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Model.ViewModel.ManagePaymentOptionsVM;
import com.app.dream11.Model.ViewModel.PaymentOptionVM;
import com.app.dream11.Model.WalletPaymentFeatureUpdate;
import com.app.dream11.Payment.PaymentType;
import com.app.dream11.Payment.WalletFilterOptions;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.Utils.FlowTypes;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ManagePaymentOptionsLoader extends BasePresenter {
    /**
     * Kept so that a later onSave or onStart can dispose the previous subscription.
     */
    private Disposable featureSubscription;

    /**
     * Replaced on every onSave; load callbacks write into whichever instance is current when they
     * complete.
     */
    private ManagePaymentOptionsVM viewModel;

    @Override
    public Object createValue() {
        return onSave();
    }

    private WalletPaymentPresenter repository;

    public ManagePaymentOptionsLoader(WalletPaymentPresenter repo) {
        this.repository = repo;
    }

    public ManagePaymentOptionsVM onSave() {
        viewModel = new ManagePaymentOptionsVM();
        viewModel.setOptionsVMList(new ObservableArrayList<>());
        // populateOptions returns at once for a null option, so the list stays empty until wallet
        // options arrive.
        populateOptions(viewModel, null);
        viewModel.setHandler(paymentOptionHandler);
        loadWalletOptions();

        // Disposing the earlier subscription keeps repeated onSave calls from stacking feature
        // listeners that would each trigger reloads.
        if (featureSubscription != null && !featureSubscription.isDisposed())
            featureSubscription.dispose();

        featureSubscription = repository.subscribeFeatureUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( update -> onFeatureUpdate(update) );

        return viewModel;
    }

    /**
     * Updates with a null event type are ignored, and so are event types not listed here. For
     * failure and success, the message is read only when the update is a
     * WalletPaymentFeatureUpdate. A success reloads the options only in that case, while link and
     * delink events always reload.
     */
    private void onFeatureUpdate( FeatureUpdate update ) {
        if( update.getEventType() != null ) {

            switch (update.getEventType()) {
                case WALLET_PAYMENT_FAILED:
                    if( update instanceof WalletPaymentFeatureUpdate ) {
                        WalletPaymentFeatureUpdate walletUpdate = (WalletPaymentFeatureUpdate)update;
                        postErrorMessage( walletUpdate.getMessage() );
                    }
                    break;
                case WALLET_PAYMENT_SUCCESS:
                    if( update instanceof WalletPaymentFeatureUpdate ) {
                        WalletPaymentFeatureUpdate walletUpdate = (WalletPaymentFeatureUpdate)update;
                        postMessage( walletUpdate.getMessage() );
                        loadWalletOptions();
                    }
                    break;
                case WALLET_DELINKED:
                    loadWalletOptions();
                    break;
                case WALLET_LINKED:
                    loadWalletOptions();
                    break;
            }
        }
    }

    /**
     * Posts true to show progress, clears the repository's cached options, then requests linkable
     * wallet options. Both the success and the error path post false, so the indicator is cleared
     * either way.
     */
    public void loadWalletOptions() {
        postBoolean(true);

        repository.clearPaymentOptions();
        repository.getWalletPaymentOptions( Boolean.TRUE,
                                            0,
                                            WalletFilterOptions.IS_LINKABLE )
                .observeOn(  AndroidSchedulers.mainThread() )
                .subscribe(
                        option -> onWalletOptionsLoaded(option),
                        e -> onLoadError(e) );
    }

    private void onWalletOptionsLoaded( PaymentDisplayOption option ) {
        postBoolean(false );
        populateOptions( this.viewModel, option );
    }

    private void onLoadError(Throwable e) {
        postBoolean(false);
        postError(repository.mapError(e));
    }

    /**
     * The click handler recognizes this entry by the "MANAGE_CARD" type string, so the two must
     * stay identical. The Integer.MIN_VALUE id is set on this entry but is never read on its click
     * path, which goes by type alone.
     */
    private PaymentOptionVM createManageCardOption() {
        PaymentOptionVM vm = new PaymentOptionVM();
        vm.setId(Integer.MIN_VALUE);
        vm.setTitle("Add/Remove Cards");
        vm.setDescription("For seamless, convenient payments");
        vm.setType( "MANAGE_CARD" );
        vm.setShouldArrowVisible( true );
        vm.setLogo( "" );
        return vm;
    }

    private PaymentOptionClickHandler paymentOptionHandler = new PaymentOptionClickHandler() {
        @Override
        public void onOptionClicked(PaymentOptionVM vm) {
            if( "MANAGE_CARD".equals( vm.getType() ) ) {
                FlowState state = new FlowState(FlowStates.SAVECARD);
                postFlowState( state );
            }
            else {

                repository.setFlowType(  FlowTypes.MANAGE_WALLET );
                // The flow type is set before selection. Progress is shown on subscribe and is
                // cleared in handleResponse or onLoadError.
                repository.selectPaymentOption(vm.getType(), vm.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disp -> postBoolean(true))
                    .subscribe(response -> handleResponse(response), e -> onLoadError(e));
            }
        }

        // On success, posts the response's flow state. On failure, posts the response text only
        // when it is non-empty; otherwise nothing is shown beyond hiding progress.
        private void handleResponse( FeatureResponse<String> response ) {
            postBoolean(false);
            if (response.isSuccess()) {
                postFlowState(response.getFlowState());
            } else {
                if (!AppUtils.isNullOrEmpty(response.getResponse()))
                    postErrorMessage(response.getResponse());
            }
        }
    };

    /**
     * Title and payOption both come from getPayOption, and the description is blank. A linked flag
     * of 0 shows the "LINK ACCOUNT" text with no arrow or balance. Any other value shows the
     * balance, converted with Double.valueOf and passed through formatIndianDouble and then
     * formatCurrency, together with the arrow.
     */
    public PaymentOptionVM toPaymentOptionVM(PaymentOptions options) {
        PaymentOptionVM vm = new PaymentOptionVM();
        vm.setId(options.getId());
        vm.setDescription("");
        vm.setTitle(options.getPayOption());
        vm.setType(options.getPayType());
        vm.setPayOption(options.getPayOption());

        vm.setShouldBalanceVisible( false );

        if( options.getIsWalletLinked() == 0 ) {
            vm.setShouldRightTextVisbile( true  );
            vm.setRightText( "LINK ACCOUNT" );
            vm.setShouldArrowVisible( false );
            vm.setShouldBalanceVisible( false );
            vm.setShouldBalanceProgressVisible( false );
            vm.setShouldArrowVisible( false );

        } else {
            vm.setBalance(AppUtils.formatCurrency(AppUtils.formatIndianDouble(Double.valueOf(options.getWalletBalance()))));

            vm.setShouldBalanceVisible( true );
            vm.setShouldBalanceProgressVisible( false );
            vm.setShouldArrowVisible( true );
            vm.setShouldRightTextVisbile( false );
        }

        vm.setLogo(options.getGatewayIcon());

        return vm;
    }

    /**
     * Does nothing when either argument is null. Otherwise it clears the list and adds the
     * manage-card entry first, so that entry always sits at index 0. Wallet rows come only from
     * the map entry keyed by PaymentType.Wallet; a missing map or key leaves just the manage-card
     * row. For example, two wallet gateways give a list of three.
     */
    private void populateOptions(ManagePaymentOptionsVM vm, PaymentDisplayOption option) {
        if( vm == null || option == null )
            return;

        vm.getOptionsVMList().clear();
        vm.getOptionsVMList().add(createManageCardOption());

        if (option.getPaymentType() != null) {
            if( option.getPaymentType().containsKey( PaymentType.Wallet.toString() ) ) {
                PaymentOptionList optionList = option.getPaymentType().get(PaymentType.Wallet.toString());
                for (PaymentOptions walletOption : optionList.getGatwayNames()) {
                    vm.getOptionsVMList().add(toPaymentOptionVM(walletOption));
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Disposing here stops feature updates from reaching a view model that the next onSave
        // will replace.
        if( featureSubscription != null && !featureSubscription.isDisposed() )
            featureSubscription.dispose();
    }
}
