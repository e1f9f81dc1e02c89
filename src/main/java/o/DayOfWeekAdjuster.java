package o;

public final class DayOfWeekAdjuster implements DateAdjuster {
    public final int dayOfWeek;

    public DayOfWeekAdjuster(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    // Moves the date to the configured day of week, leaving it as is when it already falls on that day.
    @Override
    public final DateValue adjust(DateValue date) {
        int target = this.dayOfWeek;
        int days = date.fieldValue(DateField.DAY_OF_WEEK);
        if (days == target) {
            return date;
        }
        days = days - target;
        if (days >= 0) {
            days = 7 - days;
        } else {
            days = -days;
        }
        return date.shift(days, DateUnit.DAYS);
    }

    // Moves forward to the next target day of the week, or keeps the date if it already falls on it.
    @Override
    public final DateTimeValue adjust(DateTimeValue date) {
        int targetDayValue = dayOfWeek;
        int today = date.getField(DateFields.DAY_OF_WEEK);
        if (today == targetDayValue) {
            return date;
        }
        // When the difference is non-negative the target is later in the next week, so the step is
        // 7 - difference; otherwise it is -difference. For example, today 5 and target 2 give 3,
        // so the step is 4 and 5 + 4 wraps to 2. Today 1 and target 3 give -2, so the step is 2.
        int dayDifference = today - targetDayValue;
        return date.plusUnits(dayDifference >= 0 ? 7 - dayDifference : -dayDifference, DateUnits.DAYS);
    }
}
