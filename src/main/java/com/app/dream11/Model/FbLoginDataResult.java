/*
 * Immutable result of a social sign-in with an email, a user id and sets of granted and declined
 * permissions. Only email and user id have getters.
 */
package com.app.dream11.Model;

import java.util.Set;

/**
 * The result of a social sign-in: the email, user id and permissions.
 */
public class FbLoginDataResult {
    private String email;
    private String userId;
    private Set<String> grantedPermissions;
    private Set<String> declinedPermissions;

    /**
     * Nothing is checked, so any argument may be null; the sets are stored as the references
     * given, not copied.
     */
    public FbLoginDataResult(String email, String userId, Set<String> grantedPermissions, Set<String> declinedPermissions) {
        this.email = email;
        this.userId = userId;
        this.grantedPermissions = grantedPermissions;
        this.declinedPermissions = declinedPermissions;
    }

    public String getEmail() {
        return email;
    }

    public String getUserId() {
        return userId;
    }
}
