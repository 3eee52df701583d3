// Stand-in for the Facebook SDK's FacebookRequestError.
package com.facebook;

public final class FacebookRequestError {
    private final String errorMessage;

    public FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Makes a new exception on every call, while the Facebook SDK returns one that it keeps.
     */
    public FacebookException getException() {
        return new FacebookException(errorMessage);
    }
}
