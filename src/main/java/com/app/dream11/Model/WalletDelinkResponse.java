package com.app.dream11.Model;

/**
 * The answer to unlinking a wallet.
 */
public class WalletDelinkResponse {

}
