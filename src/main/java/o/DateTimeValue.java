/*
 * Describes a date-time value that can be measured against another, shifted by an amount of a
 * TimeStep, or changed field by field; the default methods delegate to these operations.
 */
package o;

public interface DateTimeValue extends DateTimeAccessor {
    long until(DateTimeValue end, TimeStep unit);

    DateTimeValue plus(long amount, TimeStep unit);

    DateTimeValue with(ValueField field, long newValue);

    default DateTimeValue with(ValueAdjuster adjuster) {
        return adjuster.adjust(this);
    }

    default DateTimeValue apply(ValueOffset offset) {
        return offset.applyTo(this);
    }

    default DateTimeValue minus(long amount, TimeStep unit) {
        // -Long.MIN_VALUE overflows, so subtract in two steps
        if (amount == Long.MIN_VALUE) {
            // Long.MAX_VALUE plus 1 equals the size of Long.MIN_VALUE, so the two steps together
            // subtract exactly that amount.
            return plus(Long.MAX_VALUE, unit).plus(1, unit);
        }
        return plus(-amount, unit);
    }
}
