/*
 * Carries the user's name, birth date, state, contact details, PAN and bank details, each with the
 * flags and messages that show how far its check has got. It has getters only, so no method of the
 * class changes a value once assigned. It is Serializable, and so is the nested
 * PanVerificationInfo, so the whole object can sit in a FlowState extra.
 */
package com.app.dream11.Model;

import java.io.Serializable;

/**
 * The user's verification state: mobile, email, PAN and bank. Flags are "0" or "1".
 */
public class FetchVerificationResponse implements Serializable {
    private String userFullName;
    private String dateOfBirth;
    private String stateId;
    private String state;
    private String commMobNum;
    /**
     * Flags are Strings, not booleans, so test them as "1".equals(getIsMobileVerified()). Calling
     * equals on the flag itself throws NullPointerException when the value was never assigned.
     */
    private String isMobileVerified;
    private String commEmailId;
    private String isCommEmailVerified;
    private String panNumber;
    /**
     * Null when absent, so check it before calling getPanVerificationInfo().getIsVerified().
     */
    private FetchVerificationResponse.PanVerificationInfo panVerificationInfo;
    private String accountNum;
    private String bankName;
    private String bankBranch;
    private String IFSCCode;
    private String bankFilePath;
    private String isBankIssue;
    /**
     * Separate from PanVerificationInfo's own isRejected; read the nested one for the PAN's state.
     */
    private String isRejected;
    private String BUnVerReason;
    private String revertTimeMessage;
    private String verifiedStatus;

    public String getUserFullName() {
        return userFullName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getStateId() {
        return stateId;
    }

    public String getState() {
        return state;
    }

    public String getCommMobNum() {
        return commMobNum;
    }

    public String getIsMobileVerified() {
        return isMobileVerified;
    }

    public String getCommEmailId() {
        return commEmailId;
    }

    public String getIsCommEmailVerified() {
        return isCommEmailVerified;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public FetchVerificationResponse.PanVerificationInfo getPanVerificationInfo() {
        return panVerificationInfo;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getIFSCCode() {
        return IFSCCode;
    }

    public String getBankFilePath() {
        return bankFilePath;
    }

    public String getIsBankIssue() {
        return isBankIssue;
    }

    public String getIsRejected() {
        return isRejected;
    }

    public String getBUnVerReason() {
        return BUnVerReason;
    }

    public String getRevertTimeMessage() {
        return revertTimeMessage;
    }

    public String getVerifiedStatus() {
        return verifiedStatus;
    }

    /**
     * Static, so it can be built and serialized without an outer instance.
     */
    public static class PanVerificationInfo implements Serializable {
        private String isVerified;
        private String isRejected;
        private String comments;

        public String getIsVerified() {
            return isVerified;
        }

        public String getIsRejected() {
            return isRejected;
        }

        public String getComments() {
            return comments;
        }
    }
}
