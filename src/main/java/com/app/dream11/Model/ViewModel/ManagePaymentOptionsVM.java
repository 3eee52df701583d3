/*
 * Plain holder for a list of payment option view models and their click handler. It extends
 * nothing observable, so only the ObservableList itself reports item changes, and replacing the
 * list through the setter announces nothing.
 */
package com.app.dream11.Model.ViewModel;

import android.databinding.ObservableList;
import app.databinding.PaymentOptionClickHandler;

public class ManagePaymentOptionsVM {

    private ObservableList<PaymentOptionVM> optionsVMList;
    private PaymentOptionClickHandler handler;

    public ObservableList<PaymentOptionVM> getOptionsVMList() {
        return optionsVMList;
    }

    public void setOptionsVMList(ObservableList<PaymentOptionVM> optionsVMList) {
        this.optionsVMList = optionsVMList;
    }

    public PaymentOptionClickHandler getHandler() {
        return handler;
    }

    public void setHandler(PaymentOptionClickHandler handler) {
        this.handler = handler;
    }
}
