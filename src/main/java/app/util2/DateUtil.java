/*
 * Holds static date helpers that use the device's default time zone and locale.
 */
package app.util2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers.
 */
public class DateUtil {

    /**
     * Now, in the given SimpleDateFormat pattern (e.g. "yyyy-MM-dd").
     */
    public static String formatNow(String pattern) {
        // A new formatter is made on every call, so the method can run on any thread. A bad
        // pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * A number of seconds as days, hours, minutes and seconds (FormatUtils.formatDuration).
     */
    public static String formatDuration(long seconds) {
        return FormatUtils.formatDuration(seconds);
    }

    /**
     * The wall-clock time, in milliseconds, at which today ends (the coming local midnight).
     */
    public static long getEndOfDayMillis() {
        // Starts from now in the default time zone.
        Calendar calendar = Calendar.getInstance();
        // Clearing every field below the day gives today's midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Adding one day moves to the next midnight; the last day of a month rolls over to the
        // first of the next. Called at exactly midnight, it returns the following midnight, a full
        // day later.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }
}
