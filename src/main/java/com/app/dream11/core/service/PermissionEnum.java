/*
 * Three outcomes of a permission request: success, failure, or previously disabled.
 */
package com.app.dream11.core.service;

/**
 * The result of asking for a permission.
 */
public enum PermissionEnum {
    SUCCESS,
    FAILED,
    PREVIOUSLY_DISABLED;
}
