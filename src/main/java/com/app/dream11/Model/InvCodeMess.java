/*
 * Carries a single message string that its own methods read but never set.
 */
package com.app.dream11.Model;

/**
 * Posted with the result of joining by invite code.
 */
public class InvCodeMess {
    private String mess;

    public String getMess() {
        return mess;
    }
}
