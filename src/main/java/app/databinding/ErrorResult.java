/*
 * Mutable holder for an error: a numeric code, a message, an ErrorActionEnum action, arbitrary
 * data and a dismissed flag. Setters only store values and validate nothing.
 */
package app.databinding;

import com.app.dream11.core.ErrorActionEnum;

public class ErrorResult {
    /**
     * Defaults to 0, and the object fields to null, until a setter runs.
     */
    private int code;
    private String message;
    private ErrorActionEnum errorAction;
    private Object data;

    /**
     * Starts false for each new result; nothing here resets it once it is set.
     */
    private boolean dismissed = false;

    public ErrorActionEnum getErrorAction() {
        return errorAction;
    }

    public void setErrorAction(ErrorActionEnum errorAction) {
        this.errorAction = errorAction;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }
}
