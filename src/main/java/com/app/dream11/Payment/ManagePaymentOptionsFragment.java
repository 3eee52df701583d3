/*
 * Draws the payment-management rows in a plain vertical layout and rebuilds all of them whenever
 * the option list changes. bindViewModel moves the list listener from any earlier view model to
 * the new one and draws at once. Every resume asks the loader to reload the wallet options, and
 * the listener is removed when the view is destroyed.
 */
package com.app.dream11.Payment;

import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11.Model.ViewModel.ManagePaymentOptionsVM;
import com.app.dream11.Model.ViewModel.PaymentOptionVM;
import com.app.dream11Pro.R;

import app.databinding.BasePresenter;
import app.databinding.ManagePaymentOptionsLoader;
import app.databinding.PresenterFactory;

/**
 * Manage payment options: the card-management row and a row per linkable wallet, each opening its
 * management screen; the rows follow the list as the wallets load.
 */
public class ManagePaymentOptionsFragment extends BaseFragmentMVP<ManagePaymentOptionsVM> {
    private LinearLayout rows;
    private ManagePaymentOptionsVM viewModel;

    /**
     * Every kind of list change, even to one item, rebuilds the whole row set through showRows, so
     * the rows always match the list's order and contents.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<PaymentOptionVM>> listListener =
            new ObservableList.OnListChangedCallback<ObservableList<PaymentOptionVM>>() {
                @Override
                public void onChanged(ObservableList<PaymentOptionVM> list) {
                    showRows();
                }

                @Override
                public void onItemRangeChanged(ObservableList<PaymentOptionVM> list, int start, int count) {
                    showRows();
                }

                @Override
                public void onItemRangeInserted(ObservableList<PaymentOptionVM> list, int start, int count) {
                    showRows();
                }

                @Override
                public void onItemRangeMoved(ObservableList<PaymentOptionVM> list, int from, int to, int count) {
                    showRows();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<PaymentOptionVM> list, int start, int count) {
                    showRows();
                }
            };

    @Override
    public BasePresenter<ManagePaymentOptionsVM> createPresenter() {
        return PresenterFactory.getInstance().createManagePaymentOptionsLoader();
    }

    @Override
    public int getLayoutId() {
        // There is no layout id because onCreateView builds the view itself.
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        return rows;
    }

    @Override
    public void bindViewModel(ManagePaymentOptionsVM viewModel) {
        // The listener is removed from the earlier view model first, so an old list cannot rebuild
        // rows for the new one and the listener is never registered twice.
        if (this.viewModel != null) {
            this.viewModel.getOptionsVMList().removeOnListChangedCallback(listListener);
        }
        this.viewModel = viewModel;
        viewModel.getOptionsVMList().addOnListChangedCallback(listListener);
        // Draws right away, since the list may already hold items that will raise no change event.
        showRows();
    }

    private void showRows() {
        // Clearing first means repeated calls never duplicate rows.
        rows.removeAllViews();
        // Converts 16dp to pixels: on a density-2.0 screen this gives 32px on the sides and half
        // that, 16px, on top and bottom.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (PaymentOptionVM option : viewModel.getOptionsVMList()) {
            TextView row = new TextView(getContext());
            // A wallet row shows LINK ACCOUNT until linked, then its balance.
            String detail = Boolean.TRUE.equals(option.getShouldRightTextVisbile()) ? option.getRightText()
                    : Boolean.TRUE.equals(option.getShouldBalanceVisible()) ? option.getBalance() : option.getDescription();
            // The detail uses the right text if its flag is set, otherwise the balance if its flag
            // is set, otherwise the description; a null flag counts as not set, since only
            // Boolean.TRUE matches.
            row.setText(option.getTitle() + "\n" + detail);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            // A click hands the row's option to the view model's handler, which decides which
            // screen opens.
            row.setOnClickListener(v -> viewModel.getHandler().onOptionClicked(option));
            rows.addView(row);
        }
    }

    /** Its own title, also when back from a wallet's pages, which set theirs; the wallets as they are now (linked, recharged). */
    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.my_account_manage_payments));
        ((ManagePaymentOptionsLoader) presenter).loadWalletOptions();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // This is null when the view is destroyed before any bind.
            viewModel.getOptionsVMList().removeOnListChangedCallback(listListener);
        }
        super.onDestroyView();
    }
}
