package com.app.dream11.Model;

import java.io.Serializable;

/**
 * A notice about the deposit or cash bonus balance, listed with the account details.
 */
public class MyAccountBalanceNotify implements Serializable {
}
