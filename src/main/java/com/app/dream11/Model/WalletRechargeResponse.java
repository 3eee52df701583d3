package com.app.dream11.Model;

/**
 * The answer to a wallet recharge.
 */
public class WalletRechargeResponse {

}
