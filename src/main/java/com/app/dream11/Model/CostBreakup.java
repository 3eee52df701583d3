/*
 * Three referral amounts held as boxed Doubles, so each can be null when missing; unboxing a null
 * one throws NullPointerException.
 */
package com.app.dream11.Model;

/**
 * What registration and verification earn the referrer.
 */
public class CostBreakup {
    private Double registration;
    private Double emailVerify;
    private Double mobileVerify;

    public Double getRegistration() {
        return registration;
    }

    public Double getEmailVerify() {
        return emailVerify;
    }

    public Double getMobileVerify() {
        return mobileVerify;
    }
}
