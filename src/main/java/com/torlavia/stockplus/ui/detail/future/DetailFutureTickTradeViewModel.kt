/*
 * Loads pages of future tick trades for one symbol from CandleApi, turns each entry of the
 * response's parallel arrays into formatted rows, and publishes them through a StateFlow, plus a
 * one-shot Init event. loadSymbol resets the paging cursor and launches the first fetch, which
 * replaces the list. appendTicks then fetches the page after lastTime and adds its rows to the
 * end. Both paths share symbol and lastTime, so appendTicks does nothing until loadSymbol has set
 * a symbol.
 */
package com.torlavia.stockplus.ui.detail.future

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.CandleApi
import common.ErrorReporter
import common.FutureSymbol
import o.NumberFormatter

class DetailFutureTickTradeViewModel @Inject constructor(
    private val api: CandleApi
) : ViewModel() {
    internal var symbol: FutureSymbol? = null
    /**
     * Paging cursor holding the last tick time of the latest page, which is passed to the API;
     * null asks for the first page.
     */
    private var lastTime: String? = null
    private var otherJob: Job? = null
    internal var tickJob: Job? = null

    internal val mutableState = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    private val mutableEvents = MutableSharedFlow<FutureTickEvent>()
    val events: SharedFlow<FutureTickEvent> = mutableEvents.asSharedFlow()

    fun loadSymbol(symbol: FutureSymbol) {
        this.symbol = symbol
        lastTime = null
        // Cancelling the previous load keeps a slower response for an old symbol from overwriting
        // the new list or emitting a stale Init.
        tickJob?.cancel()
        tickJob = viewModelScope.launch {
            fetchTicks(symbol)
            mutableEvents.emit(FutureTickEvent.Init(symbol.code))
        }
    }

    internal suspend fun fetchTicks(symbol: FutureSymbol) {
        val candles = api.fetchFutureCandles(
            code = symbol.code,
            count = 200,
            lastTime = lastTime
        )
        // Only a failed first page is reported; when a cursor is set, a null response just yields
        // an empty list.
        if (candles == null && lastTime == null) {
            ErrorReporter.report("시세정보 수신이 원활하지 않습니다.")
        }
        val items = if (candles != null) {
            toTickItems(candles, symbol)
        } else emptyList()
        // A null response or an empty page sets the cursor back to null, so the next append asks
        // for the first page again.
        lastTime = candles?.tickTimes?.lastOrNull()
        // 초기화
        mutableState.update { it.copy(items = items) }
    }

    internal suspend fun appendTicks() {
        val symbol = symbol ?: return
        val candles = api.fetchFutureCandles(
            code = symbol.code,
            count = 200,
            lastTime = lastTime
        )
        val items = if (candles != null) {
            toTickItems(candles, symbol)
        } else emptyList()
        // Unlike fetchTicks, a null response or an empty page keeps the old cursor, so the next
        // append asks for the same page.
        candles?.tickTimes?.lastOrNull()?.let { lastTime = it }
        // New rows go after the existing ones, and repeated rows are not filtered out.
        mutableState.update { it.copy(items = mutableState.value.items.plus(items)) }
    }

    private fun toTickItems(candles: FutureCandlesResponse, symbol: FutureSymbol): List<UiState.FutureTickListItem> {
        val items = ArrayList<UiState.FutureTickListItem>()
        val factory = NumberFormatter.Factory.instance
        val numberFormatter = factory.create(symbol)
        val size = candles.tickTimes.size
        // Indexes every array by the position in tickTimes, so each array must be at least as long
        // as tickTimes or indexing throws. Missing changes, change prices and unsettled volumes
        // fall back to UNKNOWN or 0.0.
        for (i in 0 until size) {
            val time = candles.tickTimes[i]
            val fixedTime = candles.times[i]
            val change = candles.changes[i]?.let {
                // A change string that matches no Change constant becomes UNKNOWN instead of
                // throwing.
                runCatching { Change.valueOf(it) }.getOrDefault(Change.UNKNOWN)
            } ?: Change.UNKNOWN
            val changePrice = numberFormatter.format(candles.changePrices[i] ?: 0.0, false)
            val tradePrice = numberFormatter.format(candles.tradePrices[i].toDouble(), false)
            val tradeVolumeFlow = numberFormatter.format(candles.tradeVolumes[i].toDouble())
            val unsettledTradeVolumeFlow = numberFormatter.format(candles.unsettledTradeVolumes[i] ?: 0.0)
            items.add(UiState.FutureTickListItem(time, fixedTime, change, changePrice, tradePrice, tradeVolumeFlow, unsettledTradeVolumeFlow))
        }
        return items
    }

    data class UiState(
        val items: List<FutureTickListItem> = emptyList()
    ) {
        override fun toString(): String = "ProtoBufTypeBuilder(isCompatVectorFromResourcesEnabled=$items)"

        data class FutureTickListItem(
            val key: String,
            val fixedText: String,
            val change: Change,
            val changePrice: String,
            val tradePrice: String,
            val tradeVolume: String,
            private val unsettledTradeVolume: String
        )
    }

    sealed interface FutureTickEvent {
        data class Init(val code: String) : FutureTickEvent
    }

    companion object {
        fun formatTime(time: String): String {
            // For example, "093015" becomes "09:30:15", while "0930" comes back unchanged and any
            // characters after the sixth are dropped.
            return if (time.length < 6) time else "${
                time.substring(0, 2)
            }:${
                time.substring(2, 4)
            }:${
                time.substring(4, 6)
            }"
        }
    }
}
