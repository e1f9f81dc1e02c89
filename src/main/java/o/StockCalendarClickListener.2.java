package o;

import android.view.View;

import com.torlavia.stockplus.ui.calendar.StockCalendar;
import com.torlavia.stockplus.ui.calendar.StockCalendarView;

public final class StockCalendarClickListener implements View.OnClickListener {
   public final StockCalendar calendar;
   public final StockCalendarView view;

   public StockCalendarClickListener(StockCalendar calendar, StockCalendarView view) {
      this.calendar = calendar;
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      // The clicked view is ignored. The calendar and view captured at construction are passed on
      // instead.
      StockCalendarView.onCalendarClicked(this.calendar, this.view);
   }
}
