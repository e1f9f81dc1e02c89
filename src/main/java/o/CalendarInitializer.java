package o;

import com.torlavia.stockplus.ui.calendar.StockCalendarView;

/**
 * Injection entry point for StockCalendarView members: the view component fills the fields
 * (amplitudeTracker, appsflyerTracker) when the view is constructed.
 */
public interface CalendarInitializer {
    void initialize(StockCalendarView stockCalendarView);
}
