/*
 * Static date helpers that parse strings in a caller-given pattern as GMT, then reformat them,
 * convert them to epoch millis, or measure them against the current time. Countdown and days-left
 * text measure against getServerTime, which reads the ServerClock singleton, so setServerTime
 * should run first for server-aligned results. elapsedSecondsSince and the calendar checks use the
 * device clock instead. Most failures return an empty string or zero rather than throwing, while
 * parseIsoDate falls back to the current date.
 */
package app.databinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Util Class for Date Format Helpers
 */

public class DateTimeUtils {
    private static AppLogger logger = new AppLogger(DateTimeUtils.class);

    private DateTimeUtils() {
    }

    /**
     * Non-positive values are ignored, so an absent timestamp of zero leaves the clock's current
     * offset unchanged.
     */
    public static void setServerTime(long serverTime) {
        if (serverTime > 0)
            ServerClock.getInstance().setServerTime(serverTime);
    }

    public static long getServerTime() {
        return ServerClock.getInstance().getCurrentTime();
    }

    /**
     * Returns the time left until the parsed moment as hours, minutes and seconds, with whole days
     * folded into hours. A moment that is not after server time, or that cannot be parsed, gives
     * an empty string.
     */
    public static String formatCountdown(String format, String formatedTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date date1 = simpleDateFormat.parse(formatedTime);
            Date date2 = new Date(DateTimeUtils.getServerTime());
            if (date2.before(date1)) {
                long diff = date1.getTime() - date2.getTime();
                // Each whole unit is subtracted in turn. For example, 90,061,000 ms gives 1 day, 1
                // hour, 1 minute and 1 second, and the day is then folded in to show 25h 01m 01s.
                long days = diff / (24 * 60 * 60 * 1000);
                diff -= days * (24 * 60 * 60 * 1000);
                long hours = diff / (60 * 60 * 1000);
                diff -= hours * (60 * 60 * 1000);
                long minutes = diff / (60 * 1000);
                diff -= minutes * (60 * 1000);
                long seconds = diff / 1000;

                if (days >= 1) {
                    hours += 24 * days;
                }
                // %02d pads only to two digits, so hour counts above 99 print in full.
                return String.format("%02d", hours) + "h " + String.format("%02d", minutes) + "m " + String.format("%02d", seconds) + "s";
            } else {
                return "";
            }

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The input is parsed as GMT, but the output formatter uses the device default time zone, so
     * the printed day can differ from the GMT day.
     */
    public static String formatShortDate(String format, String formatedTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = null;
        try {
            date = simpleDateFormat.parse(formatedTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return new SimpleDateFormat("dd MMM yy").format(date);
    }

    /**
     * Returns 0 when parsing fails, which callers cannot tell apart from the epoch instant itself.
     */
    public static long parseToMillis(String format, String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date date1 = simpleDateFormat.parse(time);
            return date1.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String formatMillis(String format, long time) {
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(date);
    }

    public static String formatLongDate(String format, String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date date = simpleDateFormat.parse(time);
            long millis = date.getTime();
            // As in formatShortDate, the output is rendered in the default time zone rather than
            // GMT.
            return new SimpleDateFormat("dd MMMM ,yyyy").format(millis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The pattern matches a literal 'Z' and is read as GMT. Any failure, including a null string,
     * is logged and the current date is returned in its place.
     */
    public static Date parseIsoDate(String time) {
        String format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (Exception e) {
            logger.logException(e);
            date = new Date();
        }
        return date;
    }

    public static String formatDateTime(String format, String time, boolean hasOffset) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date date = simpleDateFormat.parse(time);

            if (hasOffset) {
                // With hasOffset, the parsed date is moved six days later through addDays before
                // formatting in the default zone.
                date = DateTimeUtils.addDays(date, 6);
            }
            long millis = date.getTime();
            return new SimpleDateFormat("dd MMMM ,HH:mm:ss aa").format(millis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Uses a default-zone Calendar, so the local time of day is kept across the added days. A
     * negative count moves the date back.
     */
    public static Date addDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, days); //minus number would decrement the days
        return cal.getTime();
    }

    public static long getRoundElapsedSeconds() {
        // Measures from the round start time held by the MatchProvider singleton.
        long time = MatchProvider.getInstance().getMatchCentreBean().getRoundStartTime();
        return elapsedSecondsSince(time);
    }

    public static long elapsedSecondsSince(long time) {
        long elapse = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        AppUtils.setGmtTimeZone(simpleDateFormat);

        try {
            // Converting the millis to the ISO string and back in GMT keeps the same instant,
            // millis included. The difference is taken against the device clock, so a start time
            // in the future gives a negative count, and a failure gives 0.
            Date startDate = simpleDateFormat.parse(DateTimeUtils.formatMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", time));
            Date endDate = new Date();

            long difference = endDate.getTime() - startDate.getTime();
            return TimeUnit.MILLISECONDS.toSeconds(difference);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return elapse;

    }

    public static String formatDaysLeft(Date targetDate) {
        if (targetDate == null)
            return "";
        Date today = new Date(DateTimeUtils.getServerTime());
        // Days are counted up, the current one included: under 24 hours gives 1, shown as
        // "Expiring today!", 36 hours gives 2; a target already passed gives an empty string.
        long days = TimeUnit.MILLISECONDS.toDays(targetDate.getTime() - today.getTime() + TimeUnit.DAYS.toMillis(1) - 1);
        String returnValue;
        if (days > 1)
            returnValue = String.format(Locale.getDefault(), "%d days left", days);
        else if (days == 1)
            returnValue = String.format(Locale.getDefault(), "Expiring today!", days);
        else
            returnValue = "";
        return returnValue;
    }

    /**
     * Null gives an empty string. Otherwise the date is formatted as day-month-year in the default
     * zone and locale.
     */
    public static String formatDayMonthYear(Date date) {
        if(date != null){
            return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    .format(date);
        }
        return "";
    }

    public static String formatTimeOfDay(long createdAt) {
        // Uses a 12-hour clock with an AM/PM marker, in the device default zone and locale.
        return new SimpleDateFormat("hh:mm aa").format(new Date(createdAt));
    }

    /**
     * Compares year, month and day of month in the default zone, so two instants only minutes
     * apart can differ when they fall on either side of local midnight.
     */
    public static boolean isSameDay(long date1, long date2) {
        final Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(date1);
        final Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(date2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DATE) == calendar2.get(Calendar.DATE);
    }

    /**
     * Yesterday is built by stepping the current local date back one day, and the same field
     * comparison as isSameDay is then applied.
     */
    public static boolean isYesterday(long date) {
        final Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTimeInMillis(date);
        final Calendar calendarYesterday = Calendar.getInstance();
        calendarYesterday.add(Calendar.DATE, -1);
        return calendarDate.get(Calendar.YEAR) == calendarYesterday.get(Calendar.YEAR)
                && calendarDate.get(Calendar.MONTH) == calendarYesterday.get(Calendar.MONTH)
                && calendarDate.get(Calendar.DATE) == calendarYesterday.get(Calendar.DATE);
    }

}
