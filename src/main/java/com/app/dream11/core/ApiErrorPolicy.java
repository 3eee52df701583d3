/*
 * Holds one error rule as data: the call it covers, the message code or status range that selects
 * it, and the action to take. No code here assigns the fields.
 */
package com.app.dream11.core;

/**
 * The action for an error of a call (or of every call: "ALL"), by message code or HTTP code range.
 */
public class ApiErrorPolicy {
    private String apiUrl;
    private String msgCode;
    private ApiErrorPolicy.CodeRange codeRange;
    private ErrorActionEnum actionEnum;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public ApiErrorPolicy.CodeRange getCodeRange() {
        return codeRange;
    }

    public ErrorActionEnum getActionEnum() {
        return actionEnum;
    }

    /**
     * Only getters exist, and nothing here checks that lowerBound is at most upperBound.
     */
    public static class CodeRange {
        private int lowerBound;
        private int upperBound;

        public int getLowerBound() {
            return lowerBound;
        }

        public int getUpperBound() {
            return upperBound;
        }
    }
}
