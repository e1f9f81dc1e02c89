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
        days = target - days;
        if (days >= 0) {
            days = 7 - days;
        } else {
            days = -days;
        }
        return date.shift(days, DateUnit.DAYS);
    }
}
