/*
 * Formats a month name or number with a given pattern and locale in UTC.
 */
package app;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateFormatter {
    static String format(int month, String pattern, Locale locale) {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        DateFormat dateFormat = new SimpleDateFormat(pattern, locale);
        dateFormat.setTimeZone(timeZone);
        Calendar calendar = Calendar.getInstance(timeZone);
        // Day 0 rolls back to the last day of the preceding month.
        calendar.set(0, month, 0);
        return dateFormat.format(calendar.getTime());
    }
}
