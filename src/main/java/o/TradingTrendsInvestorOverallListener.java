package o;

import com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorOverallFragment;

/**
 * Callback that receives the investor overall fragment instance.
 */
public interface TradingTrendsInvestorOverallListener {
    void onFragment(TradingTrendsInvestorOverallFragment tradingTrendsInvestorOverallFragment);
}
