/*
 * Holds one row of the manage payments screen as bindable state: display strings, visibility
 * flags, and a list of rows of the same type, so rows can nest. It extends BaseObservable, but
 * none of its setters raise a change notification. Bound views therefore see new values only when
 * the row is bound again, so a caller fills the row before handing it to the layout.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.BaseObservable;

import java.util.List;

/**
 * A row of the manage payments screen.
 */
public class PaymentOptionVM extends BaseObservable {
    /**
     * A primitive, so a row whose id is never set reads 0.
     */
    private int id;
    private String type;
    private String title;
    private String description;
    private String logo;
    private String rightText;
    /**
     * Kept as a String and shown as given; no arithmetic is done on it here.
     */
    private String balance;
    /**
     * The flags are boxed Booleans, so each stays null until its setter runs; a reader that needs
     * a primitive must set it first or unboxing throws.
     */
    private Boolean shouldArrowVisible;
    private Boolean shouldBalanceVisible;
    private Boolean shouldBalanceProgressVisible;
    private Boolean shouldRightTextVisbile;
    private String payOption;
    /**
     * Child rows of the same type; getOptionsVMList hands out this list itself, so changes made
     * through it change the row.
     */
    private List<PaymentOptionVM> optionsVMList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public Boolean getShouldArrowVisible() {
        return shouldArrowVisible;
    }

    public void setShouldArrowVisible(Boolean shouldArrowVisible) {
        this.shouldArrowVisible = shouldArrowVisible;
    }

    public Boolean getShouldBalanceVisible() {
        return shouldBalanceVisible;
    }

    public void setShouldBalanceVisible(Boolean shouldBalanceVisible) {
        this.shouldBalanceVisible = shouldBalanceVisible;
    }

    public Boolean getShouldBalanceProgressVisible() {
        return shouldBalanceProgressVisible;
    }

    public void setShouldBalanceProgressVisible(Boolean shouldBalanceProgressVisible) {
        this.shouldBalanceProgressVisible = shouldBalanceProgressVisible;
    }

    public Boolean getShouldRightTextVisbile() {
        return shouldRightTextVisbile;
    }

    public void setShouldRightTextVisbile(Boolean shouldRightTextVisbile) {
        this.shouldRightTextVisbile = shouldRightTextVisbile;
    }

    public void setPayOption(String payOption) {
        this.payOption = payOption;
    }

    public List<PaymentOptionVM> getOptionsVMList() {
        return optionsVMList;
    }
}
