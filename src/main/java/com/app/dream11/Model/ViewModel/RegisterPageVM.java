/*
 * Holds the registration screen's bindable state: the email, mobile number and password, an error
 * message for each, the invite code with its error and verification status, and flags that show or
 * hide parts of the screen. Every setter stores its value and then calls notifyPropertyChanged
 * with a fixed numeric id, so views bound to that id read the getter again. Setting the status to
 * VERIFIED saves a copy of the current invite code. isInviteCodePreviousVerified compares later
 * entries against that copy. The handler and page title are set in the constructor and have no
 * setters.
 */
package com.app.dream11.Model.ViewModel;

import app.databinding.AppUtils;

public class RegisterPageVM extends BasePageVM {

    /**
     * The inviteCodeStatus field starts as null, not UNCHECKED, and stays null until
     * setInviteCodeStatus is first called, so callers must handle null.
     */
    public enum InviteCodeStatus {UNCHECKED, VERIFIED, INVALID}

    private boolean enterCodeLinkVisibilty;
    private boolean enterCodeVisibilty;
    private String inviteCodeError;
    private String inviteCode;
    private RegisterPageHandler handler;
    private String email;
    private String mobileNumber;
    private String pageTitle;
    private String mobileError;
    private String emailError;
    private String password;
    private String passwordError;
    private boolean socialVisibility;
    private InviteCodeStatus inviteCodeStatus;
    /**
     * Copy of inviteCode taken when the status becomes VERIFIED; it is never cleared by a later
     * INVALID or UNCHECKED status, so entering the same code again still counts as verified.
     */
    private String lastVerifiedCode;
    private String referralAmountTitle;
    private boolean referralBlockVisibilty;
    private boolean shouldLoginLinkAtCenter;
    private boolean showDeviceVerified;
    private boolean showPermissionSetting;
    private boolean showPermissionInfo;

    /**
     * The handler and page title stay fixed for the life of this model because no setter replaces
     * them.
     */
    public RegisterPageVM(RegisterPageHandler handler, String pageTitle) {
        this.handler = handler;
        this.pageTitle = pageTitle;
    }
    
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        // Each id passed to notifyPropertyChanged must be the one the bound layout watches for
        // this property; a wrong id means the view is not refreshed after the change.
        notifyPropertyChanged(62);
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        notifyPropertyChanged(136);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(158);
    }

    public RegisterPageHandler getHandler() {
        return handler;
    }

    public String getPageTitle() {
        return pageTitle;
    }


    public String getMobileError() {
        return mobileError;
    }

    public void setMobileError(String mobileError) {
        this.mobileError = mobileError;
        notifyPropertyChanged(135);
    }

    public String getEmailError() {
        return emailError;
    }

    public void setEmailError(String emailError) {
        this.emailError = emailError;
        notifyPropertyChanged(63);
    }

    public String getPasswordError() {
        return passwordError;
    }

    public void setPasswordError(String passwordError) {
        this.passwordError = passwordError;
        notifyPropertyChanged(159);
    }

    public boolean isSocialVisibility() {
        return this.socialVisibility;
    }

    public void setSocialVisibility(boolean socialVisibility) {
        this.socialVisibility = socialVisibility;
        notifyPropertyChanged(275);
    }

    public boolean isEnterCodeLinkVisibilty() {
        return this.enterCodeLinkVisibilty;
    }

    public void setEnterCodeLinkVisibilty(boolean enterCodeLinkVisibilty) {
        this.enterCodeLinkVisibilty = enterCodeLinkVisibilty;
        notifyPropertyChanged(68);
    }

    public boolean isEnterCodeVisibilty() {
        return this.enterCodeVisibilty;
    }

    public void setEnterCodeVisibilty(boolean enterCodeVisibilty) {
        this.enterCodeVisibilty = enterCodeVisibilty;
        notifyPropertyChanged(69);
    }

    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * Changing the code leaves inviteCodeStatus as it was, so a VERIFIED status can outlive an
     * edited code; isInviteCodePreviousVerified tells whether the current text still matches the
     * verified one.
     */
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        notifyPropertyChanged(99);
    }

    public String getInviteCodeError() {
        return inviteCodeError;
    }

    public void setInviteCodeError(String inviteCodeError) {
        this.inviteCodeError = inviteCodeError;
        notifyPropertyChanged(100);
    }

    public String getReferralAmountTitle() {
        return referralAmountTitle;
    }

    public void setReferralAmountTitle(String referralAmountTitle) {
        this.referralAmountTitle = referralAmountTitle;
        notifyPropertyChanged(220);
    }

    public boolean isReferralBlockVisibilty() {
        return this.referralBlockVisibilty;
    }

    public void setReferralBlockVisibilty(boolean referralBlockVisibilty) {
        this.referralBlockVisibilty = referralBlockVisibilty;
        notifyPropertyChanged(221);
    }

    public boolean isShouldLoginLinkAtCenter() {
        return shouldLoginLinkAtCenter;
    }

    public void setShouldLoginLinkAtCenter(boolean shouldLoginLinkAtCenter) {
        this.shouldLoginLinkAtCenter = shouldLoginLinkAtCenter;
        notifyPropertyChanged(257);
    }
    public boolean isShowDeviceVerified() {
        return this.showDeviceVerified;
    }

    public void setShowDeviceVerified(boolean showDeviceVerified) {
        this.showDeviceVerified = showDeviceVerified;
        notifyPropertyChanged(268);
    }

    public boolean isShowPermissionSetting() {
        return this.showPermissionSetting;
    }

    public void setShowPermissionSetting(boolean showPermissionSetting) {
        this.showPermissionSetting = showPermissionSetting;
        notifyPropertyChanged(271);
    }

    public boolean isShowPermissionInfo() {
        return this.showPermissionInfo;
    }

    public void setShowPermissionInfo(boolean showPermissionInfo) {
        this.showPermissionInfo = showPermissionInfo;
        notifyPropertyChanged(270);
    }
    public InviteCodeStatus getInviteCodeStatus() {
        return inviteCodeStatus;
    }

    /**
     * The status is stored first, then the current inviteCode is copied, then observers are
     * notified; if the code is set after the status becomes VERIFIED, the copy keeps the older
     * code.
     */
    public void setInviteCodeStatus(InviteCodeStatus inviteCodeStatus) {
        this.inviteCodeStatus = inviteCodeStatus;
        if (inviteCodeStatus == InviteCodeStatus.VERIFIED) {
            lastVerifiedCode = getInviteCode();
        }
        notifyPropertyChanged(101);
    }

    /**
     * Comparison ignores case: after "ABC12" is verified, "abc12" gives true and "ABC13" gives
     * false; a null or empty code gives false even when no code was ever verified.
     */
    public boolean isInviteCodePreviousVerified() {
        return !AppUtils.isNullOrEmpty(inviteCode) && inviteCode.equalsIgnoreCase(lastVerifiedCode);
    }
}
