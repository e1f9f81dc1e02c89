/*
 * A date type whose arithmetic, comparison and queries are default methods built on getLong,
 * getChronology and the DateAdjuster plus and minus defaults. The overriding plus, minus and
 * format(long, PeriodUnit) methods pass their raw result through DateMath.combine with this date's
 * chronology, so each comes back as a CalendarDate. Ordering is by epoch day, and chronology only
 * breaks ties, while isBefore and isAfter look at epoch day alone. Implementers must supply
 * equals, hashCode, until, toString and getChronology.
 */
package o;

import java.time.temporal.UnsupportedTemporalTypeException;

public interface CalendarDate extends DateAdjuster, TemporalRule, Comparable {
    @Override
    boolean equals(Object obj);

    DateChronology getChronology();

    @Override
    int hashCode();

    @Override
    long until(DateAdjuster dateAdjuster, PeriodUnit periodUnit);

    @Override // java.lang.Object
    String toString();

    default DateSeries format(DatePattern datePattern) {
        return new DateSeriesImpl(this, datePattern);
    }

    @Override
    default DateAdjuster plus(TemporalObject temporalObject, long value) {
        return plusObject(temporalObject, value);
    }

    @Override
    default DateAdjuster plus(TemporalRule temporalRule) {
        return plusRule(temporalRule);
    }

    default CalendarDate plusObject(TemporalObject temporalObject, long value) {
        // A DateField is rejected here with an exception and is never handed to addTo. Any other
        // TemporalObject adds itself to this date, and the result is rewrapped in this chronology.
        if (temporalObject instanceof DateField) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unsupported field: ");
            sb.append(temporalObject);
            throw new UnsupportedTemporalTypeException(sb.toString());
        }
        return DateMath.combine(getChronology(), temporalObject.addTo(this, value));
    }

    default CalendarDate plusRule(TemporalRule temporalRule) {
        // DateAdjuster's own plus does the work, and combine then types the result with this
        // chronology.
        return DateMath.combine(getChronology(), DateAdjuster.super.plus(temporalRule));
    }

    default long toEpochDay() {
        return getLong(DateField.EPOCH_DAY);
    }

    @Override
    default Object query(DateQuery dateQuery) {
        // The zone id, zone and toEpochDay queries all answer null here, so the toEpochDay query
        // does not give the epoch day.
        if (dateQuery == DateQueries.zoneId() || dateQuery == DateQueries.toEpochDay() || dateQuery == DateQueries.zone()) {
            return null;
        }
        if (dateQuery == DateQueries.offset()) {
            return null;
        }
        // The localDate query is answered by the query itself, the same as the fallback at the
        // end.
        if (dateQuery == DateQueries.localDate()) {
            return dateQuery.queryFrom(this);
        }
        if (dateQuery == DateQueries.precision()) {
            return DateUnit.DAYS;
        }
        return dateQuery.queryFrom(this);
    }

    @Override
    default DateAdjuster format(long amount, PeriodUnit periodUnit) {
        return plusUnit(amount, periodUnit);
    }

    default CalendarDate plusAmount(DateAmount dateAmount) {
        return DateMath.combine(getChronology(), DateAdjuster.super.plus(dateAmount));
    }

    default CalendarDate plusUnit(long amount, PeriodUnit periodUnit) {
        // A DateUnit throws here. Other units add themselves through addTo, and the result is
        // rewrapped in this chronology.
        if (periodUnit instanceof DateUnit) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unsupported unit: ");
            sb.append(periodUnit);
            throw new UnsupportedTemporalTypeException(sb.toString());
        }
        return DateMath.combine(getChronology(), periodUnit.addTo(this, amount));
    }

    @Override
    default DateAdjuster minus(long amount, PeriodUnit periodUnit) {
        return minusUnit(amount, periodUnit);
    }

    /**
     * Unlike plusUnit, there is no DateUnit guard here, so any unit goes through DateAdjuster's
     * minus.
     */
    default CalendarDate minusUnit(long amount, PeriodUnit periodUnit) {
        return DateMath.combine(getChronology(), DateAdjuster.super.minus(amount, periodUnit));
    }

    default int lengthOfYear() {
        // For example, if the chronology reports the YEAR value as leap, the result is 366, and
        // otherwise it is 365.
        return isLeapYear() ? 366 : 365;
    }

    @Override
    default boolean isSupported(TemporalObject temporalObject) {
        // A DateField is supported only if it is date-based. Any other object must be non-null and
        // accept this date through isSupportedBy, and null yields false.
        if (temporalObject instanceof DateField) {
            return temporalObject.isDateBased();
        }
        if (temporalObject == null || !temporalObject.isSupportedBy(this)) {
            return false;
        }
        return true;
    }

    default boolean isLeapYear() {
        return getChronology().isLeapYear(getLong(DateField.YEAR));
    }

    default boolean isBefore(CalendarDate calendarDate) {
        // Only epoch days are compared, so two dates on the same day in different chronologies are
        // neither before nor after each other.
        if (toEpochDay() < calendarDate.toEpochDay()) {
            return true;
        }
        return false;
    }

    default boolean isAfter(CalendarDate calendarDate) {
        if (toEpochDay() > calendarDate.toEpochDay()) {
            return true;
        }
        return false;
    }

    public default DatePeriod periodUntil() {
        // The period comes from the chronology, built from this date's ERA value.
        return getChronology().period(getEra(DateField.ERA));
    }

    @Override // java.lang.Comparable
    public default int compareTo(Object obj) {
        // A non-CalendarDate argument fails the cast and throws ClassCastException.
        return compareDates((CalendarDate) obj);
    }

    default int compareDates(CalendarDate calendarDate) {
        // For example, epoch days 10 and 12 give a negative result. Equal days fall through to the
        // chronology comparison, so the result is 0 only if the chronologies also compare equal.
        int compare = Long.compare(toEpochDay(), calendarDate.toEpochDay());
        if (compare == 0) {
            return getChronology().compareTo(calendarDate.getChronology());
        }
        return compare;
    }

    @Override
    default DateAdjuster adjustInto(DateAdjuster dateAdjuster) {
        // Hands EPOCH_DAY and this date's epoch day to the target's plus and returns whatever that
        // produces.
        return dateAdjuster.plus(DateField.EPOCH_DAY, toEpochDay());
    }
}
