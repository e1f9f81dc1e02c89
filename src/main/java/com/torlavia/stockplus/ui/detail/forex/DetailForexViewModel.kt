package com.torlavia.stockplus.ui.detail.forex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.quotation.candle.ForexCandlesResponse
import com.torlavia.stockplus.core.model.realtime.ForexData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import common.ErrorLogger
import o.ForexCandleApi
import o.ForexChartPoint
import javax.inject.Inject as InjectConstructor

class DetailForexViewModel @InjectConstructor constructor(
    private val candleApi: ForexCandleApi,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    var symbol: String? = null
    var type: DetailForexFragment.Type? = null
    var lastDateTime: String? = null

    private var pageJob: Job? = null

    /** The state under the name the tab updates it by, when realtime ticks change its rows. */
    val stateFlow get() = _uiState

    /** The cursor of the next (older) page: the last loaded row's time; null while a page loads or when there is none. */
    var pending: String?
        get() = lastDateTime
        set(value) {
            lastDateTime = value
        }

    /** The newest page of [symbol]'s rows in place of the list shown. */
    suspend fun loadSymbol(symbol: String, type: DetailForexFragment.Type) = loadLatest(symbol, type)

    /** The page of [symbol]'s rows older than [date], after the rows shown. */
    suspend fun loadSymbolAt(symbol: String, type: DetailForexFragment.Type, date: String) = refreshCandles(symbol, type, date)

    fun loadLatest(symbol: String, type: DetailForexFragment.Type) {
        pageJob?.cancel()
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            val list = loadCandles(symbol, type, null)
            lastDateTime = list?.lastOrNull()?.dateTime
            if (list != null) {
                // A fresh UiState replaces the whole state, dropping earlier pages and clearing
                // isLoading through its default.
                _uiState.update { UiState(list = list) }
            } else {
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    fun refreshCandles(
        symbol: String,
        type: DetailForexFragment.Type,
        cursor: String?
    ) {
        pageJob = viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            val newList = loadCandles(symbol, type, cursor)
            // On failure the cursor of this request is kept, so the next page request retries it.
            lastDateTime = if (newList != null) newList.lastOrNull()?.dateTime else cursor
            // On failure isLoading is reset in the else branch.
            if (newList == null) {
                _uiState.update { it.copy(isLoading = false) }
            } else {
                _uiState.update {
                    // New points are appended after the existing ones, so each page must come from
                    // the cursor that follows the current last point or duplicates will appear.
                    it.copy(
                        list = it.list + newList,
                        isLoading = false
                    )
                }
            }
        }
    }

    // Returns null when the request fails.
    private suspend fun loadCandles(
        symbol: String,
        type: DetailForexFragment.Type,
        cursor: String?
    ): List<ForexChartPoint>? {
        return withContext(dispatcher) {
            val response = try {
                if (type == DetailForexFragment.Type.DAY) {
                    // Both endpoints fetch pages of 20; cursor is null for the newest page.
                    candleApi.getDailyCandles(symbol, count = 20, cursor)
                } else {
                    candleApi.getCandles(symbol, count = 20, cursor)
                }
            } catch (e: Exception) {
                ErrorLogger.logException(e)
                // A failed request is logged and turned into null, so callers keep their current
                // list rather than receiving an empty page.
                return@withContext null
            }

            return@withContext response.toChartPoints()
        }
    }

    private fun ForexCandlesResponse.toChartPoints(): List<ForexChartPoint> {
        return buildList {
            for (i in 0 until this@toChartPoints.candleTimestamps.size) {
                add(
                    ForexChartPoint(
                        timestamp = this@toChartPoints.candleTimestamps[i].toLong(),
                        date = this@toChartPoints.dates[i],
                        time = this@toChartPoints.times[i],
                        dateTime = this@toChartPoints.candleTimes[i],
                        basePrice = this@toChartPoints.basePrices[i].toDouble(),
                        change = this@toChartPoints.changes[i],
                        changePrice = this@toChartPoints.changePrices[i].toDouble(),
                        changeRate = this@toChartPoints.changeRates[i].toDouble(),
                        usDollarRate = this@toChartPoints.usDollarRates[i].toDouble(),
                    )
                )
            }
        }
    }

    private fun ForexData.toCoreChartPoint(): ForexChartPoint {
        // dateTime is built as date + "T" + time, e.g. "2024-01-02" and "09:30" give
        // "2024-01-02T09:30".
        return ForexChartPoint(
            timestamp = this.timestamp,
            date = this.date,
            time = this.time,
            dateTime = this.date + "T" + this.time,
            basePrice = this.basePrice,
            change = this.change,
            changePrice = this.changePrice,
            changeRate = this.changeRate,
            usDollarRate = this.usDollarRate
        )
    }

    data class UiState(
        val list: List<ForexChartPoint> = emptyList(),
        val isLoading: Boolean = false
    ) {
        /** The rows under the name the tab reads. */
        val items: List<ForexChartPoint> get() = list
    }

    companion object {
        /** A row from a realtime tick of the currency. */
        @JvmStatic
        fun toForexItem(data: ForexData): ForexChartPoint = ForexChartPoint(
            timestamp = data.timestamp,
            date = data.date,
            time = data.time,
            dateTime = data.date + "T" + data.time,
            basePrice = data.basePrice,
            change = data.change,
            changePrice = data.changePrice,
            changeRate = data.changeRate,
            usDollarRate = data.usDollarRate
        )
    }
}

/** The state with [items] as its rows. */
fun DetailForexViewModel.UiState.copy(items: List<ForexChartPoint>): DetailForexViewModel.UiState = copy(list = items)
