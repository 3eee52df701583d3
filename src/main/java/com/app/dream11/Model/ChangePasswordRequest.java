/*
 * Request body holding the current and the new password, set once in the constructor, with no
 * getters or setters.
 */
package com.app.dream11.Model;

/**
 * A new password for the logged-in account, with the current one.
 */
public class ChangePasswordRequest {
    private String oldPassword;
    private String newPassword;

    public ChangePasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
