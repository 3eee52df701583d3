/*
 * Immutable pair of a user id and access token for chat sign-in, both fixed in the constructor;
 * the id is a string here, unlike the int id in AuthResponse.
 */
package com.app.dream11.Model;

/**
 * The user id and token the chat service signs in with.
 */
public class ChatServiceCredentials {
    private String userId;
    private String accessToken;

    public ChatServiceCredentials(String userId, String accessToken) {
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
