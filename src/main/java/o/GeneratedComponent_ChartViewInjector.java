package o;

import com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView;

/**
 * Injection entry point for TradingTrendBaseChartView members: the component fills the fields.
 */
public interface GeneratedComponent_ChartViewInjector {
    void inject(TradingTrendBaseChartView tradingTrendBaseChartView);
}
