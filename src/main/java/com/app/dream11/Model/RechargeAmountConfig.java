/*
 * A mutable holder for three suggested recharge amounts, each a double with its own getter and
 * setter. An amount that is never set reads 0.0.
 */
package com.app.dream11.Model;

/**
 * The suggested recharge amounts.
 */
public class RechargeAmountConfig {
    private double amount1;
    private double amount2;
    private double amount3;

    public double getAmount1() {
        return amount1;
    }

    public void setAmount1(double amount1) {
        this.amount1 = amount1;
    }

    public double getAmount2() {
        return amount2;
    }

    public void setAmount2(double amount2) {
        this.amount2 = amount2;
    }

    public double getAmount3() {
        return amount3;
    }

    public void setAmount3(double amount3) {
        this.amount3 = amount3;
    }
}
