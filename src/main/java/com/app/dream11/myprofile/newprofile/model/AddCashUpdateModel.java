package com.app.dream11.myprofile.newprofile.model;

/**
 * Posted when cash was added, so the profile reloads the balance.
 */
public class AddCashUpdateModel {

}
