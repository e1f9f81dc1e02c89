/*
 * Declares a callback that is handed a TradingTrendsInvestorTableFragment.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorTableFragment;

public interface TradingTrendsInvestorTableCallback {
    public void onTableFragment(TradingTrendsInvestorTableFragment fragment);
}
