/*
 * isPresent is true for any non-null value, including empty ones.
 */
package app.databinding;

/**
 * Presence checks on values read from the server's answers.
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean isPresent(Object value) {
        return value != null;
    }
}
