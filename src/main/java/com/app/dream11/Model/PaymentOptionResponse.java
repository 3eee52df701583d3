/*
 * A read-only wrapper that carries either the PaymentResponse or an ErrorModel.Error, with a
 * success flag beside them.
 */
package com.app.dream11.Model;

/**
 * The payment options call: the gateways and payment modes, or an error.
 */
public class PaymentOptionResponse {
    private PaymentResponse response;
    /**
     * A primitive, so it reads false when never assigned; response and error read null when
     * absent.
     */
    private boolean success;
    private ErrorModel.Error error;

    public PaymentResponse getResponse() {
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public ErrorModel.Error getError() {
        return error;
    }
}
