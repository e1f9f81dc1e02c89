package o;

import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity;

/**
 * Injection entry point for StockAnalyzeWebviewActivity members: the component fills the fields.
 */
public interface StockAnalyzeWebviewActivityInjector {
    void inject(StockAnalyzeWebviewActivity stockAnalyzeWebviewActivity);
}
