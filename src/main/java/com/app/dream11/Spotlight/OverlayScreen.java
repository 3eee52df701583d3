/*
 * Nine screens with ids 1 to 9, numbered in declaration order.
 */
package com.app.dream11.Spotlight;

/**
 * The screens that carry an onboarding overlay; the id keys the "already shown" flag. The lower-case
 * names are the tooltip action texts reported with the skip event.
 */
public enum OverlayScreen {
    MATCHCENTRE(1), LEAGUE(2), CVC(3), TEAMCREATE(4), TEAM_PREVIEW(5), LEAGUEDETAILS(6), HOMEFEED(7), PROFILE(8),
    SHARE_TEAM_PREVIEW(9);

    /**
     * These are plain string constants on the enum, not enum values; each holds a lower-case
     * tooltip action text.
     */
    public static final String homefeed = "homefeed";
    public static final String profile = "profile";
    public static final String teampreview = "teampreview";
    public static final String share_teampreview = "share_teampreview";

    /**
     * A long fixed per constant, so reordering the declarations does not change any stored flag
     * key.
     */
    private final long id;

    OverlayScreen(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
