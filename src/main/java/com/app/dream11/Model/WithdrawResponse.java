/*
 * Tagged result: type and the two payloads are set independently, and nothing here ties a type to
 * a filled payload. A reader switches on getType and reads the payload that goes with it. Unset
 * payloads stay null.
 */
package com.app.dream11.Model;

/**
 * A withdrawal: either done (wallet response) or needing a recharge first (flow response).
 */
public class WithdrawResponse {
    private WithdrawResponse.TYPE type;
    private FeatureResponse<String> response;
    private WalletWithdrawResponse walletWithdrawResponse;

    public WithdrawResponse.TYPE getType() {
        return type;
    }

    public void setType(WithdrawResponse.TYPE type) {
        this.type = type;
    }

    public FeatureResponse<String> getResponse() {
        return response;
    }

    public void setResponse(FeatureResponse<String> response) {
        this.response = response;
    }

    public WalletWithdrawResponse getWalletWithdrawResponse() {
        return walletWithdrawResponse;
    }

    public void setWalletWithdrawResponse(WalletWithdrawResponse walletWithdrawResponse) {
        this.walletWithdrawResponse = walletWithdrawResponse;
    }

    /**
     * The two values a caller switches on; type itself is null until setType runs.
     */
    public enum TYPE {
        WITHDRAW,
        RECHARGE_AND_WITHDRAW
    }
}
