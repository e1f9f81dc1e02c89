package o;

import android.view.View;

import com.torlavia.stockplus.ui.calendar.StockCalendar;
import com.torlavia.stockplus.ui.calendar.StockCalendarView;

/**
 * Captures the date and day when the listener is made, so a click selects the values from bind
 * time, not later ones.
 */
public final class StockCalendarClickListener implements View.OnClickListener {
  public final StockCalendarView view;
  public final String date;
  public final StockCalendar.Day day;

  public StockCalendarClickListener(StockCalendarView view, String date, StockCalendar.Day day) {
    this.view = view;
    this.date = date;
    this.day = day;
  }

  @Override public final void onClick(View v) {
    StockCalendarView.select(view, date, day);
  }
}
