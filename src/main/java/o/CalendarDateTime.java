/*
 * Defines a calendar date-time with no zone or offset, built from a date part (toDate) and a time
 * part (toTime). Most default methods derive their results from those two parts, such as epoch
 * seconds, adjustment of another value, queries and ordering. The generic plusAmount, minusAmount
 * and withAdjuster overrides lead to the calendar-typed plusUnits, minusUnits and adjustedWith, so
 * callers get a CalendarDateTime back. Ordering compares the date first, then the time, then the
 * calendar system.
 */
package o;

import java.util.Objects;

public interface CalendarDateTime<D extends CalendarDate> extends AdjustableDateTime, DateTimeAdjuster, Comparable {
    ZonedCalendarDateTime atZone(ZoneRef zone);

    CalendarDate toDate();

    TimeOfDay toTime();

    CalendarDateTime plusUnits(long amount, DateTimeUnit unit);

    CalendarDateTime withFieldValue(DateTimeField field, long value);

    @Override
    String toString();

    @Override
    int hashCode();

    @Override
    default AdjustableDateTime adjust(AdjustableDateTime temporal) {
        // Writes the epoch day first and the nano-of-day second onto the target, so the target
        // takes both this date and this time.
        return temporal.withField(StandardField.EPOCH_DAY, toDate().toEpochDay()).withField(StandardField.NANO_OF_DAY, toTime().toNanoOfDay());
    }

    default long toEpochSecond(UtcOffset offset) {
        Objects.requireNonNull(offset, "offset");
        TimeOfDay time = toTime();
        // Nanoseconds are left out here and added back in toTimestamp. For example, 01:02:03 gives
        // 3600 + 120 + 3 = 3723.
        long secondOfDay = time.hour * 3600 + time.minute * 60 + time.second;
        // Subtracting the offset turns local seconds into UTC seconds. For example, epoch day 1 at
        // 00:00:00 with a +3600 offset gives 86400 - 3600 = 82800.
        return toDate().toEpochDay() * 86400 + secondOfDay - offset.totalSeconds;
    }

    default Timestamp toTimestamp(UtcOffset offset) {
        return Timestamp.ofEpochSecond(toEpochSecond(offset), toTime().nano);
    }

    @Override
    default AdjustableDateTime withField(DateTimeField field, long value) {
        return withFieldValue(field, value);
    }

    default CalendarDateTime adjustedWith(DateTimeAdjuster adjuster) {
        // Calls the AdjustableDateTime default directly rather than this.withAdjuster, because
        // withAdjuster leads back here and would recurse forever.
        return CalendarDateTimes.ensureCalendar(getCalendarSystem(), AdjustableDateTime.super.withAdjuster(adjuster));
    }

    default CalendarDateTime minusUnits(long amount, DateTimeUnit unit) {
        // Calls the AdjustableDateTime default directly for the same reason: minusAmount is
        // overridden below to call this method.
        return CalendarDateTimes.ensureCalendar(getCalendarSystem(), AdjustableDateTime.super.minusAmount(amount, unit));
    }

    @Override
    default AdjustableDateTime plusAmount(long amount, DateTimeUnit unit) {
        return plusUnits(amount, unit);
    }

    @Override
    default AdjustableDateTime minusAmount(long amount, DateTimeUnit unit) {
        return minusUnits(amount, unit);
    }

    @Override
    default AdjustableDateTime withAdjuster(DateTimeAdjuster adjuster) {
        return adjustedWith(adjuster);
    }

    @Override
    default Object query(DateTimeQuery query) {
        // A zoneless date-time answers null to the zone, zone id and offset queries instead of
        // passing them to the query.
        if (query == DateTimeQueries.zoneId() || query == DateTimeQueries.zone() || query == DateTimeQueries.offset()) {
            return null;
        }
        if (query == DateTimeQueries.localTime()) {
            return toTime();
        }
        if (query == DateTimeQueries.calendarSystem()) {
            return getCalendarSystem();
        }
        if (query == DateTimeQueries.precision()) {
            return StandardUnit.NANOS;
        }
        // Every query not matched above is handed to the query itself, with this value as its
        // source.
        return query.queryFrom(this);
    }

    default CalendarSystem getCalendarSystem() {
        return toDate().getCalendarSystem();
    }

    default boolean isBefore(CalendarDateTime other) {
        long epochDay = toDate().toEpochDay();
        long otherEpochDay = other.toDate().toEpochDay();
        // An earlier epoch day returns true at once. On the same day the nano-of-day decides, and
        // a later day gives false. For example, day 5 vs day 5 at 10:00 vs 11:00 is true, and day
        // 6 vs day 5 is false.
        if (epochDay >= otherEpochDay) {
            return epochDay == otherEpochDay && toTime().toNanoOfDay() < other.toTime().toNanoOfDay();
        }
        return true;
    }

    default boolean isAfter(CalendarDateTime other) {
        long epochDay = toDate().toEpochDay();
        long otherEpochDay = other.toDate().toEpochDay();
        // Mirror of isBefore: a later day is true, the same day compares nano-of-day, and an
        // earlier day is false.
        if (epochDay <= otherEpochDay) {
            return epochDay == otherEpochDay && toTime().toNanoOfDay() > other.toTime().toNanoOfDay();
        }
        return true;
    }

    default int compareDateTime(CalendarDateTime other) {
        int result = toDate().compareDate(other.toDate());
        if (result == 0) {
            result = toTime().compareTime(other.toTime());
            if (result == 0) {
                // The calendar system only breaks ties when date and time are both equal, so equal
                // instants in different calendars still get an order.
                result = getCalendarSystem().compareCalendar(other.getCalendarSystem());
            }
        }
        return result;
    }

    @Override
    default int compareTo(Object obj) {
        // Any argument that is not a CalendarDateTime fails the cast with ClassCastException.
        return compareDateTime((CalendarDateTime) obj);
    }
}
