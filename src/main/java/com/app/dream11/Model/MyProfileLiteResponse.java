/*
 * Holds the short profile: a nested User wrapping the registered user info, and the same
 * UserAttributes type as the full profile, so code that reads the flags works on both; all of it
 * is read-only.
 */
package com.app.dream11.Model;

/**
 * The short profile: the user's referral values and settings.
 */
public class MyProfileLiteResponse {
    private MyProfileLiteResponse.User user;
    private MyProfileFullResponse.UserAttributes userAttributes;

    public MyProfileLiteResponse.User getUser() {
        return user;
    }

    public MyProfileFullResponse.UserAttributes getUserAttributes() {
        return userAttributes;
    }

    public static class User {
        private RegisteredUserInfo userInfo;

        public RegisteredUserInfo getUserInfo() {
            return userInfo;
        }
    }
}
