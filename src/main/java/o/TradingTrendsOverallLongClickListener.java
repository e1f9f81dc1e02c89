/*
 * Routes long clicks to a static handler on the trading trends detail activity, passing the
 * activity held since construction, and returns the handler's answer unchanged.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailActivity;

public final class TradingTrendsOverallLongClickListener implements View.OnLongClickListener {
    public final TradingTrendsInvestorOverallDetailActivity activity;

    public TradingTrendsOverallLongClickListener(TradingTrendsInvestorOverallDetailActivity tradingTrendsInvestorOverallDetailActivity) {
        this.activity = tradingTrendsInvestorOverallDetailActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Android treats a true result as consuming the long click, so the handler's result
        // decides whether a normal click follows.
        return TradingTrendsInvestorOverallDetailActivity.handleLongClick(this.activity);
    }
}
