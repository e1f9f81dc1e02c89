package o;

import android.view.View;

/**
 * Holds the calendar view so a click is forwarded to that view.
 */
public final class StockCalendarClickListener implements View.OnClickListener {
    public final com.torlavia.stockplus.ui.calendar.StockCalendarView calendarView;

    public StockCalendarClickListener(com.torlavia.stockplus.ui.calendar.StockCalendarView stockCalendarView) {
        this.calendarView = stockCalendarView;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored calendar is handled.
        com.torlavia.stockplus.ui.calendar.StockCalendarView.handleClick(this.calendarView);
    }
}
