/*
 * Click listener that holds a TradingTrendsInvestorOverallDetailActivity and, on each click, hands
 * it to that activity's static click handler.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailActivity;

public final class InvestorOverallDetailClickListener implements View.OnClickListener {
    public final TradingTrendsInvestorOverallDetailActivity activity;

    public InvestorOverallDetailClickListener(TradingTrendsInvestorOverallDetailActivity tradingTrendsInvestorOverallDetailActivity) {
        this.activity = tradingTrendsInvestorOverallDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked View is ignored; only the stored activity is passed on.
        TradingTrendsInvestorOverallDetailActivity.onInvestorOverallClick(this.activity);
    }
}
