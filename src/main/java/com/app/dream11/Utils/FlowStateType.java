/*
 * Two kinds of flow state: one that opens its own screen and one drawn over the current screen.
 */
package com.app.dream11.Utils;

/**
 * Whether a flow state opens a screen or is shown over the current one.
 */
public enum FlowStateType {
    SCREEN_STATE,
    OVERLAY_STATE
}
