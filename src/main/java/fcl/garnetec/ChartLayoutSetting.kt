/*
 * Holds mutable chart layout and interaction options as plain fields, each with its default set at
 * construction. Most fields are @JvmField, so Java callers read and write them directly without
 * accessors. minInfoCount is the exception, because its setter clamps the stored value. The two
 * maps and the listener fields let callers plug in per-key fraction digits, value suffixes and
 * computed overlay values.
 */
package fcl.garnetec

import app.garnetec.library.MaxMinLabelType

class ChartLayoutSetting {
    @JvmField var hideProgressView = false
    @JvmField var hideGridLine = false
    @JvmField var magneticToolMode = false
    @JvmField var showMaxMinValue = false
    @JvmField var maxMinLabelType: MaxMinLabelType = MaxMinLabelType.PRICE_HCLC
    @JvmField var hideCrosshairVerticalLine = false
    @JvmField var forceMinInfoCount = 0
    @JvmField var hideValueLayout = false
    @JvmField var hideSubChartLabel = false
    @JvmField var forceCrosshairInAvailablePosition = false
    @JvmField var hideDateChangeLine = false
    @JvmField var reverseLeadingIndicatorCount = 0
    @JvmField var overlayNumberFractionDigit = 0
    @JvmField var volumeNumberFractionDigit = 0
    @JvmField var dateAreaCaption: String? = null
    @JvmField var hideDateLayout = false
    @JvmField var singleTouchZoomEnabled = true
    @JvmField var scrollByCandle = false
    @JvmField var showAllCandle = false
    @JvmField var distinctLineOnDateChange = false
    @JvmField var useOpenPriceInFirstLineChart = false
    @JvmField var crosshairValueFormatType = CrosshairValueFormatType.DEFAULT
    var minInfoCount = 20
        set(value) {
            // Any value below 1 is stored as 1, e.g. 0 or -5 becomes 1.
            field = value.coerceAtLeast(1)
        }
    @JvmField var minimumDateLineCount = 4.5f
    @JvmField var maximumDateLineCount = 6.0f
    @JvmField var reverseSingleTouchZoom = false
    @JvmField var showToolBoxButton = true
    /**
     * Declared val, so the map instance is fixed while callers still add or remove entries.
     */
    @JvmField val customNumberFractionDigitMap = hashMapOf<String, Int>()
    @JvmField val customValueSuffixMap = hashMapOf<String, String>()
    /**
     * Takes two doubles and returns an array of doubles.
     */
    @JvmField var customOverlayValueTextListener: ((Double, Double) -> Array<Double>)? = null
    @JvmField var overlayValueSuffix: String? = null
    @JvmField var priceAreaZoomEnabled = false
    @JvmField var singleTapMoveEnabled = true
    @JvmField var doubleTapMoveEnabled = true
    @JvmField var variableOverlayNumberFractionListener: VariableNumberFractionListener? = null
    @JvmField var uncoverValueArea = false
    @JvmField var comparisonChartSingleLine = false
    @JvmField var showOrderButton = false
    @JvmField var showAlarmButton = false
    @JvmField var primaryInvisible = false
    @JvmField var dateSelectType: ChartDateSelectType = ChartDateSelectType.DEFAULT

    /**
     * As a fun interface it can be given as a lambda that takes the default digit count and the
     * value and returns the digits to use.
     */
    fun interface VariableNumberFractionListener {
        fun getNumberFractionDigit(defaultNumberFractionDigit: Int, value: Double): Int
    }
}
