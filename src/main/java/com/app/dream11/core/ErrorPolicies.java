/*
 * Pairs the per-call error rules with default messages. Nothing here assigns either list, so each
 * is null until it is filled from outside.
 */
package com.app.dream11.core;

import com.app.dream11.Model.DefaultErrorMessage;

import java.util.List;

/**
 * How the app reacts to errors, read from assets/errorpolicy.json.
 */
public class ErrorPolicies {
    private List<ApiErrorPolicy> apiErrorPolicies;
    private List<DefaultErrorMessage> defaultMessages;

    public List<ApiErrorPolicy> getApiErrorPolicies() {
        return apiErrorPolicies;
    }

    public List<DefaultErrorMessage> getDefaultMessages() {
        return defaultMessages;
    }
}
