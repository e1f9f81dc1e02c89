package realtime;

import com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramOverallFragment;

/**
 * Injection entry point for TradingTrendsProgramOverallFragment members: the component fills the fields.
 */
public interface TradingTrendsProgramOverallFragment_GeneratedInjector {
    void inject(TradingTrendsProgramOverallFragment tradingTrendsProgramOverallFragment);
}
