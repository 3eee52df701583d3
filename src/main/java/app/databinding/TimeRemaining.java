package app.databinding;

/**
 * A logical class to compare current time and
 * time in milis with server time
 */
public final class TimeRemaining {
    private final int hourThreshold;
    private final int dayThreshold;
    private long endMillis;

    public TimeRemaining(long endMillis) {
        this.endMillis = endMillis;
        this.hourThreshold = 24;
        this.dayThreshold = 48;
    }

    /**
     * Calculates time remaining using server time and endTime in milis
     *
     * @return Time remaining formatted as String
     */
    public final String formatRemaining() {

        // Uses server-corrected time, so the countdown follows the server clock rather than the
        // device clock.
        long dateDiff = secondsUntil(this.endMillis);
        if (dateDiff <= 0) {
            return null;
        }
        long hourDiff = dateDiff / 60 / 60;
        // Day labels start at 48 hours: 50 hours shows "2 days", 47 hours shows "47h".
        if (hourDiff >= dayThreshold) {
            long dayDiff = hourDiff / 24;
            return dayDiff + " days";
        } else if (hourThreshold <= hourDiff && dayThreshold >= hourDiff) {
            return hourDiff + "h";
        } else {
            // Under 24 hours: 3725 seconds gives 1 hour, 2 minutes, 5 seconds, shown as "1h 02m";
            // seconds only appear below one hour, e.g. "02m 05s" or "05s".
            long secondsRemainingAfterHours = dateDiff % (60 * 60);

            long minutesRemaining = secondsRemainingAfterHours / 60;
            long secondsLeft = secondsRemainingAfterHours % 60;

            String stringMin = "";
            if (minutesRemaining > 9) {
                stringMin = String.valueOf(minutesRemaining);
            } else {
                stringMin = "0" + minutesRemaining;
            }

            String stringSecond = "";
            if (secondsLeft > 9) {
                stringSecond = String.valueOf(secondsLeft);
            } else {
                stringSecond = "0" + secondsLeft;
            }

            if (hourDiff > 0) return hourDiff + "h " + stringMin + "m";
            else if (minutesRemaining > 0)
                return stringMin + "m " + stringSecond + "s";
            else return stringSecond + "s";
        }
    }

    /**
     * Returns in secs remaining before the milis if we balance with server(and convert them to secs)
     *
     * @param millis
     * @return Time remaining in secs with server time
     */
    private long secondsUntil(long millis) {
        return (millis - DateTimeUtils.getServerTime()) / 1000;
    }
}
