/*
 * Read-only pairing of a list of error actions with one message; the class has no setters, and
 * getActionEnums returns the stored list itself.
 */
package com.app.dream11.Model;

import com.app.dream11.core.ErrorActionEnum;

import java.util.List;

/**
 * A message and the error actions it is shown for.
 */
public class StateErrorMessage {
    private List<ErrorActionEnum> actionEnums;
    private ErrorMessage message;

    public List<ErrorActionEnum> getActionEnums() {
        return actionEnums;
    }

    public ErrorMessage getMessage() {
        return message;
    }
}
