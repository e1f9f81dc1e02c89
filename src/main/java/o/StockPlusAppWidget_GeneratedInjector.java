package o;

import com.torlavia.stockplus.view.widget.appwidget.StockPlusAppWidget;

/**
 * Injection entry point for StockPlusAppWidget members: the component fills the fields.
 */
public interface StockPlusAppWidget_GeneratedInjector {
    void injectWidget(StockPlusAppWidget stockPlusAppWidget);
}
