package com.app.dream11.Model;

/**
 * The user's balance details.
 */
public class AccountBalance {

}
