// Stand-in for Branch's BranchError.
package io.branch.referral;

/**
 * Keeps the given message and code unchanged, unlike Branch, whose BranchError adds its own error
 * description to the message.
 */
public class BranchError {
    private final String message;
    private final int errorCode;

    BranchError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
