/*
 * Callback contract that refreshes an app widget through the given widget service.
 */
package o;

import com.torlavia.stockplus.service.StockPlusAppWidgetService;

public interface AppWidgetUpdater {
    void updateWidget(StockPlusAppWidgetService context);
}
