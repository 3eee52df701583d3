/*
 * Has only getters, so popupInfo may be null when it was never assigned.
 */
package com.app.dream11.Model;

/**
 * Whether the user must verify before playing, and the popup to show.
 */
public class FpvDetailsResponse {
    private boolean isReferralBlocked;
    private FpvDetailsResponse.PopupInfo popupInfo;

    public boolean getIsReferralBlocked() {
        return isReferralBlocked;
    }

    public FpvDetailsResponse.PopupInfo getPopupInfo() {
        return popupInfo;
    }

    public static class PopupInfo {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * valueOf on any name other than these two throws IllegalArgumentException, and on null it
     * throws NullPointerException.
     */
    public enum POPUP_ENUM {
        USER_COMMENT,
        VERIFY_PAN
    }
}
