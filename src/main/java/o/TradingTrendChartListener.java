/*
 * Callback interface notified with the trading trend chart view that changed.
 */
package o;

import com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView;

public interface TradingTrendChartListener {
  void onChartChanged(TradingTrendBaseChartView chartView);
}
