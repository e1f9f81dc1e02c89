/*
 * Forwards each long click to TradingTrendsActivity.handleLongClick with the stored activity; the
 * returned boolean tells Android whether the long click was consumed.
 */
package common;

import android.view.View;

import com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsActivity;

public final class TradingTrendsActivityLongClickListener implements View.OnLongClickListener {
    public final TradingTrendsActivity activity;

    public TradingTrendsActivityLongClickListener(TradingTrendsActivity activity2) {
        this.activity = activity2;
    }

    public final boolean onLongClick(View it) {
        return TradingTrendsActivity.handleLongClick(this.activity);
    }
}
