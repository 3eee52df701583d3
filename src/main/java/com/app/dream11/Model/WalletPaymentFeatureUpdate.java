/*
 * Carries a wallet payment message and its wallet type, posted under the event type given to the
 * FeatureUpdate base. Message and type start null and are set after construction.
 */
package com.app.dream11.Model;

import com.app.dream11.core.event.EventType;

/**
 * A wallet payment result posted to the screens, with its message.
 */
public class WalletPaymentFeatureUpdate extends FeatureUpdate {
    private String message;
    private String walletType;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }

    public WalletPaymentFeatureUpdate(EventType eventType) {
        super(eventType);
    }
}
