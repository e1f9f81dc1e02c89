package o;

/**
 * A screen that takes the date picked in a DatePickerDialog; the month is zero-based, as the
 * dialog gives it. Its date-set listeners hand the date on through the static forwarders.
 */
public interface DatePickerHost {
    void onDateSet(int year, int month, int dayOfMonth);

    static void handleDateSet(DatePickerHost host, int year, int month, int dayOfMonth) {
        host.onDateSet(year, month, dayOfMonth);
    }
    static void onDateSelected(DatePickerHost host, int year, int month, int dayOfMonth) {
        host.onDateSet(year, month, dayOfMonth);
    }
}
