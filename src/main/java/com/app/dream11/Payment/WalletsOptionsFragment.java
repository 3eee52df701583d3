/*
 * Lists payment options for a fixed amount, grouped in the order the repository's map gives them,
 * and lets the user add or remove an option. loadOptions subscribes to loadWallets; each result
 * clears the root adapter and rebuilds one header section per group through populateOptions.
 * Adding an option goes through fetchFeatureResponse and onOptionResponse, which either toggles
 * that option's expanded state in place or passes the flow state to the host activity. Removing
 * one goes through withdrawToBank and handleWithdrawResponse. onResume also listens for wallet
 * payment updates to show messages, and every subscription is collected in disposables, which
 * onDestroy disposes.
 */
package com.app.dream11.Payment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.R;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FeatureUpdate;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PayGateways;
import com.app.dream11.Model.PaymentDisplayOption;
import com.app.dream11.Model.PaymentOptionList;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Model.WalletPaymentFeatureUpdate;
import com.app.dream11.Model.WalletWithdrawResponse;
import com.app.dream11.Model.WithdrawResponse;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.layoutmanagers.MLinearLayoutManager;
import com.app.dream11.core.service.cache.CacheController;
import java.util.LinkedHashMap;

import java.util.ArrayList;

import app.databinding.AdapterGroup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.databinding.AppUtils;
import io.reactivex.disposables.CompositeDisposable;
import app.databinding.LeaderboardCallback;
import com.app.dream11.Dream11.DreamApplication;
import app.databinding.LoadingDialog;
import app.databinding.PagedRecyclerView;
import app.databinding.PaymentCallbacks;
import app.databinding.PaymentManager;
import app.databinding.PaymentOptionsAdapter;
import app.databinding.RelativeTimeTextView;
import io.reactivex.schedulers.Schedulers;
import app.databinding.SectionAdapter;
import app.databinding.TextHeaderAdapter;

public class WalletsOptionsFragment extends BaseFragment {

    /**
     * Root adapter; it is cleared and refilled on every options result.
     */
    AdapterGroup adapter;
    @BindView(R.id.paymentlist)
    PagedRecyclerView list;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.amt)
    RelativeTimeTextView amt;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Cached so a returning fragment gets back its old view and list without a reload.
     */
    View rootView;
    @BindView(R.id.relativeLayout)
    RelativeLayout mainRel;

    PaymentOptionsAdapter paymentOptionsAdapter;
    LoadingDialog loader;
    double amount = 0.0;
    PaymentManager walletRepository;
    private String formattedAmount;
    /**
     * Created again in onCreate, so each create starts with a new composite.
     */
    CompositeDisposable disposables = new CompositeDisposable();


    /**
     * The "amt" key must match the one read in onCreateView.
     */
    public static WalletsOptionsFragment newInstance(double amount) {
        Bundle args = new Bundle();
        args.putDouble("amt", amount);
        WalletsOptionsFragment fragment = new WalletsOptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only the title is set again; nothing is reloaded.
        if (rootView != null) {
            updateTitle();
            return rootView;
        }

        rootView = inflater.inflate(R.layout.fragment_deposit, container, false);
        ButterKnife.bind(this, rootView);

        if (getArguments() != null) {
            amount = getArguments().getDouble("amt");
        }
        setupViews();
        return rootView;
    }


    private void setupViews() {

        // Formatted once; the header, the repository, the events and both kinds of request use
        // this string.
        formattedAmount = AppUtils.formatDoubleSmart(amount);

        progress_bar.setVisibility(View.VISIBLE);
        loader = new LoadingDialog(getContext());
        // The list stays hidden until the first options result arrives.
        list.setVisibility(View.GONE);
        adapter = new AdapterGroup();
        list.setLayoutManager(new MLinearLayoutManager(getActivity()));
        list.setAdapter(adapter);

        setTitle(getString(R.string.title_move_contest_wallet));
        setHasOptionsMenu(true);
        amt.setText(getString(R.string.rupee_sign) + formattedAmount);
        walletRepository = new PaymentManager();

        // The repository gets the amount text before the first load.
        walletRepository.setAmountText(formattedAmount);
        loadOptions(false);

        // Swipe is disabled, so showRefresh only shows or hides the indicator.
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(false);


    }

    public void loadOptions(boolean force) {

        // force resets the repository flow before loading; setupViews passes false.
        if (force) {
            walletRepository.resetFlow();
        }

        // Each emitted result rebuilds the list; doOnComplete then redraws the adapter and stops
        // the indicator once the stream ends.
        disposables.add(walletRepository.loadWallets(false, 0, WalletFilterOptions.DEFAULT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    adapter.notifyDataSetChanged();
                    showRefresh(false);
                })
                .subscribe(option -> populateOptions(option), e -> showLoadError(e)));


    }


    /**
     * True shows the indicator; false acts only when refreshLayout exists and is spinning.
     */
    public void showRefresh(boolean state) {
        if (state) {
            refreshLayout.setRefreshing(state);
        } else if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(state);
        }
    }

    public void updateTitle() {
        setTitle(getString(R.string.title_move_contest_wallet));
    }

    private void showLoadError(Throwable e) {
        progress_bar.setVisibility(View.GONE);
        showError(getView(), e);
    }


    private void populateOptions(PaymentDisplayOption option) {
        showRefresh(false);
        // Each map entry becomes one section, in the map's insertion order.
        LinkedHashMap<String, PaymentOptionList> payment = option.getPaymentType();

        progress_bar.setVisibility(View.GONE);
        this.list.setVisibility(View.VISIBLE);
        // Cleared first so a repeated result does not add its sections twice.
        adapter.clear();
        for (int i = 0; i < payment.size(); i++) {

            // A fresh key list gives the i-th key; with keys [A, B], i = 1 picks B's option list.
            PaymentOptionList list = payment.get(new ArrayList<>(payment.keySet()).get(i));

            adapter.add(buildGroupSection(list, option.getPaymentResponse()));
        }
    }


    /**
     * Every section is a blank text header over a group holding one PaymentOptionsAdapter, and the
     * type passed is always Wallet.
     */
    private SectionAdapter buildGroupSection(PaymentOptionList option, PayGateways response) {
        AdapterGroup sectionAdapter = new AdapterGroup();
        SectionAdapter header = new SectionAdapter(sectionAdapter);

        addGroupItems(option, sectionAdapter, PaymentType.Wallet.toString(), header);

        return header;
    }


    private void addGroupItems(PaymentOptionList option, AdapterGroup adapter,
                               String type, SectionAdapter header) {

        TextHeaderAdapter textHeader = new TextHeaderAdapter(R.layout.view_h2_header);
        // Every section header shows an empty string.
        textHeader.setText("");
        header.setHeader(textHeader);


        // Only the last built adapter is kept in the field; onOptionResponse refreshes the whole
        // group.
        paymentOptionsAdapter = new PaymentOptionsAdapter(getActivity(), option.getGatwayNames(), type, createOptionListener());

        adapter.add(paymentOptionsAdapter);
    }


    @NonNull
    private PaymentCallbacks.PaymentOptionsActionCallback createOptionListener() {
        return new PaymentCallbacks.PaymentOptionsActionCallback() {
            @Override
            public void onPaymentOptionAdded(PaymentOptions paymentOption) {
                // The event is sent only when isWalletOption is true; any exception while building
                // or sending it is logged, and the payment goes ahead anyway.
                if (isWalletOption(paymentOption)) {
                    try {
                        NewEvents paymentOptionSelected = new NewEvents("Payment Option Selected",
                                EventCategory.$UNKNOWN).addProperty("paymentAmount", Double.valueOf(
                                formattedAmount)).addProperty(
                                "designVersion", "1.2").addProperty("paymentSubType",
                                paymentOption.getPayOption());
                        paymentOptionSelected.addProperty("paymentType", paymentOption.getPayType());
                        walletRepository.trackPaymentEvent(paymentOptionSelected);
                    } catch (Exception ex) {
                        logger.error("exception sending event");
                    }
                }
                // The loader is hidden again by onOptionResponse or onError.
                loader.show();
                processWalletPayment(paymentOption);

            }

            @Override
            public void onPaymentOptionRemoved(PaymentOptions paymentOption) {
                loader.show();
                processWalletWithdraw(paymentOption);
            }
        };
    }

    /**
     * True for a non-null option whose pay type is not the Wallet title, ignoring case, or whose
     * linkable flag is not 1. A Wallet-type option with flag 1 gives false, and with flag 0 gives
     * true.
     */
    private boolean isWalletOption(PaymentOptions paymentOptions) {
        return paymentOptions != null && (!PaymentType.Wallet.getTitle().equalsIgnoreCase(paymentOptions.getPayType()) || paymentOptions.getIsWalletLinkable() != 1);
    }


    private void onOptionResponse(FeatureResponse<String> response,
                                  PaymentOptions options) {
        // The loader and keyboard are hidden first, for both outcomes.
        loader.hide();
        AppUtils.hideKeyboardFromContext(getContext());
        FlowState flow = response.getFlowState();

        // A PAYMENTOPTIONS state keeps the user here: on success the tapped option's expanded flag
        // flips and the whole root adapter redraws, and on failure nothing changes. Any other
        // state goes to the host activity.
        if (flow.getFlowState() == FlowStates.PAYMENTOPTIONS) {
            if (response.isSuccess()) {

                // Update also in the model
                options.setExpanded(!options.isExpanded());

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }
            return;
        }

        getBaseActivity().performFlowOperation(flow);
    }

    private void processWalletPayment(PaymentOptions paymentOptions) {

        disposables.add(walletRepository.fetchFeatureResponse(formattedAmount, paymentOptions).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe((featureResponse) -> onOptionResponse(featureResponse, paymentOptions), this::onError));
    }

    private void processWalletWithdraw(PaymentOptions paymentOptions) {
        disposables.add(walletRepository.withdrawToBank(formattedAmount, paymentOptions).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> handleWithdrawResponse(response), this::onError));
    }


    private void handleWithdrawResponse(WithdrawResponse response) {
        // WITHDRAW completes the withdraw here, while RECHARGE_AND_WITHDRAW hands the returned
        // flow state on.
        switch (response.getType()) {
            case WITHDRAW:
                onWalletWithdrawSuccess(response.getWalletWithdrawResponse());
                break;
            case RECHARGE_AND_WITHDRAW:
                onFlowResponse(response.getResponse());
                break;
        }
    }

    private void onFlowResponse(final FeatureResponse<String> response) {
        loader.hide();
        // Unlike onOptionResponse, this goes through the fragment's own performFlowOperation.
        performFlowOperation(response.getFlowState());
    }

    private void onWalletWithdrawSuccess(WalletWithdrawResponse walletWithdrawResponse) {
        loader.hide();
        // Only a true status tracks the deposit, invalidates the DEPOSIT cache, notifies the
        // listing callback if there is one, and finishes the activity; any other status only hides
        // the loader.
        if (walletWithdrawResponse.getStatus()) {
            walletRepository.trackDepositSuccess(walletRepository.getAmount() + "");
            new CacheController().invalidate(CacheController.CACHE_ACTION.DEPOSIT);
            LeaderboardCallback updateCallback = DreamApplication.getInstance().getFeatureManager().getLeagueListing().getListingConfig();
            if (updateCallback != null) {
                updateCallback.onSuccess("Payment_success");
            }
            getActivity().finish();
        }
    }


    /**
     * Shared error path for both the add and remove requests.
     */
    public void onError(Throwable e) {
        loader.hide();
        showError(getView(), e);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        showToolBar();

        // Updates are handled on the main thread, and the subscription stays in disposables until
        // onDestroy.
        disposables.add(walletRepository.observeFeatureUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((featureUpdate) -> handleFeatureUpdate(featureUpdate)));


    }

    private void handleFeatureUpdate(FeatureUpdate featureUpdate) {

        // Updates with no event type, or of any type not listed below, are ignored; the instanceof
        // checks guard the casts.
        if (featureUpdate.getEventType() != null) {
            switch (featureUpdate.getEventType()) {

                case WALLET_PAYMENT_FAILED:
                    if (featureUpdate instanceof WalletPaymentFeatureUpdate) {
                        WalletPaymentFeatureUpdate update = (WalletPaymentFeatureUpdate) featureUpdate;
                        showError(rootView, "", update.getMessage());
                    }
                    break;
                case WALLET_PAYMENT_SUCCESS:
                    if (featureUpdate instanceof WalletPaymentFeatureUpdate) {
                        WalletPaymentFeatureUpdate update = (WalletPaymentFeatureUpdate) featureUpdate;
                        showSnackBar(rootView, "", update.getMessage(), true);
                        // A successful wallet payment shows its message and starts the refresh
                        // indicator.
                        showRefresh(true);
                    }
                    break;
            }
        }
    }

    @Override
    public void setFlowState(final FlowState flowState) {
        super.setFlowState(flowState);
        // After the base class handles it, any incoming flow state shows the refresh indicator.
        showRefresh(true);
    }


}
