/*
 * Declares one callback method that is handed a TradingTrendsActivity instance.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsActivity;

public interface TradingTrendsCallback {

	void onTrendsLoaded(TradingTrendsActivity activity);
}
