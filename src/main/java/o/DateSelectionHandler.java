package o;

/**
 * A screen that takes the date picked in a DatePickerDialog; the month is zero-based, as the
 * dialog gives it. Its date-set listeners hand the date on through the static forwarders.
 */
public interface DateSelectionHandler {
    void onDateSet(int year, int month, int dayOfMonth);

    static void onDateSelected(DateSelectionHandler host, int year, int month, int dayOfMonth) {
        host.onDateSet(year, month, dayOfMonth);
    }

    /** args: the host, then the year, month and day; the keys pick the date-set action. */
    static Object invoke(Object[] args, int key, int keyComplement, int year) {
        ((DateSelectionHandler) args[0]).onDateSet((Integer) args[1], (Integer) args[2], (Integer) args[3]);
        return null;
    }
}
