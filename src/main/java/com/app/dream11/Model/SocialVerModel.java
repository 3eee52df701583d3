/*
 * Immutable pair of provider name and token, both set once by the constructor and exposed through
 * no getter.
 */
package com.app.dream11.Model;

/**
 * A sign-in provider's name and the token it gave, for the server to check whose e-mail it is.
 */
public class SocialVerModel {
    private String provider;
    private String token;

    public SocialVerModel(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
