/*
 * Sends any click on the watched view to StockCalendarView's static empty-view handler for the
 * captured calendar, whichever view was clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.calendar.StockCalendarView;

public final class StockCalendarViewClickListener implements View.OnClickListener {
    public final StockCalendarView calendarView;

    public StockCalendarViewClickListener(StockCalendarView stockCalendarView) {
        this.calendarView = stockCalendarView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StockCalendarView.onEmptyViewClicked(this.calendarView);
    }
}
