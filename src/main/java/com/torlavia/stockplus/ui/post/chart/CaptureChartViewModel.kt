/*
 * Loads one stock's detail by the short code from saved state, publishes it as a single chart UI
 * state, and then subscribes the realtime session to that stock's code so matching quotes are
 * folded into the same state. The init block starts two coroutines. The first fetches the detail
 * and then subscribes. The second collects the realtime flow and drops any message whose code
 * differs from the loaded stock's. The screen reads the state through state or uiState, and
 * chartEvent derives candle-type changes from that state.
 */
package com.torlavia.stockplus.ui.post.chart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.chart.ChartCandleType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import common.BaseViewModel
import common.AssetMaster
import common.bindToLifecycle
import common.ExchangeCountryLookup
import common.ExchangeStock
import common.MarketCodeMapper
import common.RankedStock
import common.StockDetail
import common.StockMarket
import o.StockRepository
import common.ViewModelDeps
import common.fetchStockDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CaptureChartViewModel @Inject constructor(
    private val repository: StockRepository,
    handle: SavedStateHandle,
    deps: ViewModelDeps,
) : BaseViewModel(deps) {

    /**
     * A missing argument does not stop the load; it goes through fetchStockDetail, and a null
     * result only clears loading.
     */
    private val shortCode: String = handle.get<String>("shortCode") ?: ""

    /** The session the loaded stock's code is subscribed on; its data is [realtimeFlow]. */
    private val realtimeSession = deps.realtimeSession
    private val realtimeFlow = deps.realtimeFlow

    /** Ties the session to the screen while it is started (the screen registers this with registerLifecycle). */
    override val lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) = bindToLifecycle(realtimeSession, owner)
    }

    data class ChartUiState(
        val loading: Boolean = true,
        val stock: StockDetail? = null,
        val tradePrice: Double? = null,
        val changePrice: Double? = null,
        val changeRate: Double? = null,
        val change: Change = Change.UNKNOWN,
        val marketCode: Int = 0,
        val highlighted: Boolean = false,
        val candleType: ChartCandleType? = null,
        /** The loaded stock's master, which the chart shows; null until it is loaded. */
        val asset: AssetMaster? = null,
        val refreshing: Boolean = false,
    ) {
        /**
         * This is computed in the constructor, so each copy recomputes it from the stock; with a
         * null stock it is UNKNOWN.
         */
        val market: StockMarket = stock?.let { StockMarket.from(it) } ?: StockMarket.UNKNOWN
    }

    private val _state = MutableStateFlow(ChartUiState())
    val state: StateFlow<ChartUiState> = _state.asStateFlow()

    /** [state] under the name the screen collects it by. */
    val uiState: StateFlow<ChartUiState> get() = state

    /** Each new candle type of the state, for the chart to flip to. */
    val chartEvent: Flow<ChartCandleType> = state.map { it.candleType }.filterNotNull().distinctUntilChanged()

    init {
        viewModelScope.launch {
            // The fetch runs on the repository's dispatcher, while the state updates after it run
            // back on viewModelScope's context.
            val detail = withContext(repository.dispatcher) { fetchStockDetail(repository, shortCode) }
            // fetchStockDetail left the master in the repository's cache.
            val asset = repository.findStock(shortCode)
            // Without a detail nothing is subscribed, and the collector below discards every
            // message because the state's stock code is null.
            if (detail == null) {
                _state.update { it.copy(loading = false) }
                return@launch
            }
            // For example, a RankedStock whose rankInfo has flag false and rank 3 gives (3,
            // false), with rank null it gives (-1, false), and with flag true it gives (0, true).
            // An ExchangeStock on "COMEX" gives (0, true); any other exchange gives (its
            // marketType, false).
            val (marketCode, highlighted) = when (detail) {
                is RankedStock -> {
                    val rank = detail.rankInfo
                    when {
                        rank == null -> 0 to false
                        !rank.flag -> (rank.rank?.toInt() ?: -1) to false
                        else -> 0 to true
                    }
                }
                is ExchangeStock -> if (detail.exchangeCode == "COMEX") 0 to true else detail.marketType to false
                else -> 0 to false
            }
            // This replaces the whole state rather than copying it, so fields such as refreshing
            // and candleType return to their defaults.
            _state.value = ChartUiState(
                loading = false,
                stock = detail,
                marketCode = marketCode,
                highlighted = highlighted,
                asset = asset,
            )
            // Subscribing only after the state holds the stock lets the collector's code check
            // match the first quotes.
            realtimeSession.subscribe(listOf(detail.code))
        }
        viewModelScope.launch {
            realtimeFlow.collectLatest { data ->
                val stock = state.value.stock
                // Quotes for other codes, or any quote that arrives before the stock is loaded,
                // are ignored.
                if (data.code != stock?.code) return@collectLatest
                when (data) {
                    is RecentStockData -> {
                        // The country comes from the current stock and falls back to UNKNOWN when
                        // the lookup gives null.
                        val country = state.value.stock?.let { ExchangeCountryLookup.find(it) } ?: ExchangeCountry.UNKNOWN
                        // Only RecentStockData supplies a market code; the other kinds pass null
                        // and keep the existing one.
                        updateQuote(data.tradePrice, data.changePrice, data.changeRate, data.change, MarketCodeMapper.codeOf(data, country))
                    }
                    is ForexData -> updateQuote(data.tradePrice, data.changePrice, data.changeRate, data.change, null)
                    is IndexData -> updateQuote(data.tradePrice, data.changePrice, data.changeRate, data.change, null)
                    is FutureData -> updateQuote(data.tradePrice, data.changePrice, data.changeRate, data.change, null)
                }
            }
        }
    }

    /**
     * The flag is independent of loading and is kept across quote updates.
     */
    fun setRefreshing(refreshing: Boolean) = _state.update { it.copy(refreshing = refreshing) }

    private fun updateQuote(tradePrice: Double, changePrice: Double, changeRate: Double, change: Change, marketCode: Int?) {
        // update retries its copy atomically, so a concurrent setRefreshing and a quote update do
        // not overwrite each other.
        _state.update {
            it.copy(
                tradePrice = tradePrice, changePrice = changePrice, changeRate = changeRate, change = change,
                marketCode = marketCode ?: it.marketCode,
            )
        }
    }
}
