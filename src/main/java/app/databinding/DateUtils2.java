/*
 * Every call builds a new SimpleDateFormat in US locale and UTC, and uses ISO_PATTERN when the
 * pattern is null or empty. No formatter is ever shared between calls.
 */
package app.databinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date parsing and formatting with a given pattern, in UTC.
 */
public final class DateUtils2 {
  /**
   * Used where the caller's pattern is hidden (passed as ""): the server's date scalar. The
   * original pattern is not known; ISO-8601 with milliseconds in UTC is chosen, the same pattern
   * the app spells out for the match start times.
   */
  public static final String ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

  private DateUtils2() {
  }

  private static SimpleDateFormat format(String pattern) {
    // A new formatter per call keeps SimpleDateFormat's mutable parse state away from other
    // threads. Locale.US keeps month names and digits independent of the device.
    SimpleDateFormat format = new SimpleDateFormat(pattern == null || pattern.isEmpty() ? ISO_PATTERN : pattern,
        Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format;
  }

  /** Milliseconds since the epoch of a date written in the pattern. */
  public static long parseToMillis(String pattern, String value) {
    try {
      return format(pattern).parse(value).getTime();
    } catch (ParseException e) {
      // ParseException is wrapped in the unchecked IllegalArgumentException, so callers need no
      // try block, but an unparseable value still ends the call.
      throw new IllegalArgumentException("Unparseable date: " + value, e);
    }
  }

  /** The date at the given milliseconds, written in the pattern. */
  public static String formatMillis(String pattern, long millis) {
    // E.g. millis 0 with the default pattern gives "1970-01-01T00:00:00.000Z".
    return format(pattern).format(new Date(millis));
  }
}
