/*
 * Sign-in result with the user id, team name, email, access and refresh tokens, an onboarding
 * flag, registered details and a FirebaseConfig. The two tokens have only getters, so they keep
 * the values they were parsed with, while the other fields can be changed after parsing.
 */
package com.app.dream11.Model;

import com.app.dream11.firebase.FirebaseConfig;

/**
 * What the sign-in calls return: the user, the tokens and the chat database config.
 */
public class AuthResponse {
    /**
     * An int; it is 0 when the response has no id.
     */
    private int userId;
    private String teamName;
    private String email;
    private String accessToken;
    private String refreshToken;
    /**
     * False when the response leaves it out.
     */
    private boolean shouldShowOnboarding;
    private RegisteredUserDetails userDetails;
    private FirebaseConfig firebaseConfig;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public boolean isShouldShowOnboarding() {
        return shouldShowOnboarding;
    }

    public void setShouldShowOnboarding(boolean shouldShowOnboarding) {
        this.shouldShowOnboarding = shouldShowOnboarding;
    }

    public RegisteredUserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(RegisteredUserDetails userDetails) {
        this.userDetails = userDetails;
    }

    public FirebaseConfig getFirebaseConfig() {
        return firebaseConfig;
    }

    /**
     * The setter is spelled setFireBaseConfig while the getter is getFirebaseConfig, so callers
     * and any name-based bean tool must use these exact spellings.
     */
    public void setFireBaseConfig(FirebaseConfig firebaseConfig) {
        this.firebaseConfig = firebaseConfig;
    }
}
