/*
 * Single-method callback that receives a TradingTrendsDepositsFragment instance from its caller.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.trading.trends.deposits.TradingTrendsDepositsFragment;

public interface Entry {
    void onDepositsFragment(TradingTrendsDepositsFragment tradingTrendsDepositsFragment);
}
