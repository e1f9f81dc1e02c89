/*
 * Routes a click to one of three static StockCalendarView handlers, chosen by the constructor that
 * built the listener and recorded in kind. The (view, date, day) constructor sets kind 0 and leads
 * to select. The (calendar, view) constructor sets kind 1 and leads to onCalendarClicked. The
 * one-argument constructor sets kind 2 and leads to handleClick. Fields that the chosen
 * constructor does not need stay null.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.calendar.StockCalendar;
import com.torlavia.stockplus.ui.calendar.StockCalendarView;

public final class StockCalendarClickListener implements View.OnClickListener {
  public final StockCalendarView view;
  public final String date;
  public final StockCalendar.Day day;
   public final StockCalendar calendar;
    /**
     * Has the same type as view, written with its full name; only the one-argument constructor
     * sets it.
     */
    public final com.torlavia.stockplus.ui.calendar.StockCalendarView calendarView;
  private final int kind;

  public StockCalendarClickListener(StockCalendarView view, String date, StockCalendar.Day day) {
    this.view = view;
    this.date = date;
    this.day = day;
    this.calendar = null;
    this.calendarView = null;
    this.kind = 0;
  }

   public StockCalendarClickListener(StockCalendar calendar, StockCalendarView view) {
      this.calendar = calendar;
      this.view = view;
      this.date = null;
      this.day = null;
      this.calendarView = null;
      this.kind = 1;
   }

    public StockCalendarClickListener(com.torlavia.stockplus.ui.calendar.StockCalendarView stockCalendarView) {
        this.calendarView = stockCalendarView;
        this.view = null;
        this.date = null;
        this.day = null;
        this.calendar = null;
        this.kind = 2;
    }

  @Override public final void onClick(View v) {
    if (this.kind == 1) {
      StockCalendarView.onCalendarClicked(this.calendar, this.view);
      return;
    }
    if (this.kind == 2) {
        com.torlavia.stockplus.ui.calendar.StockCalendarView.handleClick(this.calendarView);
        return;
    }
    // Reached for kind 0 and for any value other than 1 or 2; the clicked View is never passed on.
    StockCalendarView.select(view, date, day);
  }
}
