/*
 * Callback contract that receives a StockCalendarView.
 */
package o;

import com.torlavia.stockplus.ui.calendar.StockCalendarView;

public interface StockCalendarCallback {
    void onCalendarViewReady(StockCalendarView stockCalendarView);
}
