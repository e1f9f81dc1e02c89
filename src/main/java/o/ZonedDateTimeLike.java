/*
 * Zone-aware date-time contract whose default methods derive almost every answer from the local
 * date-time, the zone, the offset and the calendar system. Epoch seconds are computed from the
 * local date, the time of day and the offset. Instant conversion, ordering and the before/after
 * checks build on that value plus nanoseconds. Field access treats instant and offset fields
 * specially and sends all other standard fields to the local date-time. Arithmetic and adjusters
 * run through the generic value's defaults and are converted back by a support helper for the same
 * calendar system.
 */
package o;

import java.time.temporal.UnsupportedTemporalTypeException;

public interface ZonedDateTimeLike<D extends CalendarDate> extends DateTimeValue, Comparable {
    TimeZoneId getZone();

    ZonedDateTimeLike withZoneKeepingLocal(TimeZoneId zone);

    UtcOffset getOffset();

    ZonedDateTimeLike withField(DateTimeField field, long value);

    CalendarDateTime toDateTime();

    ZonedDateTimeLike withZoneKeepingInstant(TimeZoneId zone);

    ZonedDateTimeLike plusUnits(long amount, DateTimeUnit unit);

    /**
     * Orders by instant first (epoch second, then nanosecond), then by local date-time, then zone
     * id text, then calendar system. Two values at the same instant in different zones therefore
     * still compare as unequal. For example, equal epoch seconds with nanos 500 and 200 give 300.
     */
    default int compareWith(ZonedDateTimeLike<?> other) {
        int compare = Long.compare(toEpochSecond(), other.toEpochSecond());
        if (compare == 0) {
            int nanoDiff = toTimeOfDay().nano - other.toTimeOfDay().nano;
            compare = nanoDiff == 0 ? toDateTime().compareWith(other.toDateTime()) : nanoDiff;
            if (compare == 0) {
                int zoneCompare = getZone().getId().compareTo(other.getZone().getId());
                compare = zoneCompare == 0 ? getCalendarSystem().compareWith(other.getCalendarSystem()) : zoneCompare;
            }
        }
        return compare;
    }

    @Override
    default int get(DateTimeField field) {
        if (!(field instanceof StandardField)) {
            // Non-standard fields fall back to the parent interface's default get.
            return DateTimeValue.super.get(field);
        }
        switch ((StandardField) field) {
            case INSTANT_SECONDS:
                // Instant seconds can exceed int range, so get rejects the field and points
                // callers to getLong.
                throw new UnsupportedTemporalTypeException("Invalid field 'InstantSeconds' for get() method, use getLong() instead");
            case OFFSET_SECONDS:
                return getOffset().totalSeconds;
            default:
                // All other standard fields are read from the local date-time, so they reflect
                // wall-clock values in this zone.
                return toDateTime().get(field);
        }
    }

    @Override
    default int compareTo(Object other) {
        // The cast throws ClassCastException when other is not a ZonedDateTimeLike.
        return compareWith((ZonedDateTimeLike) other);
    }

    @Override
    default long getLong(DateTimeField field) {
        if (!(field instanceof StandardField)) {
            // Non-standard fields compute their own value from this object.
            return field.readFrom(this);
        }
        switch ((StandardField) field) {
            case INSTANT_SECONDS:
                return toEpochSecond();
            case OFFSET_SECONDS:
                return getOffset().totalSeconds;
            default:
                return toDateTime().getLong(field);
        }
    }

    default boolean isAfter(ZonedDateTimeLike<?> other) {
        long epochSecond = toEpochSecond();
        long otherEpochSecond = other.toEpochSecond();
        // Only the instant is compared, so, unlike compareWith, equal instants in different zones
        // are neither after nor before each other.
        return epochSecond > otherEpochSecond || (epochSecond == otherEpochSecond && toTimeOfDay().nano > other.toTimeOfDay().nano);
    }

    default boolean isBefore(ZonedDateTimeLike<?> other) {
        long epochSecond = toEpochSecond();
        long otherEpochSecond = other.toEpochSecond();
        return epochSecond < otherEpochSecond || (epochSecond == otherEpochSecond && toTimeOfDay().nano < other.toTimeOfDay().nano);
    }

    default long toEpochSecond() {
        TimeOfDay time = toTimeOfDay();
        // Local seconds since the epoch minus the offset give UTC seconds. For example, epoch day
        // 1 at 01:00:00 with offset +3600 gives 86400 + 3600 - 3600 = 86400.
        return (toCalendarDate().toEpochDay() * 86400L) + (time.hour * 3600 + time.minute * 60 + time.second) - getOffset().totalSeconds;
    }

    @Override
    default DateTimeValue with(DateTimeField field, long value) {
        return withField(field, value);
    }

    @Override
    default DateTimeValue with(DateTimeAdjuster adjuster) {
        return withAdjusted(adjuster);
    }

    default ZonedDateTimeLike withAdjusted(DateTimeAdjuster adjuster) {
        // The parent's adjusted result is a generic value, so it is converted back into a zoned
        // value of this calendar system.
        return ZonedDateTimeSupport.toZonedDateTime(getCalendarSystem(), DateTimeValue.super.with(adjuster));
    }

    default EpochInstant toInstant() {
        // The nanosecond of second comes from the local time, which the offset does not change.
        return EpochInstant.ofEpochSecond(toEpochSecond(), toTimeOfDay().nano);
    }

    default TimeOfDay toTimeOfDay() {
        return toDateTime().toTimeOfDay();
    }

    default CalendarDate toCalendarDate() {
        return toDateTime().toCalendarDate();
    }

    @Override
    default FieldRange range(DateTimeField field) {
        if (!(field instanceof StandardField)) {
            return field.rangeFor(this);
        }
        // Instant and offset ranges do not depend on this value, so the field's own fixed range is
        // returned; other standard fields take their range from the local date-time.
        if (field != StandardField.INSTANT_SECONDS && field != StandardField.OFFSET_SECONDS) {
            return toDateTime().range(field);
        }
        return field.range();
    }

    @Override
    default Object query(DateTimeQuery query) {
        // Both zone queries return the stored zone; the offset, local time, chronology and
        // precision queries are also answered directly, with precision always nanoseconds.
        if (query == DateTimeQueries.zone() || query == DateTimeQueries.zoneId()) {
            return getZone();
        }
        if (query == DateTimeQueries.offset()) {
            return getOffset();
        }
        if (query == DateTimeQueries.localTime()) {
            return toTimeOfDay();
        }
        if (query == DateTimeQueries.chronology()) {
            return getCalendarSystem();
        }
        if (query == DateTimeQueries.precision()) {
            return StandardUnit.NANOS;
        }
        // Any query not matched above computes its own result from this object.
        return query.queryFrom(this);
    }

    default CalendarSystem getCalendarSystem() {
        return toCalendarDate().getCalendarSystem();
    }

    @Override
    default DateTimeValue minus(long amount, DateTimeUnit unit) {
        return minusUnits(amount, unit);
    }

    default ZonedDateTimeLike minusUnits(long amount, DateTimeUnit unit) {
        // Subtraction goes through the parent default, and the generic result is converted back
        // into a zoned value of this calendar system.
        return ZonedDateTimeSupport.toZonedDateTime(getCalendarSystem(), DateTimeValue.super.minus(amount, unit));
    }

    @Override
    default DateTimeValue plus(long amount, DateTimeUnit unit) {
        // Delegates to plusUnits, which each implementation supplies.
        return plusUnits(amount, unit);
    }
}
