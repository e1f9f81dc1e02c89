/*
 * Shows a time-ordered list of tick trades for a future instrument by acting as the data source of
 * the shared scrollable list view model. The first rows come from the view model's loadItems,
 * which runs only for future instruments. Live FutureData ticks are filtered and turned into a
 * single-row UI state. The collector started in onViewCreated then prepends that row to the list
 * already shown, so the newest trade sits on top. setUp must assign the data source before load
 * runs, and onResume reloads the list only after symbol data is present.
 */
package com.torlavia.stockplus.ui.detail.future

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.core.model.realtime.StreamType
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableViewModel

import java.util.Objects

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import o.AmplitudeTracker
import o.HiltDetailScrollableFragment as BaseDetailScrollableFragment
import android.os.Bundle
import android.view.View
import common.StockKey
import common.TrackingParams as InstrumentTracking
import common.AssetPriceFormatter
import common.DummyItem as TrailingCell
import java.time.Instant as TimeInstant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import common.DimensionUtils as DisplayUnits
import common.FutureSymbol as FutureInstrument
import common.Injected
import common.DetailSymbol
import o.DetailScrollableDateListItem as LeadingCell
import java.time.ZonedDateTime as ZonedTime

/**
 * 상세 선물 체결 - 시간
 */
class DetailFutureTickTradeForeignFragment : BaseDetailScrollableFragment(),
    DetailScrollableViewModel.DataSource {

    /**
     * Used only by onRequest to record a screen-entry event each time a symbol is loaded.
     */
    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    override val headerLayoutResId: Int = R.layout.list_header_detail_future_tick_foreign

    override val titleText: String = "시간"

    private val viewModel:
            DetailFutureTickTradeForeignViewModel by viewModels()

    /**
     * The data source is set before load() so that the load can call back into loadItems on this
     * fragment.
     */
    override fun setUp() {
        scrollableViewModel.dataSource =
            this@DetailFutureTickTradeForeignFragment
        scrollableViewModel.load()
        super.setUp()
    }

    /**
     * Tracks the screen entry before the base class starts loading for the symbol.
     */
    override fun loadData(symbol: DetailSymbol) {
        onRequest(symbol)
        super.loadData(symbol)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uiStateFlow = viewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // drop(1) skips the first value emitted on collection, so only ticks built after
                // subscribing are prepended.
                uiStateFlow
                    .drop(1)
                    .debounce(0L)
                    .collect { state ->
                        // Prepend the loaded rows to the rows already shown
                        if (state.topItems.isNotEmpty()) {
                            // Each column is joined with the new rows first, so a tick built by
                            // onFutureData lands above the existing rows.
                            val currentState = scrollableViewModel.mutableListState.value
                            scrollableViewModel.mutableListState.update {
                                DetailScrollableViewModel.ListState(
                                    state.titleItems + currentState.titleItems,
                                    state.topItems + currentState.topItems,
                                    state.mainItems + currentState.mainItems,
                                    false
                                )
                            }
                        }
                    }
            }
        }
    }

    private fun onRequest(event: DetailSymbol) {
        amplitudeTracker.trackScreen(
            "화면진입_종목상세_시세_체결",
            "종목상세_시세_체결",
            AmplitudeTracker.EventProperties(
                pageDetail = event.code,
                chart_category = InstrumentTracking.categoryOf(event)
            )
        )
    }

    /**
     * The reset and reload run only once symbol data exists, so a resume before the first symbol
     * arrives does not start a load.
     */
    override fun onResume() {
        super.onResume()
        if (scrollableViewModel.symbolData != null) {
            scrollableViewModel.reset()
            scrollableViewModel.load()
        }
    }

    /**
     * Any key that is not a FutureInstrument yields an empty list.
     */
    override suspend fun loadItems(
        event: StockKey,
        screen: String
    ): List<DetailScrollableListItem> {
        if (event is FutureInstrument) {
            return viewModel.loadItems(event, screen)
        }
        return emptyList()
    }

    /**
     * Recent-stock, index, stock-change and loaded-item callbacks pass the rows through unchanged,
     * so only onFutureData changes the rows.
     */
    override fun onRecentStock(
        items: List<DetailScrollableListItem>,
        recentStock: RecentStockData
    ): List<DetailScrollableListItem> {
        return items
    }

    override fun onIndexData(
        items: List<DetailScrollableListItem>,
        index: IndexData
    ): List<DetailScrollableListItem> {
        return items
    }

    override fun onStockChanged(key: StockKey) = Unit

    override fun onItemsLoaded(items: List<DetailScrollableListItem>): List<DetailScrollableListItem> {
        return items
    }

    /**
     * Snapshot streams and sessions that are not continuous are ignored. A null volume counts as
     * 0.0 and is kept, while a negative or NaN volume fails the >= check and is dropped.
     */
    override fun onFutureData(data: FutureData) {
        if (data.streamType == StreamType.SNAPSHOT) return
        if (data.regularHoursStatus != RegularHoursStatus.CONTINUOUS) return
        if (!((data.tradeVolume?.toDouble() ?: 0.0) >= 0.0)) return

        viewModel.run reducer@{
            val currentList =
                this@DetailFutureTickTradeForeignFragment.scrollableViewModel.listState.value?.topItems.orEmpty()
            // With no instrument loaded, the tick is discarded.
            val futureInstrument = instrument
            if (futureInstrument != null) {
                val updateList = currentList.toMutableList()
                if (updateList.firstOrNull() != null) {
                    val timestamp = data.timestamp
                    // If the top row is not a ForeignTickTrade, the comparison uses 0, so any
                    // positive timestamp passes. If the top row's timestamp is 1000, a tick with
                    // timestamp 1000 or lower is skipped.
                    val lastItemTimestamp =
                        (updateList.firstOrNull() as? DetailScrollableListItem.ForeignTickTrade)?.timeStamp ?: 0L
                    // Skip ticks that are not newer than the top row
                    if (timestamp <= lastItemTimestamp) {
                        return@reducer
                    }
                }

                // "HHmmss" -> "HH:mm:ss"
                val time = StringBuilder().apply {
                    // A colon goes before indexes 2 and 4, so "093015" becomes "09:30:15". A null
                    // tradeTime leaves the string empty.
                    data.tradeTime?.forEachIndexed { index, char ->
                        if (index != 0 && index % 2 == 0) append(":")
                        append(char)
                    }
                }

                // The epoch-millisecond timestamp is rendered in the instrument's own zone. The
                // raw tradeTime string is kept separately as the second time value.
                val dateTime = ZonedTime.ofInstant(TimeInstant.ofEpochMilli(data.timestamp), ZoneId.of(futureInstrument.zoneId))
                val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
                Objects.requireNonNull(formatter, "formatter")
                val formattedTime = formatter.format(dateTime)

                val valueFormatter = AssetPriceFormatter.from(futureInstrument)
                // The raw timestamp is stored in the row so the next tick can be checked against
                // it for duplicates.
                val tickTradeForeignItem = DetailScrollableListItem.ForeignTickTrade(
                    formattedTime,
                    time.toString(),
                    data.change,
                    valueFormatter.formatPrice(data.changePrice, false),
                    valueFormatter.formatPrice(data.tradePrice, false),
                    valueFormatter.format(data.accTradeVolume),
                    valueFormatter.format(data.unsettledTradeVolume),
                    data.timestamp
                )
                // The UI state is replaced with exactly one row per column rather than appended
                // to. The collector in onViewCreated does the accumulation by prepending each
                // state.
                mutableUiState.update {
                    it.copy(
                        titleItems = listOf(LeadingCell(time.toString())),
                        topItems = listOf(tickTradeForeignItem),
                        mainItems = listOf(TrailingCell(time.toString()))
                    )
                }
            }
        }
    }

    /**
     * Fixed header height of 84dp, converted to pixels.
     */
    fun getHeaderHeight(): Int = DisplayUnits.dpToPx(84.0f)

    fun isRefreshable(): Boolean = false
}
