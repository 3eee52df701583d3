package com.app.dream11.Model.ViewModel;

import app.databinding.ItemList;
import app.databinding.PaymentOptionClickHandler;

/**
 * Plain holder with no change notification; the list and handler must be set before the view
 * binds.
 */
public class ManagePaymentOptionsVM {

    private ItemList<PaymentOptionVM> optionsVMList;
    private PaymentOptionClickHandler handler;

    public ItemList<PaymentOptionVM> getOptionsVMList() {
        return optionsVMList;
    }

    /**
     * The list is kept by reference, not copied.
     */
    public void setOptionsVMList(ItemList<PaymentOptionVM> optionsVMList) {
        this.optionsVMList = optionsVMList;
    }

    public PaymentOptionClickHandler getHandler() {
        return handler;
    }

    public void setHandler(PaymentOptionClickHandler handler) {
        this.handler = handler;
    }
}
