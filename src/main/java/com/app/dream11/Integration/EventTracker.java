/*
 * Names six analytics services; the constants carry no data or behavior.
 */
package com.app.dream11.Integration;

/**
 * The analytics services an event can be sent to.
 */
public enum EventTracker {
    APPSFLYER,
    FIREBASE,
    SEGMENT,
    BRANCH,
    CLEVERTAP,
    FABRIC
}
