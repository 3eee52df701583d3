/*
 * Wraps an inner Error whose code, title, text and type map to JSON keys, while its HTTP code,
 * endpoint, message and inner exception are transient and set only in code. Every constructor
 * fills error, and getMessage reads its text, so the Throwable message follows the inner Error
 * rather than anything passed to the super constructor.
 */
package com.app.dream11.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A failed request or action, as the server sends it ({"error": {...}}) or as the app builds it.
 * It is a Throwable so that it can travel as an Observable's error.
 */
public class ErrorModel extends Throwable {
    /**
     * Gson reads this from the "error" key; setError may later replace it with null, which
     * getMessage handles.
     */
    @SerializedName("error")
    private Error error;

    public ErrorModel() {
        this.error = new Error();
    }

    public ErrorModel(String msgText) {
        this.error = new Error(msgText);
    }

    public ErrorModel(String msgCode, String msgText) {
        // The title becomes an empty string, not null.
        this.error = new Error(msgCode, "", msgText);
    }

    public ErrorModel(String msgCode, String msgTitle, String msgText) {
        this.error = new Error(msgCode, msgTitle, msgText);
    }

    /**
     * From a GraphQL error: the "error" map's message fields, the status and the operation name.
     */
    public ErrorModel(Map errorMap, int httpCode, String apiEndPoint) {
        // The map is raw, so each value is read as Object and turned into a string: a missing key
        // gives null and a number such as 404 gives "404". errorMap must not be null.
        this.error = new Error(valueOf(errorMap.get("MsgCode")), valueOf(errorMap.get("MsgTitle")),
                valueOf(errorMap.get("MsgText")));
        this.error.setHttpCode(httpCode);
        this.error.setApiEndPoint(apiEndPoint);
    }

    /**
     * Used instead of String.valueOf, which would turn null into the text "null".
     */
    private static String valueOf(Object value) {
        return value == null ? null : value.toString();
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String getMessage() {
        return error == null ? null : error.getMsgText();
    }

    public static class Error {
        @SerializedName("MsgCode")
        private String msgCode;
        @SerializedName("MsgTitle")
        private String msgTitle;
        @SerializedName("MsgText")
        private String msgText;
        @SerializedName("ErrorType")
        private String errorType;
        /**
         * transient keeps these out of Gson serialization, so on a parsed error they are 0 or null
         * until set.
         */
        private transient int httpCode;
        private transient String apiEndPoint;
        /**
         * Separate from msgText: the outer getMessage reads msgText, never this field.
         */
        private transient String message;
        private transient Throwable innerException;

        public Error() {
        }

        public Error(String msgText) {
            this.msgText = msgText;
        }

        public Error(String msgCode, String msgTitle, String msgText) {
            this.msgCode = msgCode;
            this.msgTitle = msgTitle;
            this.msgText = msgText;
        }

        public String getMsgCode() {
            return msgCode;
        }

        public void setMsgCode(String msgCode) {
            this.msgCode = msgCode;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgText() {
            return msgText;
        }

        public void setMsgText(String msgText) {
            this.msgText = msgText;
        }

        public String getErrorType() {
            return errorType;
        }

        public int getHttpCode() {
            return httpCode;
        }

        public void setHttpCode(int httpCode) {
            this.httpCode = httpCode;
        }

        public String getApiEndPoint() {
            return apiEndPoint;
        }

        public void setApiEndPoint(String apiEndPoint) {
            this.apiEndPoint = apiEndPoint;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Returns innerException despite the different name.
         */
        public Throwable getException() {
            return innerException;
        }

        public void setInnerException(Throwable innerException) {
            this.innerException = innerException;
        }
    }
}
