/*
 * Links a CodeRange from ApiErrorPolicy to its list of StateErrorMessage entries; both fields have
 * only getters, so they hold whatever filled them when the object was built.
 */
package com.app.dream11.Model;

import com.app.dream11.core.ApiErrorPolicy;

import java.util.List;

/**
 * The messages for the errors whose HTTP code is in a range.
 */
public class DefaultErrorMessage {
    private ApiErrorPolicy.CodeRange codeRange;
    private List<StateErrorMessage> messages;

    public ApiErrorPolicy.CodeRange getCodeRange() {
        return codeRange;
    }

    public List<StateErrorMessage> getMessages() {
        return messages;
    }
}
