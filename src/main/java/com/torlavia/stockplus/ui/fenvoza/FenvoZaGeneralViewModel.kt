/*
 * Backs the chart settings list. updateFenvoZaState copies a working settings holder into a flat
 * list of header and item rows. Each listener callback then flips or edits one row, republishes
 * the list and writes the new value back into that same holder. settingRows is the mutable source
 * of truth, and each row change is followed by updateState, which pushes a snapshot into the
 * StateFlow the screen observes. Resets and value picks go out as one-shot events or LiveData
 * instead of through the row list, and every checked or chosen row also logs an analytics event.
 */
package com.torlavia.stockplus.ui.fenvoza

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fcl.garnetec.setting.FenvoZaKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import realtime.SingleLiveEvent as ChartEvent
import o.FenvoZaHandler
import common.FenvoZaState as FenvoZaHolder
import common.AnalyticsLogger as FenvoZaLogger
import javax.inject.Inject as InjectConstructor
import o.SettingRow
import o.FenvoZaOptions
import o.descriptionText

class FenvoZaGeneralViewModel @InjectConstructor constructor() : ViewModel(), FenvoZaHandler.SettingListener {

    data class FenvoZaState(
        val rows: List<SettingRow> = emptyList()
    )

    /**
     * Within this class it is written only by updateState, so it holds a snapshot of settingRows
     * as it was at the last publish.
     */
    val mutableState = MutableStateFlow(FenvoZaState())
    val state: StateFlow<FenvoZaState> = mutableState.asStateFlow()

    /**
     * These are signals with no payload, fired with null; onSettingReset chooses which one to
     * fire.
     */
    val maxMinValueEvent = ChartEvent<Unit>()
    val crosshairFormatEvent = ChartEvent<Unit>()
    val singleTouchZoomEvent = ChartEvent<Unit>()

    /**
     * Carries the row the user tapped to pick a value for; colorEvent exposes this same object.
     */
    val selectedSettingLiveData = MutableLiveData<SettingRow.SettingItem>()

    /**
     * Edited in place by the callbacks and rebuilt from scratch by updateFenvoZaState. Each custom
     * line's key carries a '#index' suffix, so keys stay distinct for findSetting.
     */
    val settingRows = ArrayList<SettingRow>()
    /**
     * Set by updateFenvoZaState; while it is null, the toggle, chart-type, base-line and width
     * callbacks return without changing any row.
     */
    var settingHolder: FenvoZaHolder? = null

    // Finds the setting row with the same key as the given item, together with its position.
    fun findSetting(factory: SettingRow.SettingItem): IndexedValue<SettingRow.SettingItem>? {
        // Matches on key only, so the first row with that key wins and headers are skipped. The
        // returned value is the stored row, but the callbacks build their replacement from the
        // item passed in.
        val findIndex = settingRows.indexOfFirst {
            it is SettingRow.SettingItem && it.key == factory.key
        }
        if (findIndex != -1) {
            val item = settingRows.getOrNull(findIndex)
            if (item is SettingRow.SettingItem) {
                return IndexedValue(findIndex, item)
            }
        }
        return null
    }

    /**
     * Only the max/min, crosshair format and single-touch zoom keys raise an event; a reset of any
     * other key is ignored here.
     */
    override fun onSettingReset(factory: SettingRow.SettingItem) {
        when (factory.key) {
            FenvoZaGeneralKey.SHOW_MAX_MIN_VALUE.key -> maxMinValueEvent.setValue(null)
            FenvoZaGeneralKey.CROSSHAIR_VALUE_FORMAT_TYPE.key -> crosshairFormatEvent.setValue(null)
            FenvoZaGeneralKey.SINGLE_TOUCH_ZOOM_ENABLED.key -> singleTouchZoomEvent.setValue(null)
        }
    }

    override fun onGeneralChecked(factory: SettingRow.SettingItem) {
        val holder = settingHolder ?: return
        // The new state is the inverse of the passed row's state, and the stored row is replaced
        // by a copy of the passed item.
        val isChecked = !factory.checked
        val (index, _) = findSetting(factory) ?: return
        settingRows[index] = factory.copy(checked = isChecked)
        // The list is republished before the holder is written, so a key that the when below does
        // not match still flips its row.
        updateState()
        when (factory.key) {
            FenvoZaGeneralKey.MULTI_TYPE_SETTING.key -> holder.multiTypeSetting = isChecked
            FenvoZaGeneralKey.MULTI_ORIENTATION_SETTING.key -> holder.multiOrientationSetting = isChecked
            FenvoZaGeneralKey.HIDE_SUB_CHART_LABEL.key -> holder.indicatorSetting.hideSubChartLabel = isChecked
            FenvoZaGeneralKey.ENABLE_FUTURE_EMPTY_SPACE.key -> holder.indicatorSetting.enableFutureEmptySpace = isChecked
            // This row shows the button instead of hiding it, so the hidden flag takes the old
            // checked value. For example, a checked row (button shown) gives isChecked false, and
            // hideChartOrderButton becomes true.
            FenvoZaGeneralKey.HIDE_CHART_ORDER_BUTTON.key -> holder.indicatorSetting.hideChartOrderButton = factory.checked
            FenvoZaGeneralKey.SHOW_MAX_MIN_VALUE.key -> holder.indicatorSetting.showMaxMinValue = isChecked
            FenvoZaGeneralKey.CROSSHAIR_VALUE_FORMAT_TYPE.key -> {}
        }
        // The last argument depends on the new state, and it is logged even for keys the when did
        // not match.
        FenvoZaLogger.logEvent(
            "종목상세_시세_차트_설정",
            "차트설정_공통설정_선택",
            factory.category,
            if (isChecked) "선택" else "선택취소"
        )
    }

    /**
     * Follows the same flip, publish and write order as onGeneralChecked, here for the chart
     * movement rows.
     */
    override fun onChartMoveChecked(factory: SettingRow.SettingItem) {
        val holder = settingHolder ?: return
        val isChecked = !factory.checked
        val (index, _) = findSetting(factory) ?: return
        settingRows[index] = factory.copy(checked = isChecked)
        updateState()
        when (factory.key) {
            FenvoZaGeneralKey.SCROLL_BY_CANDLE.key -> holder.indicatorSetting.isScrollByCandle = isChecked
            FenvoZaGeneralKey.SINGLE_TOUCH_ZOOM_ENABLED.key -> holder.indicatorSetting.singleTouchZoomEnabled = isChecked
            FenvoZaGeneralKey.DOUBLE_TAP_MOVE_ENABLED.key -> holder.indicatorSetting.doubleTapMoveEnabled = isChecked
            FenvoZaGeneralKey.SINGLE_TAP_MOVE_ENABLED.key -> holder.indicatorSetting.singleTapMoveEnabled = isChecked
        }
        FenvoZaLogger.logEvent(
            "종목상세_시세_차트_설정",
            "차트설정_차트동작설정_선택",
            factory.category,
            if (isChecked) "선택" else "선택취소"
        )
    }

    override fun onDrawingToolChecked(factory: SettingRow.SettingItem) {
        val holder = settingHolder ?: return
        val isChecked = !factory.checked
        val (index, _) = findSetting(factory) ?: return
        settingRows[index] = factory.copy(checked = isChecked)
        updateState()
        // Writes magneticToolMode for whatever row is passed, because the drawing section holds
        // only that one row.
        holder.indicatorSetting.magneticToolMode = isChecked
        FenvoZaLogger.logEvent(
            "종목상세_시세_차트_설정",
            "차트설정_그리기도구_선택",
            factory.category,
            if (isChecked) "선택" else "선택취소"
        )
    }

    override fun onChartTypeSelected(factory: SettingRow.SettingItem) {
        val holder = settingHolder ?: return
        val settingData = holder.fenvoZa ?: return
        // Re-tapping the chosen type does nothing, so a chosen type cannot be cleared from the
        // list.
        if (factory.checked) return

        // The group's checked states are read back from the data, not flipped locally, so every
        // row in the group follows what toggleSettingKey left there. Replacing elements by index
        // inside the loop keeps the list's size unchanged.
        settingData.toggleSettingKey(factory.key)
        settingRows.forEachIndexed { index, row ->
            if (row is SettingRow.SettingItem && row.groupId == factory.groupId) {
                val isChecked = settingData.containsSettingKey(row.key)
                settingRows[index] = row.copy(checked = isChecked)
            }
        }
        updateState()
        FenvoZaLogger.logEvent(
            "종목상세_시세_차트_설정",
            "차트설정_차트유형_선택",
            factory.category,
            "선택"
        )
    }

    override fun onBaseLineChecked(factory: SettingRow.SettingItem) {
        val holder = settingHolder ?: return
        val settingData = holder.fenvoZa ?: return
        val settings = settingData.currentSettings ?: return
        // All four lookups run before the row changes, so a missing holder, data, settings map or
        // custom line list leaves the row untouched.
        val customLines = settings[FenvoZaKey.CUSTOM_LINE.key] ?: return

        val isChecked = !factory.checked
        val (index, _) = findSetting(factory) ?: return
        settingRows[index] = factory.copy(checked = isChecked)
        updateState()

        // itemIndex is the line's position in the custom line list, recorded when the row was
        // built.
        customLines[factory.itemIndex]?.checked = isChecked
        FenvoZaLogger.logEvent(
            "종목상세_시세_차트_설정",
            "차트설정_기준선_선택",
            factory.category,
            if (isChecked) "선택" else "선택취소"
        )
    }

    override fun onSettingSelected(factory: SettingRow.SettingItem) {
        // Only publishes the tapped row; the row list is not changed.
        selectedSettingLiveData.value = factory
    }

    override fun onLineWidthChanged(factory: SettingRow.SettingItem, width: Float) {
        val holder = settingHolder ?: return
        val settingData = holder.fenvoZa ?: return

        val (index, _) = findSetting(factory) ?: return
        // Here the row is updated before the custom line list is looked up, so the row takes the
        // new width even when that list is absent.
        settingRows[index] = factory.copy(width = width)
        updateState()

        val customLines = settingData.currentSettings[FenvoZaKey.CUSTOM_LINE.key]
        customLines?.get(factory.itemIndex)?.width = width
    }

    /**
     * Takes the settings screen's working copy and lists its rows: the common, action and drawing
     * options, the primary chart types (one group, one of them chosen) and the custom base lines.
     * The order-button row shows the button, so it is checked while the button is not hidden.
     */
    fun updateFenvoZaState(state: FenvoZaHolder) {
        settingHolder = state
        val options = state.indicatorSetting
        val data = state.fenvoZa
        // Builds an item row from a key's key and title; every other field keeps its default
        // value.
        fun row(key: FenvoZaGeneralKey, checked: Boolean) = SettingRow.SettingItem(key.key, key.title, checked)

        // Cleared first, so calling this again replaces the list instead of appending to it.
        settingRows.clear()
        settingRows.add(SettingRow.Header(FenvoZaSectionKey.COMMON.title))
        settingRows.add(row(FenvoZaGeneralKey.MULTI_TYPE_SETTING, state.multiTypeSetting))
        settingRows.add(row(FenvoZaGeneralKey.MULTI_ORIENTATION_SETTING, state.multiOrientationSetting))
        settingRows.add(row(FenvoZaGeneralKey.HIDE_SUB_CHART_LABEL, options.hideSubChartLabel))
        settingRows.add(row(FenvoZaGeneralKey.ENABLE_FUTURE_EMPTY_SPACE, options.enableFutureEmptySpace))
        settingRows.add(row(FenvoZaGeneralKey.HIDE_CHART_ORDER_BUTTON, !options.hideChartOrderButton))
        settingRows.add(
            row(FenvoZaGeneralKey.SHOW_MAX_MIN_VALUE, options.showMaxMinValue)
                .copy(description = options.maxMinLabelType.descriptionText)
        )
        // The crosshair row is always checked; only its description, taken from the current format
        // type, changes.
        settingRows.add(
            row(FenvoZaGeneralKey.CROSSHAIR_VALUE_FORMAT_TYPE, true)
                .copy(description = options.crosshairValueFormatType.descriptionText)
        )

        settingRows.add(SettingRow.Header(FenvoZaSectionKey.ACTION.title))
        settingRows.add(row(FenvoZaGeneralKey.SCROLL_BY_CANDLE, options.isScrollByCandle))
        // The description is picked by position: enabled takes element 1 of
        // singleTouchZoomOptions, and disabled takes element 0.
        settingRows.add(
            row(FenvoZaGeneralKey.SINGLE_TOUCH_ZOOM_ENABLED, options.singleTouchZoomEnabled)
                .copy(description = FenvoZaOptions.singleTouchZoomOptions()[if (options.singleTouchZoomEnabled) 1 else 0])
        )
        settingRows.add(row(FenvoZaGeneralKey.DOUBLE_TAP_MOVE_ENABLED, options.doubleTapMoveEnabled))
        settingRows.add(row(FenvoZaGeneralKey.SINGLE_TAP_MOVE_ENABLED, options.singleTapMoveEnabled))

        settingRows.add(SettingRow.Header(FenvoZaSectionKey.DRAWING.title))
        settingRows.add(row(FenvoZaGeneralKey.MAGNETIC_TOOL_MODE, options.magneticToolMode))

        settingRows.add(SettingRow.Header(FenvoZaSectionKey.PRIMARY.title))
        // Every primary type gets PRIMARY_GROUP so that onChartTypeSelected can recompute them
        // together. Each row is checked when the data holds its key.
        state.bundle.primaryItems.forEach { info ->
            settingRows.add(
                SettingRow.SettingItem(info.key, info.title, data.containsSettingKey(info.key), groupId = PRIMARY_GROUP)
            )
        }

        settingRows.add(SettingRow.Header(FenvoZaSectionKey.BASELINE.title))
        // Each line's key is the custom line key, '#' and its position, so index 2 gives the
        // suffix '#2'. itemIndex keeps that position for the callbacks that write back to the
        // line.
        data.currentSettings[FenvoZaKey.CUSTOM_LINE.key]?.forEachIndexed { index, line ->
            settingRows.add(
                SettingRow.SettingItem(
                    FenvoZaKey.CUSTOM_LINE.key + "#" + index, line.title, line.checked,
                    itemIndex = index, width = line.width, color = line.color,
                )
            )
        }
        // Published once, after the whole list is built.
        updateState()
    }

    /** The general settings list's names for its state and its option and colour events. */
    val uiState: StateFlow<FenvoZaState> get() = state
    val maxMinEvent: ChartEvent<Unit> get() = maxMinValueEvent
    val colorEvent: MutableLiveData<SettingRow.SettingItem> get() = selectedSettingLiveData

    /** The row [key] shows [text] as its chosen option. */
    fun updateEntryItem(key: String, text: String) {
        // If no row has the key, index is -1, getOrNull yields null, and the call returns without
        // publishing.
        val index = settingRows.indexOfFirst { it is SettingRow.SettingItem && it.key == key }
        val item = settingRows.getOrNull(index) as? SettingRow.SettingItem ?: return
        settingRows[index] = item.copy(description = text)
        updateState()
    }

    /** The base line of [entry] takes [color], in the working copy and in its row. */
    fun updateColor(entry: SettingRow.SettingItem, color: Int) {
        // The stored row is the base, so only its colour changes. The working copy's line is
        // reached through safe calls and getOrNull, so the row is still recoloured when the holder
        // or line is absent.
        val (index, item) = findSetting(entry) ?: return
        settingHolder?.fenvoZa?.currentSettings?.get(FenvoZaKey.CUSTOM_LINE.key)?.getOrNull(item.itemIndex)?.color = color
        settingRows[index] = item.copy(color = color)
        updateState()
    }

    private fun updateState() {
        mutableState.update {
            // toList makes a separate list, so later in-place edits of settingRows do not alter
            // the list already published. A StateFlow skips a value equal to its current one, so
            // an edit that leaves every row equal emits nothing.
            it.copy(rows = settingRows.toList())
        }
    }

    private companion object {
        /** The group of the primary chart types, of which exactly one is chosen. */
        const val PRIMARY_GROUP = 1
    }
}

/** The rows the general settings list shows. */
val FenvoZaGeneralViewModel.FenvoZaState.items: List<SettingRow> get() = rows
