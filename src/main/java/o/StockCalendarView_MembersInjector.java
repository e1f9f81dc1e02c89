/*
 * Static setters that assign the two tracker fields of a given StockCalendarView. Each setter
 * takes the view and the instance to store, and neither checks for null.
 */
package o;

import com.torlavia.stockplus.ui.calendar.StockCalendarView;

public final class StockCalendarView_MembersInjector implements TapGestureDetectorKtdetectTapGestures219<StockCalendarView> {
    public static void setAmplitudeTracker(StockCalendarView stockCalendarView, FenvoZaKey40 amplitudeTracker){
        stockCalendarView.amplitudeTracker = amplitudeTracker;
    }
    
    public static void setAppsflyerTracker(StockCalendarView stockCalendarView, providesUserAgentHeaderInterceptor appsflyerTracker){
        stockCalendarView.appsflyerTracker = appsflyerTracker;
    }
}
