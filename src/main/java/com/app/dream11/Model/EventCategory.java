/*
 * Each constant carries the display name sent for it, read through getName; name() would give the
 * identifier instead, such as MATCH_ENGAGEMENT rather than "Match Engagement".
 */
package com.app.dream11.Model;

/**
 * Category sent with an analytics event. $UNKNOWN stands where an event's category name is hidden;
 * it is not sent.
 */
public enum EventCategory {
    $UNKNOWN(""),
    CONTEST("Contest"),
    PROMOTIONS("Promotions"),
    LOGIN("Login"),
    MATCH_ENGAGEMENT("Match Engagement"),
    ATTRIBUTION("Attribution"),
    VERIFICATION("Verification"),
    HOMEPAGE("Homepage"),
    PAYMENTS("Payments");

    private final String name;

    EventCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
