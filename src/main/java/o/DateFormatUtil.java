/*
 * Formats the current date as a yyyyMMdd string and counts the days between two dates using the
 * default Calendar.
 */
package o;

import java.util.Calendar;

public final class DateFormatUtil {
    public static String todayString() {
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DATE, 0);
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int date = today.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, hence the +1. The %02d pads month and day, giving eight
        // digits for four-digit years.
        return String.format("%d%02d%02d", year, month + 1, date);
    }

    /**
     * Months and days are 1-based. The result is end minus start, so it is negative when the end
     * date is earlier.
     */
    public static int daysBetween(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        int startDaysPast = 0;
        int endDaysPast = 0;
        Calendar cal = Calendar.getInstance();
        // Day 0 of month 12 rolls back to December 31, so DAY_OF_YEAR gives the length of the year.
        if (startYear > endYear) {
            // When the start year is later, the lengths of years endYear through startYear-1 are
            // added to the start side. For example, start 2021 and end 2020 adds 366 to the start.
            for (int i = endYear; i < startYear; ++i) {
                cal.set(i, 12, 0);
                int startDaysOfYear = cal.get(Calendar.DAY_OF_YEAR);
                startDaysPast += startDaysOfYear;
            }
        } else if (startYear < endYear) {
            for (int i = startYear; i < endYear; ++i) {
                cal.set(i, 12, 0);
                int endDaysOfYear = cal.get(Calendar.DAY_OF_YEAR);
                endDaysPast += endDaysOfYear;
            }
        }
        // The 1-based month is turned into Calendar's zero-based month before reading DAY_OF_YEAR.
        cal.set(startYear, startMonth - 1, startDay);
        int startYearDays = cal.get(Calendar.DAY_OF_YEAR);
        startYearDays += startDaysPast;

        cal.set(endYear, endMonth - 1, endDay);
        int endYearDays = cal.get(Calendar.DAY_OF_YEAR);
        endYearDays += endDaysPast;

        return endYearDays - startYearDays;   // date difference
    }
}
