/*
 * Builds the row list for a trader detail screen: a summary sub-header, five placeholder ask/bid
 * rows and a text header, published through items, along with the title and the visibility of the
 * title and placeholder. A trading-securities-changed event from the event bus, or a call to
 * TraderReload.run, resets these rows to their defaults and recomputes visibility from the title
 * provider. TraderReload also loads the trader categories into a shared map keyed by trader number
 * when the map is empty, clears the volume counters and trader snapshots, and then sets the title.
 * summaryEntry and traderRow read that map and the previous snapshot to build single rows.
 */
package com.torlavia.stockplus.ui.detail.quotation.trader

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.quot.realtime.front.model.Trader
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.AskBid
import com.torlavia.stockplus.event.Event
import o.EventBus2 as EventBus
import common.Injected as Injectable
import o.SealedItem
import o.TitleProvider
import o.TraderInfo
import common.TraderRepository
import o.ContextProvider.appContext
import common.formatDecimal as formatVolume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailTraderViewModel @Injectable constructor(
    private val traderRepository: TraderRepository,
    private val titleProvider: TitleProvider,
    private val eventBus: EventBus,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    fun summaryEntry(unit: Trader.TraderUnit, maxAccTradeVolume: Long): SealedItem.SubHeaderItem.SubHeader {
        // A tradeNo that does not parse as an integer is looked up under key -1 instead of
        // throwing, so it normally finds no category and gets an empty name.
        val category = categoriesById[runCatching { unit.tradeNo.toInt() }.getOrElse { -1 }]
        val name = (category?.traderName ?: "").let {
            when {
                it.length > 2 -> it.substring(0, 2)
                else -> it
            }
        }
        // Scales the bar to the largest volume: with graphItemHeight 100, accTradeVolume 250 and
        // maxAccTradeVolume 1000, the float result 25.0 truncates to 25. A max of zero or less
        // gives 0, which avoids dividing by zero.
        val factor =
            if (maxAccTradeVolume > 0) ((graphItemHeight * unit.accTradeVolume).toFloat() / maxAccTradeVolume).toInt() else 0
        return SealedItem.SubHeaderItem.SubHeader(name, factor)
    }

    fun traderRow(
        askBid: AskBid?,
        unit: Trader.TraderUnit,
        previous: Map<String, Trader.TraderUnit>
    ): SealedItem.AskBidItem.AskBidEntry {
        val category = categoriesById[runCatching { unit.tradeNo.toInt() }.getOrElse { -1 }]
        // A volume of zero or less is shown as empty text rather than a formatted number.
        val accTradeVolume =
            (if (unit.accTradeVolume > 0) unit.accTradeVolume else null)?.formatVolume(0)
                ?: ""
        // The change is shown only when the previous snapshot holds the same tradeNo and the
        // volume grew, as in 1200 against 1000 giving 200. A new trader or a drop in volume leaves
        // the text empty.
        val volumeDelta = previous[unit.tradeNo]?.let { unit.accTradeVolume - it.accTradeVolume }?.takeIf { it > 0 }
            ?.formatVolume(0) ?: ""

        return SealedItem.AskBidItem.AskBidEntry(
            firstText = category?.traderName ?: "",
            secondText = accTradeVolume,
            thirdText = volumeDelta,
            flag = category?.isForeign ?: false,
            askBid = askBid ?: AskBid.UNDEFINED
        )
    }

    var volumeSum = 0L
    var volumeDelta = 0L

    val titleVisibility = MutableLiveData(HIDDEN_VISIBILITY)
    val placeholderVisibility = MutableLiveData(HIDDEN_VISIBILITY)

    var traderInfo: TraderInfo? = null
    private val _items = MutableLiveData<List<SealedItem>>()
    val items: LiveData<List<SealedItem>> get() = _items
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> get() = _title

    /**
     * Filled only by TraderReload.run while empty and never cleared. A failed load stores nothing,
     * so the next reload tries again.
     */
    private val categoriesById = HashMap<Int, TraderInfo>()

    val previousTraders = HashMap<String, Trader.TraderUnit>()
    val latestTraders = HashMap<String, Trader.TraderUnit>()

    var summary = DEFAULT_SUMMARY
    var placeholders = ArrayList(DEFAULT_PLACEHOLDERS)
    var header = DEFAULT_HEADER

    /**
     * The order is fixed: summary first, then the placeholders, then the header.
     */
    fun updateItems() {
        _items.value = mutableListOf<SealedItem>().apply {
            add(summary)
            addAll(placeholders)
            add(header)
        }
    }

    /**
     * Sets LiveData values directly, so it must run on the main thread. Both callers run in
     * viewModelScope.
     */
    private fun resetAndRefresh() {
        summary = DEFAULT_SUMMARY
        placeholders = ArrayList(DEFAULT_PLACEHOLDERS)
        header = DEFAULT_HEADER
        updateItems()

        val title = titleProvider.title()
        titleVisibility.value = if (title.isNotEmpty()) View.VISIBLE else HIDDEN_VISIBILITY
        placeholderVisibility.value = if (title.isEmpty()) View.VISIBLE else HIDDEN_VISIBILITY
    }

    init {
        viewModelScope.launch {
            eventBus.events
                .filter { it is Event.TradingSecuritiesChangedEvent }
                .map { it as Event.TradingSecuritiesChangedEvent }
                .collectLatest {
                    resetAndRefresh()
                }
        }
    }

    /**
     * Runs the repository call on the injected dispatcher. Any failure yields an empty map instead
     * of an exception.
     */
    private suspend fun loadCategories() = withContext(dispatcher) {
        runCatching { traderRepository.loadCategories().associateBy { it.traderNo } }.getOrDefault(mapOf())
    }

    // Resets the screen for the given trader info, loading the categories once if none are cached yet.
    inner class TraderReload(private val traderInfo: TraderInfo) {
        suspend fun run() {
            resetAndRefresh()

            if (categoriesById.isEmpty()) {
                categoriesById.putAll(loadCategories())
            }

            volumeSum = 0L
            volumeDelta = 0L

            previousTraders.clear()
            latestTraders.clear()

            _title.value = traderInfo.title
        }
    }

    private companion object {
        const val HIDDEN_VISIBILITY = View.GONE

        val DEFAULT_SUMMARY = SealedItem.SubHeaderItem()
        val DEFAULT_PLACEHOLDERS = List(5) { SealedItem.AskBidItem() }
        val DEFAULT_HEADER = SealedItem.TextItem()
        /**
         * Resolved once, when the companion object is first used, through the application context.
         */
        private val graphItemHeight = appContext().resources.getDimensionPixelSize(R.dimen.size_trader_graph_item_height)
    }
}
