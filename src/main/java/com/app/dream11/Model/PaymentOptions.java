/*
 * A mutable model of one payment option. It holds identity (id, payOption, payType), display
 * values (icon, gateway value, promotion text), wallet values (balance and the two linking flags),
 * and state (rechargeable, available, errorMessage, expanded). Every field has a getter and a
 * setter, so any of them can be filled from a response or changed later by the app. All field
 * types are primitives, String or Double, so Java serialization of an instance carries its whole
 * state.
 */
package com.app.dream11.Model;

import java.io.Serializable;

/**
 * A payment option (a wallet, card gateway, bank, ...) the user can pay with.
 */
public class PaymentOptions implements Serializable {
    private int id;
    private String payOption;
    private String payType;
    /**
     * A boxed Double, so it is null when no balance was set; unboxing it into a double without a
     * null check throws NullPointerException.
     */
    private Double walletBalance;
    /**
     * An int, not a boolean: the getter returns the raw number, so callers compare it numerically
     * rather than testing it as a flag.
     */
    private int isWalletLinkable;
    private int isWalletLinked;
    /**
     * The capitalized field name is kept as is, and its accessors are getIOSPayGateway and
     * setIOSPayGateway.
     */
    private String IOSPayGateway;
    private String gatewayIcon;
    private String gatewayValue;
    private String promotionText;
    private boolean rechargeable;
    private boolean available;
    private String errorMessage;
    /**
     * A primitive that starts false and changes only through setExpanded.
     */
    private boolean expanded;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPayOption() {
        return payOption;
    }

    public void setPayOption(String payOption) {
        this.payOption = payOption;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(Double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public int getIsWalletLinkable() {
        return isWalletLinkable;
    }

    public void setIsWalletLinkable(int isWalletLinkable) {
        this.isWalletLinkable = isWalletLinkable;
    }

    public int getIsWalletLinked() {
        return isWalletLinked;
    }

    public void setIsWalletLinked(int isWalletLinked) {
        this.isWalletLinked = isWalletLinked;
    }

    public String getIOSPayGateway() {
        return IOSPayGateway;
    }

    public void setIOSPayGateway(String IOSPayGateway) {
        this.IOSPayGateway = IOSPayGateway;
    }

    public String getGatewayIcon() {
        return gatewayIcon;
    }

    public void setGatewayIcon(String gatewayIcon) {
        this.gatewayIcon = gatewayIcon;
    }

    public String getGatewayValue() {
        return gatewayValue;
    }

    public void setGatewayValue(String gatewayValue) {
        this.gatewayValue = gatewayValue;
    }

    public String getPromotionText() {
        return promotionText;
    }

    public void setPromotionText(String promotionText) {
        this.promotionText = promotionText;
    }

    public boolean isRechargeable() {
        return rechargeable;
    }

    public void setRechargeable(boolean rechargeable) {
        this.rechargeable = rechargeable;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
