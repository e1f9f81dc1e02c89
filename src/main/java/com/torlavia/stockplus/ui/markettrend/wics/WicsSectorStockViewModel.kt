/*
 * Shows one sector's stocks as pages and overlays live quotes on them. The pager loads the stocks
 * for the "code" saved-state entry, and its cached pages are combined with a map of the latest
 * quote per stock code. A realtime collector fills that map. A separate request fills the sector's
 * name and change rate, which feed the header state.
 */
package com.torlavia.stockplus.ui.markettrend.wics

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.model.data.markettrend.SectorStockViewItem
import com.torlavia.stockplus.model.response.SectorsSectorCodeResponse
import com.torlavia.stockplus.util.MarketAlarm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import o.ApiResult
import common.RealtimeViewModel as BaseViewModel
import common.Injected as Inject
import common.MarketEventRepository
import common.MarketRepository
import common.SectorStockSource
import common.StockInfo
import common.RealtimeSession as WebSocketRepository
import common.WicsRepository
import common.requestWithErrorListener

/**
 * The repositories and saved state go to the pager's source, and the realtime session goes to the
 * base class.
 */
class WicsSectorStockViewModel @Inject constructor(
    private val wicsRepository: WicsRepository,
    private val marketEventRepository: MarketEventRepository,
    private val marketRepository: MarketRepository,
    private val savedStateHandle: SavedStateHandle,
    webSocketRepository: WebSocketRepository,
) : BaseViewModel(webSocketRepository) {

    /**
     * Starts with null name and rate and keeps them unless the sector request succeeds.
     */
    private val _sector = MutableStateFlow(SectorState())
    val sector: StateFlow<SectorState> = _sector.asStateFlow()

    /**
     * Holds the latest realtime quote per stock code; each change re-emits pagingFlow.
     */
    private val _stockMap = MutableStateFlow<Map<String, ShortRecentStockData>>(emptyMap())

    // Paged sector stocks with the latest realtime quotes applied
    val pagingFlow: Flow<PagingData<SectorStockViewItem>> = Pager(
        PagingConfig(pageSize = 20)
    ) {
        // Built anew on every page-source creation; the code may be null if the saved state lacks
        // it.
        SectorStockSource(
            wicsRepository,
            marketEventRepository,
            marketRepository,
            savedStateHandle.get<String>("code")
        )
    }.flow.cachedIn(viewModelScope).combine(_stockMap) { pagingData, stockMap ->
        pagingData.map { stock ->
            val data = stockMap[stock.code]
            // Stocks with no quote yet pass through unchanged; otherwise the price fields and
            // market alarm come from the quote.
            if (data != null && data.code == stock.code) {
                stock.copy(
                    tradePrice = data.tradePrice,
                    globalAccTradeVolume = data.globalAccTradeVolume,
                    changePrice = data.changePrice,
                    change = data.change,
                    changeRate = data.changeRate,
                    openingPrice = data.openingPrice,
                    highPrice = data.highPrice,
                    lowPrice = data.lowPrice,
                    prevClosingPrice = data.prevClosingPrice,
                    marketAlarm = MarketAlarm.alarmOf(stock.master as? StockInfo, data)
                )
            } else {
                stock
            }
        }
    }

    init {
        // Without a saved "code" no sector request is made and the header stays empty.
        savedStateHandle.get<String>("code")?.let { code ->
            viewModelScope.launch {
                val result = requestWithErrorListener {
                    wicsRepository.getSpecificWicsSector(code)
                }
                // A failed request leaves the header at its defaults; on success the payload is
                // cast to SectorsSectorCodeResponse.
                if (result is ApiResult.Success) {
                    val response = result.data as SectorsSectorCodeResponse
                    _sector.update {
                        SectorState(
                            name = response.data?.name,
                            changeRate = response.data?.changeRate
                        )
                    }
                }
            }
        }

        viewModelScope.launch {
            realtimeFlow.filterIsInstance<ShortRecentStockData>().collectLatest {
                // Assignment builds a new map, so a later quote for a code replaces the earlier
                // one. For example, {A→q1} plus B→q2 gives {A→q1, B→q2}, and a further A→q3 then
                // replaces q1.
                _stockMap.value += mapOf(it.code to it)
            }
        }
    }

    /** The header under the screen's names: the sector's name as title, its change rate as rate. */
    data class HeaderState(val title: String? = null, val rate: Double? = null)

    /**
     * Eagerly starts collecting at creation, so the header begins as nulls and updates once the
     * sector arrives.
     */
    val headerState: StateFlow<HeaderState> = sector
        .map { HeaderState(it.name, it.changeRate) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, HeaderState())

    /** The pages under the name the screen collects them by. */
    val pagingData: Flow<PagingData<SectorStockViewItem>> get() = pagingFlow

    /** The realtime session under the name the screen subscribes its visible codes through. */
    val realtimeSubscriber get() = realtimeSubscription

    /**
     * Both values are nullable, since the response's data may be absent.
     */
    data class SectorState(
        val name: String? = null,
        val changeRate: Double? = null,
    )
}
