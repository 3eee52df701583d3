/*
 * Holds the fallback multiplier a RoleViewModel keeps until configure sets that role's own.
 */
package app.databinding;

/**
 * Point rules a team's roles fall back on.
 */
public final class PointsConfig {
    private PointsConfig() {}

    /** A player without a special role scores his points once. */
    public static double defaultPointMultiplier() {
        return 1.0;
    }
}
