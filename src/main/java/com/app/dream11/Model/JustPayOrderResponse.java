package com.app.dream11.Model;

/**
 * The order the card payment service answers with.
 */
public class JustPayOrderResponse {

}
