/*
 * Callback that receives a chosen start and end Calendar.
 */
package o;

import java.util.Calendar;

public interface CalendarRangeListener
{
    void onRangeSelected(Calendar start, Calendar end);
}
