package common

import android.content.Context
import android.content.SharedPreferences
import app.garnetec.library.MaxMinLabelType
import fcl.garnetec.CrosshairValueFormatType
import fcl.garnetec.setting.FenvoZaDelegate
import fcl.garnetec.setting.UserSettingManager

/**
 * The app's chart setting store: the library's [UserSettingManager] (chart type, indicators,
 * tools) plus the app's chart options ([Options]), kept in the same preferences. Options changed
 * through [setIndicatorSetting] are written by [commit].
 */
open class FenvoZaManager(
    context: Context,
    settingKey: UserSettingManager.UserSettingKey,
    landscape: Boolean,
) : UserSettingManager(context, settingKey, landscape), FenvoZaDelegate {

    /** The chart options shown on the settings screen; defaults match ChartLayoutSetting's. */
    data class Options(
        var hideSubChartLabel: Boolean = false,
        var enableFutureEmptySpace: Boolean = false,
        var hideChartOrderButton: Boolean = false,
        var showMaxMinValue: Boolean = false,
        var maxMinLabelType: MaxMinLabelType = MaxMinLabelType.PRICE_HCLC,
        var crosshairValueFormatType: CrosshairValueFormatType = CrosshairValueFormatType.DEFAULT,
        var isScrollByCandle: Boolean = false,
        var singleTouchZoomEnabled: Boolean = true,
        var reverseSingleTouchZoom: Boolean = false,
        var doubleTapMoveEnabled: Boolean = false,
        var singleTapMoveEnabled: Boolean = false,
        var magneticToolMode: Boolean = false,
        var isDrawingToolEnabled: Boolean = true,
    )

    private var options: Options = readOptions()

    /** Whether the chart shows indicators; while true, trailing indicator slots are reserved. */
    var indicatorVisible: Boolean = true

    val orderBlocked: Boolean get() = options.hideChartOrderButton
    val subChartLabelHidden: Boolean get() = options.hideSubChartLabel
    val magneticToolMode: Boolean get() = options.magneticToolMode
    val scrollByCandle: Boolean get() = options.isScrollByCandle
    val maxMinValueShown: Boolean get() = options.showMaxMinValue
    val maxMinLabelType: MaxMinLabelType get() = options.maxMinLabelType
    val crosshairValueFormatType: CrosshairValueFormatType get() = options.crosshairValueFormatType
    val reverseSingleTouchZoom: Boolean get() = options.reverseSingleTouchZoom
    val singleTapMoveEnabled: Boolean get() = options.singleTapMoveEnabled
    val doubleTapMoveEnabled: Boolean get() = options.doubleTapMoveEnabled

    fun singleTouchZoomEnabled(): Boolean = options.singleTouchZoomEnabled

    /** A copy, so edits on the settings screen do not reach the chart before [commit]. */
    fun currentOptions(): Options = options.copy()

    fun setIndicatorSetting(options: Options) {
        this.options = options.copy()
    }

    /** Writes the options to the preferences. */
    fun commit() {
        writeOptions(preferences.edit(), options).commit()
    }

    /** Back to the default options, written at once. */
    fun resetSetting() {
        options = Options()
        commit()
    }

    private fun readOptions(): Options {
        val prefs = preferences
        val d = Options()
        return Options(
            hideSubChartLabel = prefs.getBoolean(KEY_PREFIX + "hideSubChartLabel", d.hideSubChartLabel),
            enableFutureEmptySpace = prefs.getBoolean(KEY_PREFIX + "enableFutureEmptySpace", d.enableFutureEmptySpace),
            hideChartOrderButton = prefs.getBoolean(KEY_PREFIX + "hideChartOrderButton", d.hideChartOrderButton),
            showMaxMinValue = prefs.getBoolean(KEY_PREFIX + "showMaxMinValue", d.showMaxMinValue),
            maxMinLabelType = MaxMinLabelType.values().getOrNull(
                prefs.getInt(KEY_PREFIX + "maxMinLabelType", d.maxMinLabelType.ordinal)
            ) ?: d.maxMinLabelType,
            crosshairValueFormatType = CrosshairValueFormatType.values().getOrNull(
                prefs.getInt(KEY_PREFIX + "crosshairValueFormatType", d.crosshairValueFormatType.ordinal)
            ) ?: d.crosshairValueFormatType,
            isScrollByCandle = prefs.getBoolean(KEY_PREFIX + "scrollByCandle", d.isScrollByCandle),
            singleTouchZoomEnabled = prefs.getBoolean(KEY_PREFIX + "singleTouchZoomEnabled", d.singleTouchZoomEnabled),
            reverseSingleTouchZoom = prefs.getBoolean(KEY_PREFIX + "reverseSingleTouchZoom", d.reverseSingleTouchZoom),
            doubleTapMoveEnabled = prefs.getBoolean(KEY_PREFIX + "doubleTapMoveEnabled", d.doubleTapMoveEnabled),
            singleTapMoveEnabled = prefs.getBoolean(KEY_PREFIX + "singleTapMoveEnabled", d.singleTapMoveEnabled),
            magneticToolMode = prefs.getBoolean(KEY_PREFIX + "magneticToolMode", d.magneticToolMode),
            isDrawingToolEnabled = prefs.getBoolean(KEY_PREFIX + "drawingToolEnabled", d.isDrawingToolEnabled),
        )
    }

    private fun writeOptions(editor: SharedPreferences.Editor, o: Options): SharedPreferences.Editor =
        editor
            .putBoolean(KEY_PREFIX + "hideSubChartLabel", o.hideSubChartLabel)
            .putBoolean(KEY_PREFIX + "enableFutureEmptySpace", o.enableFutureEmptySpace)
            .putBoolean(KEY_PREFIX + "hideChartOrderButton", o.hideChartOrderButton)
            .putBoolean(KEY_PREFIX + "showMaxMinValue", o.showMaxMinValue)
            .putInt(KEY_PREFIX + "maxMinLabelType", o.maxMinLabelType.ordinal)
            .putInt(KEY_PREFIX + "crosshairValueFormatType", o.crosshairValueFormatType.ordinal)
            .putBoolean(KEY_PREFIX + "scrollByCandle", o.isScrollByCandle)
            .putBoolean(KEY_PREFIX + "singleTouchZoomEnabled", o.singleTouchZoomEnabled)
            .putBoolean(KEY_PREFIX + "reverseSingleTouchZoom", o.reverseSingleTouchZoom)
            .putBoolean(KEY_PREFIX + "doubleTapMoveEnabled", o.doubleTapMoveEnabled)
            .putBoolean(KEY_PREFIX + "singleTapMoveEnabled", o.singleTapMoveEnabled)
            .putBoolean(KEY_PREFIX + "magneticToolMode", o.magneticToolMode)
            .putBoolean(KEY_PREFIX + "drawingToolEnabled", o.isDrawingToolEnabled)

    private companion object {
        const val KEY_PREFIX = "chart_option_"
    }
}
