/*
 * Static helper that writes a GlobalPreferences instance into a TradingTrendBaseChartView's
 * globalPref field, replacing any earlier value.
 */
package o;

import com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView;

public final class TradingTrendBaseChartViewGlobalPrefInjector implements Injector<TradingTrendBaseChartView> {
    public static void injectGlobalPref(TradingTrendBaseChartView tradingTrendBaseChartView, GlobalPreferences globalPref) {
        tradingTrendBaseChartView.globalPref = globalPref;
    }
}
