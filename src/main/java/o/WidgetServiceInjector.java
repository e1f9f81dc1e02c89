package o;

import com.torlavia.stockplus.service.StockPlusAppWidgetService;

/**
 * Injection entry point for StockPlusAppWidgetService members: the component fills the fields.
 */
public interface WidgetServiceInjector {
    void inject(StockPlusAppWidgetService stockPlusAppWidgetService);
}
