package com.app.dream11.Model.ViewModel

/**
 * Both the mobile number and the error text are mutable; setError is the path that also refreshes
 * the bound view.
 */
data class EnterMobileNumberVM(var mobileNumber: String, var handler: EnterMobileNumberPageHandler, var errorMessage: String) : BasePageVM() {

    fun setError(error: String) {
        errorMessage = error
        // data-binding field id of the error message
        notifyPropertyChanged(71)
    }
}
