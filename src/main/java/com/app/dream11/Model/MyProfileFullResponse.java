/*
 * Holds the personal details screen data: user details, a nested block of account flags and the
 * region data. UserAttributes is static, so it needs no enclosing response, and
 * MyProfileLiteResponse reuses it.
 */
package com.app.dream11.Model;

/**
 * The personal details screen: the user's details, settings and the states to pick from.
 */
public class MyProfileFullResponse {
    private UserInfo userDetails;
    private MyProfileFullResponse.UserAttributes userAttributes;
    private QuickCheckResponse regionInfo;

    public UserInfo getUserDetails() {
        return userDetails;
    }

    public MyProfileFullResponse.UserAttributes getUserAttributes() {
        return userAttributes;
    }

    public QuickCheckResponse getRegionInfo() {
        return regionInfo;
    }

    public static class UserAttributes {
        private boolean allowTeamNameChange;
        private boolean shouldShowOnboarding;
        /**
         * An int, unlike the two boolean flags, so callers test its number; MyProfileRequest sends
         * the same setting as a String.
         */
        private int allowSmsNotification;

        public boolean isAllowTeamNameChange() {
            return allowTeamNameChange;
        }

        public boolean getShouldShowOnboarding() {
            return shouldShowOnboarding;
        }

        public int getAllowSmsNotification() {
            return allowSmsNotification;
        }
    }
}
