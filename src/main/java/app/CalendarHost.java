package app;

/**
 * A screen that takes the calendar a posted task hands to it.
 */
public interface CalendarHost {
    void onCalendar(java.util.Calendar calendar);

    /** Keyed form: the calendar is the first argument, the host the second. */
    static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        if (args.length > 1 && args[1] instanceof CalendarHost) {
            ((CalendarHost) args[1]).onCalendar((java.util.Calendar) args[0]);
            return null;
        }
        throw new UnsupportedOperationException("app.CalendarHost.dispatch: entry " + key + " not in tree");
    }
}
