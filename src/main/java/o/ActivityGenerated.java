package o;

import com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsActivity;

/**
 * Injection entry point for TradingTrendsActivity members: the component fills the fields.
 */
public interface ActivityGenerated {
    void inject(TradingTrendsActivity tradingTrendsActivity);
}
