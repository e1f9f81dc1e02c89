/*
 * Sets up a chart view on top of TradingTrendBaseChartView. Each constructor shows all candles,
 * uses simple date selection, applies the defaults, disables the view and selects the
 * "chart_key_trading_trend_entry" theme.
 */
package o

import android.content.Context
import android.util.AttributeSet
import com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView
import fcl.garnetec.ChartDateSelectType

class TradingTrendEntryChart : TradingTrendBaseChartView {

    constructor(context: Context) : super(context) {
        layoutSetting.showAllCandle = true
        layoutSetting.dateSelectType = ChartDateSelectType.SIMPLE
        setupDefaults()
        isEnabled = false
        setThemeKey("chart_key_trading_trend_entry")
        // Ignores both arguments and returns a one-element array holding 0.0, so overlay value
        // text gets the same constant for every request.
        layoutSetting.customOverlayValueTextListener = { _, _ -> arrayOf(0.0) }
    }

    /**
     * Applies the same settings in the same order as the one-argument constructor, so views
     * inflated from XML match views created in code.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutSetting.showAllCandle = true
        layoutSetting.dateSelectType = ChartDateSelectType.SIMPLE
        setupDefaults()
        isEnabled = false
        setThemeKey("chart_key_trading_trend_entry")
        layoutSetting.customOverlayValueTextListener = { _, _ -> arrayOf(0.0) }
    }
}
