package app;

import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;

/**
 * Injection entry point for StockPlusTopTabLayout members: the component fills the fields.
 */
public interface StockPlusTopTabLayoutInjector {
    void injectStockPlusTopTabLayout(StockPlusTopTabLayout stockPlusTopTabLayout);
}
