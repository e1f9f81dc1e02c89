/*
 * Builds the flat row list for the chart settings screen from a ChartSettingsState. Section
 * headers are each followed by their Setting rows, in the fixed order common, action, drawing,
 * primary indicators and baselines. Every row carries its section key as key and an item key as
 * tag. Its checked state comes from the state's flags, the current settings or the indicator data.
 * The helper lists give the fixed choices for max/min labels, crosshair formats and zoom
 * direction, and the zoom labels are read by position when the action rows are built.
 */
package o

import com.torlavia.stockplus.ui.chart.ChartAvailable
import com.torlavia.stockplus.ui.fenvoza.FenvoZaGeneralKey
import com.torlavia.stockplus.ui.fenvoza.FenvoZaSectionKey
import fcl.garnetec.CrosshairValueFormatType
import app.garnetec.library.MaxMinLabelType
import fcl.garnetec.setting.FenvoZaKey
import com.torlavia.stockplus.R

object FenvoZaItems {
    @JvmStatic
    fun settingItems(state: ChartSettingsState): List<SettingListItem> {
        // Three parts of the state feed the rows: data for stored settings and indicator keys,
        // subChartBundle for the primary list, and current for the toggle values.
        val data = state.data
        val subChartBundle = state.subChartBundle
        val current = state.current

        // Stored custom lines under CUSTOM_LINE, as a list; with no such entry the list is empty.
        val custom = data.currentSettings[FenvoZaKey.CUSTOM_LINE.key]?.toList() ?: emptyList()

        // buildList keeps insertion order, so the adds below fix the screen order, each header
        // coming right before its rows.
        return buildList {
            add(SettingListItem.Header(FenvoZaSectionKey.COMMON))
            // The order-button row is checked when the button is shown, the inverse of
            // hideChartOrderButton. The crosshair row is always checked and disabled, so it only
            // displays the current format as its description.
            addAll(
                listOf(
                    SettingListItem.Setting(
                        key = FenvoZaSectionKey.COMMON,
                        tag = FenvoZaGeneralKey.MULTI_TYPE_SETTING.key,
                        title = FenvoZaGeneralKey.MULTI_TYPE_SETTING.title,
                        isChecked = state.multiTypeEnabled,
                    ),
                    SettingListItem.Setting(
                        key = FenvoZaSectionKey.COMMON,
                        tag = FenvoZaGeneralKey.MULTI_ORIENTATION_SETTING.key,
                        title = FenvoZaGeneralKey.MULTI_ORIENTATION_SETTING.title,
                        isChecked = state.multiOrientationEnabled,
                    ),
                    SettingListItem.Setting(
                        key = FenvoZaSectionKey.COMMON,
                        tag = FenvoZaGeneralKey.HIDE_SUB_CHART_LABEL.key,
                        title = FenvoZaGeneralKey.HIDE_SUB_CHART_LABEL.title,
                        isChecked = current.hideSubChartLabel,
                    ),
                    SettingListItem.Setting(
                        key = FenvoZaSectionKey.COMMON,
                        tag = FenvoZaGeneralKey.ENABLE_FUTURE_EMPTY_SPACE.key,
                        title = FenvoZaGeneralKey.ENABLE_FUTURE_EMPTY_SPACE.title,
                        isChecked = current.enableFutureEmptySpace,
                    ),
                    SettingListItem.Setting(
                        key = FenvoZaSectionKey.COMMON,
                        tag = FenvoZaGeneralKey.HIDE_CHART_ORDER_BUTTON.key,
                        title = FenvoZaGeneralKey.HIDE_CHART_ORDER_BUTTON.title,
                        isChecked = !current.hideChartOrderButton,
                    ),
                    SettingListItem.Setting(
                        key = FenvoZaSectionKey.COMMON,
                        tag = FenvoZaGeneralKey.SHOW_MAX_MIN_VALUE.key,
                        title = FenvoZaGeneralKey.SHOW_MAX_MIN_VALUE.title,
                        isDescriptionVisible = true,
                        isChecked = current.showMaxMinValue,
                        description = current.maxMinLabel.descriptionText,
                    ),
                    SettingListItem.Setting(
                        key = FenvoZaSectionKey.COMMON,
                        tag = FenvoZaGeneralKey.CROSSHAIR_VALUE_FORMAT_TYPE.key,
                        title = FenvoZaGeneralKey.CROSSHAIR_VALUE_FORMAT_TYPE.title,
                        isDescriptionVisible = true,
                        isChecked = true,
                        description = current.crosshairFormat.descriptionText,
                        isEnabled = false,
                    ),
                ),
            )

            add(SettingListItem.Header(FenvoZaSectionKey.ACTION))
            // Action rows map one to one onto current's gesture flags; only the single-touch zoom
            // row shows a description, the chosen zoom direction label.
            addAll(
                listOf(
                    SettingListItem.Setting(
                        key = FenvoZaSectionKey.ACTION,
                        tag = FenvoZaGeneralKey.SCROLL_BY_CANDLE.key,
                        title = FenvoZaGeneralKey.SCROLL_BY_CANDLE.title,
                        isChecked = current.scrollByCandle,
                    ),
                    SettingListItem.Setting(
                        key = FenvoZaSectionKey.ACTION,
                        tag = FenvoZaGeneralKey.SINGLE_TOUCH_ZOOM_ENABLED.key,
                        title = FenvoZaGeneralKey.SINGLE_TOUCH_ZOOM_ENABLED.title,
                        isDescriptionVisible = true,
                        isChecked = current.singleTouchZoomEnabled,
                        description = zoomDirectionLabels()[if (current.zoomDirectionReversed) 1 else 0],
                    ),
                    SettingListItem.Setting(
                        key = FenvoZaSectionKey.ACTION,
                        tag = FenvoZaGeneralKey.DOUBLE_TAP_MOVE_ENABLED.key,
                        title = FenvoZaGeneralKey.DOUBLE_TAP_MOVE_ENABLED.title,
                        isChecked = current.doubleTapMoveEnabled,
                    ),
                    SettingListItem.Setting(
                        key = FenvoZaSectionKey.ACTION,
                        tag = FenvoZaGeneralKey.SINGLE_TAP_MOVE_ENABLED.key,
                        title = FenvoZaGeneralKey.SINGLE_TAP_MOVE_ENABLED.title,
                        isChecked = current.singleTapMoveEnabled,
                    ),
                ),
            )

            // The drawing section holds a single row, for magnetic tool mode.
            add(SettingListItem.Header(FenvoZaSectionKey.DRAWING))
            add(
                SettingListItem.Setting(
                    key = FenvoZaSectionKey.DRAWING,
                    tag = FenvoZaGeneralKey.MAGNETIC_TOOL_MODE.key,
                    title = FenvoZaGeneralKey.MAGNETIC_TOOL_MODE.title,
                    isChecked = current.magneticToolMode,
                ),
            )

            add(SettingListItem.Header(FenvoZaSectionKey.PRIMARY))
            // One row per primary indicator, checked when the indicator data already holds a
            // setting under its key.
            subChartBundle.primaryItems.forEach { r ->
                add(
                    SettingListItem.Setting(
                        key = FenvoZaSectionKey.PRIMARY,
                        tag = r.key,
                        title = r.title,
                        isChecked = data.containsSettingKey(r.key),
                    ),
                )
            }

            add(SettingListItem.Header(FenvoZaSectionKey.BASELINE))
            // custom must have an entry at every index this yields, or custom[idx] throws
            // IndexOutOfBoundsException; with no stored lines the list is empty.
            for (idx in ChartAvailable.BaselineAvailability.indexes()) {
                val baseline = custom[idx]
                // The tag is built from the index, so index 2 gives "baseline2", and the row also
                // carries the line's index, color and width.
                add(
                    SettingListItem.Setting(
                        key = FenvoZaSectionKey.BASELINE,
                        tag = "baseline$idx",
                        title = baseline.title,
                        isChecked = baseline.checked,
                        index = idx,
                        color = baseline.color,
                        width = baseline.width,
                    ),
                )
            }
        }
    }

    /**
     * Six max/min label formats in a fixed order, as a new list on each call.
     */
    @JvmStatic
    fun maxMinLabelTypes(): List<MaxMinLabelType> =
        listOf(
            MaxMinLabelType.PRICE_DATE_CHCL,
            MaxMinLabelType.PRICE_DATE,
            MaxMinLabelType.CHCL_DATE_PRICE,
            MaxMinLabelType.PRICE_HCLC,
            MaxMinLabelType.PRICE_DATE_HCLC,
            MaxMinLabelType.HCLC_DATE_PRICE,
        )

    /**
     * Three crosshair value formats, with DEFAULT first.
     */
    @JvmStatic
    fun crosshairFormatTypes(): List<CrosshairValueFormatType> =
        listOf(
            CrosshairValueFormatType.DEFAULT,
            CrosshairValueFormatType.RATE,
            CrosshairValueFormatType.GAP,
        )

    /**
     * Entry 0 is the forward direction (up zooms out, down zooms in) and entry 1 the reverse;
     * settingItems picks entry 1 when zoomDirectionReversed is set.
     */
    @JvmStatic
    fun zoomDirectionLabels(): List<String> =
        listOf("정방향 (위:축소, 아래:확대)", "역방향 (위:확대, 아래:축소)")
}
