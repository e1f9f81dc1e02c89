/*
 * A click listener that sends every click to the trading-trends activity's static onTrendsClicked
 * method, passing the activity it holds. The clicked view is not used.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsActivity;

public final class TradingTrendsClickListener implements View.OnClickListener {
    public final TradingTrendsActivity activity;

    public TradingTrendsClickListener(TradingTrendsActivity tradingTrendsActivity) {
        this.activity = tradingTrendsActivity;
    }

    @Override
    public final void onClick(View view) {
        TradingTrendsActivity.onTrendsClicked(this.activity);
    }
}
