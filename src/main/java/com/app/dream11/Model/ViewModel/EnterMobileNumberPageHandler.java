/*
 * One callback, taking no arguments, for submitting the entered mobile number.
 */
package com.app.dream11.Model.ViewModel;

/**
 * The buttons of the enter mobile number page.
 */
public interface EnterMobileNumberPageHandler {
    void onSubmitMobileNumber();
}
