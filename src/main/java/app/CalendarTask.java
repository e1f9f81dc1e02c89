/*
 * Runnable that hands a captured calendar and its host to CalendarHost.dispatch when run.
 */
package app;

import java.util.Calendar;

public final class CalendarTask implements java.lang.Runnable {
    public final Calendar calendar;
    public final CalendarHost owner;

    public CalendarTask(Calendar calendar, CalendarHost owner) {
        this.calendar = calendar;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The two values are packed into an array, together with two fixed integers and the
        // current time truncated to an int.
        CalendarHost.dispatch(new Object[]{calendar, owner}, -836886765, 836886767, (int) System.currentTimeMillis());
    }
}
