/*
 * Date in the Thai Buddhist calendar, kept as a wrapped ISO date. Fields are read from the ISO
 * date, and the year-based fields are shifted by 543. Each change builds a new ISO date and wraps
 * it, but returns this when the result equals the current date. Equality, hashing and epoch day
 * depend only on the ISO date. Serialization goes through a ChronoSerialForm proxy, and a direct
 * read from a stream is refused.
 */
package o;

import java.time.DateTimeException;
import java.time.temporal.UnsupportedTemporalTypeException;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Objects;

public final class ThaiBuddhistDate extends ChronoLocalDateImpl implements ChronoLocalDate, Serializable {
    private static final long serialVersionUID = -8722293800195731463L;
    /**
     * Can be transient because writeReplace serializes through a proxy. The constructor rejects
     * null, so the value is never null.
     */
    private final transient IsoDate isoDate;

    @Override
    public final Chronology getChronology() {
        return ThaiBuddhistChronology.INSTANCE;
    }

    @Override
    public final Era getEra() {
        // The Thai year is the ISO year plus 543. For example, ISO 2024 gives 2567, which is BE,
        // while ISO -543 gives Thai year 0, which is BEFORE_BE.
        return this.isoDate.year + 543 > 0 ? ThaiBuddhistEra.BE : ThaiBuddhistEra.BEFORE_BE;
    }

    @Override
    public final long getLong(TemporalField temporalField) {
        if (temporalField instanceof ChronoField) {
            // Year values are the ISO year shifted by 543
            switch ((ChronoField) temporalField) {
                case YEAR_OF_ERA: {
                    int prolepticYear = this.isoDate.year + 543;
                    // Before BE, the year of era counts back from 1. For example, Thai year 0
                    // gives 1 and Thai year -5 gives 6.
                    return prolepticYear <= 0 ? 1 - prolepticYear : prolepticYear;
                }
                case PROLEPTIC_MONTH:
                    // Counts the months from January of Thai year 0. For example, ISO March 2024
                    // gives 2567*12 + 3 - 1 = 30806.
                    return (this.isoDate.year + 543) * 12L + this.isoDate.month - 1L;
                case YEAR:
                    return this.isoDate.year + 543;
                case ERA:
                    // Numeric form of getEra: 0 before BE and 1 from BE onward.
                    return (this.isoDate.year + 543) <= 0 ? 0 : 1;
                default:
                    // Day, month and other non-year ChronoFields are the same as in the ISO
                    // calendar.
                    return this.isoDate.getLong(temporalField);
            }
        }
        // A field that is not a ChronoField computes its own value from this date.
        return temporalField.getFrom(this);
    }

    @Override
    public final int hashCode() {
        // XORs the hash with that of the chronology name, so the result differs from the hash of
        // the bare ISO date.
        return "ThaiBuddhist".hashCode() ^ this.isoDate.hashCode();
    }

    @Override
    public final ChronoLocalDateBase minus(long j, TemporalUnit temporalUnit) {
        return (ThaiBuddhistDate) super.minusAmount(j, temporalUnit);
    }

    @Override
    final ChronoLocalDate plusYears(long j) {
        IsoDate plusYears = this.isoDate.plusYears(j);
        // Returns this when the ISO date is unchanged, for example when adding zero years.
        return plusYears.equals(this.isoDate) ? this : new ThaiBuddhistDate(plusYears);
    }

    @Override
    final ChronoLocalDate plusMonths(long j) {
        IsoDate plusMonths = this.isoDate.plusMonths(j);
        return plusMonths.equals(this.isoDate) ? this : new ThaiBuddhistDate(plusMonths);
    }

    @Override
    public final ChronoLocalDateBase plus(long j, TemporalUnit temporalUnit) {
        return (ThaiBuddhistDate) super.plusAmount(j, temporalUnit);
    }

    /**
     * Same as plusMonths, but typed as ThaiBuddhistDate so that withValue can return the result
     * without a cast.
     */
    private ThaiBuddhistDate plusMonthsInternal(long j) {
        IsoDate plusMonths = this.isoDate.plusMonths(j);
        return plusMonths.equals(this.isoDate) ? this : new ThaiBuddhistDate(plusMonths);
    }

    @Override
    final ChronoLocalDate plusDays(long j) {
        IsoDate plusDays = this.isoDate.plusDays(j);
        return plusDays.equals(this.isoDate) ? this : new ThaiBuddhistDate(plusDays);
    }

    @Override
    public final ValueRange range(TemporalField temporalField) {
        if (temporalField instanceof ChronoField) {
            if (isSupported(temporalField)) {
                ChronoField chronoField = (ChronoField) temporalField;
                switch (chronoField) {
                    case YEAR_OF_ERA:
                        ValueRange valueRange = ChronoField.YEAR.range;
                        // The upper bound of the year of era depends on the era. In BE it is the
                        // YEAR maximum plus 543; before BE it is -(YEAR minimum + 543) + 1. For
                        // example, a YEAR minimum of -1000 gives 458.
                        long j = (long) (this.isoDate.year + 543);
                        if (j <= 0) {
                            j = (-(valueRange.minimum + 543)) + 1;
                        } else {
                            j = 543 + valueRange.maximum;
                        }
                        // Guards against a computed maximum below the fixed minimum of 1.
                        if (1 > j) {
                            throw new IllegalArgumentException("Minimum value must be less than maximum value");
                        }
                        return new ValueRange(1, 1, j, j);
                    case DAY_OF_MONTH:
                    case DAY_OF_YEAR:
                    case ALIGNED_WEEK_OF_MONTH:
                        // These ranges depend on the actual month and year (for example 28 to 31
                        // days), so they come from the ISO date.
                        return this.isoDate.range(temporalField);
                    default:
                        // The remaining supported fields have fixed ranges taken from the
                        // chronology.
                        return ThaiBuddhistChronology.INSTANCE.range(chronoField);
                }
            }
            throw new UnsupportedTemporalTypeException("Unsupported field: ".concat(String.valueOf(temporalField)));
        }
        return temporalField.rangeRefinedBy(this);
    }

    private ThaiBuddhistDate withValue(TemporalField temporalField, long j) {
        if (!(temporalField instanceof ChronoField)) {
            return (ThaiBuddhistDate) super.withField(temporalField, j);
        }
        ChronoField chronoField = (ChronoField) temporalField;
        // Setting a field to its current value returns this without any checks.
        if (getLong(chronoField) == j) {
            return this;
        }
        switch (chronoField) {
            case YEAR_OF_ERA:
            case YEAR:
            case ERA:
                ValueRange range = ThaiBuddhistChronology.INSTANCE.range(chronoField);
                // Also rejects ranges wider than int, so the int cast below cannot lose bits.
                if (range.minimum < -2147483648L || range.maximum > 2147483647L || j < range.minimum || j > range.maximum) {
                    throw new DateTimeException(range.invalidFieldMessage(chronoField, j));
                }
                int i = (int) j;
                switch (chronoField) {
                    case YEAR_OF_ERA:
                        IsoDate isoDate = this.isoDate;
                        if (isoDate.year + 543 <= 0) {
                            // Before BE, a year of era i becomes the Thai year 1 - i. For example,
                            // year of era 6 gives Thai year -5.
                            i = 1 - i;
                        }
                        // Shifts by the gap between the target ISO year (i - 543) and the current
                        // ISO year. For example, from ISO 2024 with i = 2570, 2570 - 543 - 2024 =
                        // 3, which gives ISO 2027.
                        isoDate = isoDate.plusYears((long) i - 543 - isoDate.year);
                        if (isoDate.equals(this.isoDate)) {
                            return this;
                        }
                        return new ThaiBuddhistDate(isoDate);
                    case YEAR:
                        IsoDate isoDate2 = this.isoDate;
                        isoDate2 = isoDate2.plusYears((long) i - 543 - isoDate2.year);
                        if (isoDate2.equals(this.isoDate)) {
                            return this;
                        }
                        return new ThaiBuddhistDate(isoDate2);
                    case ERA:
                        IsoDate isoDate3 = this.isoDate;
                        // Reached only when the era differs, because equal values returned
                        // earlier. The year is mirrored across the era boundary so the year of era
                        // stays the same. For example, ISO 2024 shifts by -1085 - 4048 = -5133 to
                        // ISO -3109, which is Thai year -2566, or year of era 2567 before BE.
                        isoDate3 = isoDate3.plusYears(-542L - (isoDate3.year + 543) - isoDate3.year);
                        if (isoDate3.equals(this.isoDate)) {
                            return this;
                        }
                        return new ThaiBuddhistDate(isoDate3);
                    default:
                        break;
                }
                break;
            case PROLEPTIC_MONTH:
                ValueRange range2 = ThaiBuddhistChronology.INSTANCE.range(chronoField);
                if (j >= range2.minimum) {
                    if (j <= range2.maximum) {
                        // Adds the difference in months. For example, going from proleptic month
                        // 30806 to 30810 adds 4 months.
                        return plusMonthsInternal(j - ((this.isoDate.year + 543) * 12L + this.isoDate.month - 1L));
                    }
                }
                // Reached when j lies outside the chronology's PROLEPTIC_MONTH range.
                throw new DateTimeException(range2.invalidFieldMessage(chronoField, j));
            default:
                break;
        }
        // Fields that do not depend on the year are set directly on the ISO date.
        IsoDate with = this.isoDate.with(temporalField, j);
        if (with.equals(this.isoDate)) {
            return this;
        }
        return new ThaiBuddhistDate(with);
    }

    @Override
    public final ChronoLocalDateBase with(TemporalAdjuster temporalAdjuster) {
        return (ThaiBuddhistDate) super.withAdjuster(temporalAdjuster);
    }

    @Override
    public final ChronoLocalDateBase with(TemporalField temporalField, long j) {
        // Both with(field, value) and withField share the logic in withValue.
        return withValue(temporalField, j);
    }

    @Override
    public final ChronoLocalDate withField(TemporalField temporalField, long j) {
        return withValue(temporalField, j);
    }

    @Override
    public final long toEpochDay() {
        // Uses the same epoch day as ISO, so dates in this calendar line up with ISO dates on the
        // same day.
        return this.isoDate.toEpochDay();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThaiBuddhistDate) {
            // Only another ThaiBuddhistDate can be equal; an ISO date on the same day is not.
            return this.isoDate.equals(((ThaiBuddhistDate) obj).isoDate);
        }
        return false;
    }

    @Override
    public final QueryResult query(TemporalQuery temporalQuery) {
        return ChronoLocalDate.super.query(temporalQuery);
    }

    private Object writeReplace() {
        // The proxy records the tag 8 together with this date.
        return new ChronoSerialForm((byte) 8, this);
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Rejects stream data sent without the proxy, so instances are only rebuilt through
        // ChronoSerialForm.
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    ThaiBuddhistDate(IsoDate isoDate) {
        Objects.requireNonNull(isoDate, "isoDate");
        this.isoDate = isoDate;
    }
}
