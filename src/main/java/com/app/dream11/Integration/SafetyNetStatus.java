/*
 * Three outcomes of the attestation check: passed, failed, or a Play services error.
 */
package com.app.dream11.Integration;

/**
 * Outcome of the device attestation check.
 */
public enum SafetyNetStatus {
    OKAY,
    FAIL,
    PLAY_SERVICE_ERROR
}
