/*
 * Shared state for OTP pages. The handler type is generic, so each page can supply its own
 * callbacks. The handler and page title are fixed by the constructor and have no setters. The
 * number, resend flag and countdown change through setters that store the value and then call the
 * inherited notifyPropertyChanged with a fixed id for that property.
 */
package com.app.dream11.Model.ViewModel;

/**
 * What every OTP page shows: the number, the resend button and the countdown.
 */
public class OtpPageViewModel<T> extends BasePageVM {
    private T handler;
    private String pageTitle;

    public OtpPageViewModel(T handler, String pageTitle) {
        this.handler = handler;
        this.pageTitle = pageTitle;
    }

    private String mobileNumber;
    private boolean enableResendOtp;
    private boolean timeLeftVisibility;
    /**
     * The countdown is a preformatted string and its visibility is a separate flag, so hiding it
     * does not clear the text.
     */
    private String timeLeftString;

    public T getHandler() {
        return handler;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        notifyPropertyChanged(136);
    }

    public boolean isEnableResendOtp() {
        return enableResendOtp;
    }

    public void setEnableResendOtp(boolean enableResendOtp) {
        this.enableResendOtp = enableResendOtp;
        notifyPropertyChanged(66);
    }

    public boolean isTimeLeftVisibility() {
        return timeLeftVisibility;
    }

    public void setTimeLeftVisibility(boolean timeLeftVisibility) {
        this.timeLeftVisibility = timeLeftVisibility;
        notifyPropertyChanged(319);
    }

    public String getTimeLeftString() {
        return timeLeftString;
    }

    public void setTimeLeftString(String timeLeftString) {
        this.timeLeftString = timeLeftString;
        notifyPropertyChanged(318);
    }
}
