/*
 * Turns daily trade records from a quotation repository into display rows for a stock or index,
 * and publishes them as UI state. loadTrades fetches a first page of 20 and replaces the list,
 * while loadMoreTrades fetches the page after a given tradeId and appends it. Both run the fetch
 * on the injected dispatcher, map each DailyTrade through toTradeItem, and store the last tradeId
 * in lastTradeId for the next request. The stockInfo property supplies the country and tick size
 * to the RecentStockData and IndexData mappers, which build the same row shape from realtime data.
 */
package com.torlavia.stockplus.ui.detail.quotation.daily

import androidx.lifecycle.ViewModel
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import java.text.ParseException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import o.CountryResolver
import o.DailyTrade
import o.DateFormatter
import common.ErrorReporter
import javax.inject.Inject as Injectable
import o.PriceBand
import common.QuotationRepository
import o.RatioCalculator
import common.StockInfo
import o.DailyTradeItem as TradeItem
import common.formatDecimal
import o.formatPrice

class DetailDailyTradeViewModel @Injectable constructor(
    private val repository: QuotationRepository,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * The flags are set independently of list, so a failed first load sets isError and keeps
     * whatever list was there before.
     */
    data class UiState(
        val list: List<TradeItem> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    )

    sealed interface Event {
        object TradesLoaded : Event
    }

    val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * This has no replay, so a TradesLoaded emitted while nothing collects is not kept for a later
     * collector.
     */
    private val mutableEvents = MutableSharedFlow<Event>()
    val events = mutableEvents.asSharedFlow()

    var stockInfo: StockInfo? = null
    var job: Job? = null
    /**
     * This is the paging cursor, overwritten by both loaders with the tradeId of the last row they
     * received.
     */
    var lastTradeId: String? = null

    private fun DailyTrade.toTradeItem(isIndex: Boolean): TradeItem {
        // A DailyTrade without a tradeDate throws NullPointerException here and fails the whole
        // page mapping.
        val date = tradeDate!!
        // If the date can't be parsed, the raw string is shown instead of the month.day form.
        val dateTo = try {
            DateFormatter.format(date, "MM.dd")
        } catch (e: ParseException) {
            date
        }
        // Removing the dashes turns a dashed date into a digits-only key for tradeDate, while date
        // keeps the display form.
        val tradeDate = date.replace("-", "")
        val change = change ?: Change.UNKNOWN
        val quotationType = if (isIndex) QuotationType.Index else QuotationType.Stock
        val country = country ?: ExchangeCountry.UNKNOWN
        val closePriceText = closePrice.formatPrice(country, quotationType = quotationType)
        val changePriceText = changePrice.formatPrice(country, quotationType = quotationType)
        // A zero basePrice yields a 0.0 rate instead of a division by zero. For example,
        // changePrice 5 on basePrice 200 gives 5 / 200 * 100 = 2.5 before formatting.
        val changeRate = basePrice.takeIf { it != 0.0 }?.let { (changePrice / it) * 100 } ?: 0.0
        val changeRateText = "${changeRate.formatDecimal(2)}%"
        val openingPrice = openingPrice
        val highPrice = highPrice
        val lowPrice = lowPrice
        val tradePrice = closePrice
        // The previous close is derived from the direction of the change
        val prevClosePrice =
            when (change) {
                Change.UPPER_LIMIT,
                Change.RISE,
                -> closePrice - changePrice

                Change.LOWER_LIMIT,
                Change.FALL,
                -> closePrice + changePrice

                else -> closePrice
            }
        val accTradeVolume = accTradeVolume.formatDecimal(0)
        val info = stockInfo
        // When the stockInfo property is null, the tick size falls back to 0.05f.
        val tickSize = if (info != null) {
            RatioCalculator.calculate(info.shares, info.isIndex, date)
        } else {
            0.05f
        }

        return TradeItem(
            tradeDate = tradeDate,
            date = dateTo,
            tradeId = tradeId,
            closePrice = closePriceText,
            change = change,
            changePrice = changePriceText,
            changeRate = changeRateText,
            tradeAmount = accTradeVolume,
            tickSize = tickSize,
            prices = PriceBand.Ohlc(
                open = openingPrice,
                high = highPrice,
                low = lowPrice,
                close = tradePrice,
                prevClose = prevClosePrice,
            ),
        )
    }

    /**
     * Unlike the DailyTrade mapper, this one reads the country from the stockInfo property and
     * takes the previous close as given. It leaves tradeId null, so these rows can't act as a
     * paging cursor.
     */
    fun RecentStockData.toTradeItem(): TradeItem {
        val date = tradeDate
        val dateTo = try {
            DateFormatter.format(date, "MM.dd")
        } catch (e: ParseException) {
            date
        }
        val change = change

        val closePrice = tradePrice
        val country = stockInfo?.let {
            CountryResolver.resolve(it)
        } ?: ExchangeCountry.UNKNOWN
        val closePriceText = closePrice.formatPrice(country, QuotationType.Stock)
        val changePrice = changePrice
        val changePriceText = changePrice.formatPrice(country, QuotationType.Stock)

        // Here changeRate is scaled by 100, so a value of 0.025 becomes 2.5 before formatting. The
        // DailyTrade mapper computes its rate as a percentage instead.
        val changeRateText = "${(changeRate * 100).formatDecimal(2)}%"
        // Volume comes from globalAccTradeVolume, not accTradeVolume as in the other two mappers.
        val accTradeVolume = globalAccTradeVolume.formatDecimal(0)

        val info = stockInfo
        val tickSize = if (info != null) {
            RatioCalculator.calculate(info.shares, info.isIndex, date)
        } else {
            0.05f
        }

        return TradeItem(
            tradeDate = date,
            date = dateTo,
            tradeId = null,
            closePrice = closePriceText,
            change = change,
            changePrice = changePriceText,
            changeRate = changeRateText,
            tradeAmount = accTradeVolume,
            tickSize = tickSize,
            prices = PriceBand.Ohlc(
                open = openingPrice,
                high = highPrice,
                low = lowPrice,
                close = tradePrice,
                prevClose = prevClosingPrice,
            ),
        )
    }

    /**
     * This mirrors the RecentStockData mapper but formats prices as an index and reads
     * accTradeVolume.
     */
    fun IndexData.toTradeItem(): TradeItem {
        val date = tradeDate
        val dateTo = try {
            DateFormatter.format(date, "MM.dd")
        } catch (e: ParseException) {
            date
        }
        val change = change

        val closePrice = tradePrice
        val country = stockInfo?.let {
            CountryResolver.resolve(it)
        } ?: ExchangeCountry.UNKNOWN
        val closePriceText = closePrice.formatPrice(country, QuotationType.Index)
        val changePrice = changePrice
        val changePriceText = changePrice.formatPrice(country, QuotationType.Index)

        val changeRateText = "${(changeRate * 100).formatDecimal(2)}%"
        val accTradeVolume = accTradeVolume.formatDecimal(0)

        val info = stockInfo
        val tickSize = if (info != null) {
            RatioCalculator.calculate(info.shares, info.isIndex, date)
        } else {
            0.05f
        }
        return TradeItem(
            tradeDate = date,
            date = dateTo,
            tradeId = null,
            closePrice = closePriceText,
            change = change,
            changePrice = changePriceText,
            changeRate = changeRateText,
            tradeAmount = accTradeVolume,
            tickSize = tickSize,
            prices = PriceBand.Ohlc(
                open = openingPrice,
                high = highPrice,
                low = lowPrice,
                close = tradePrice,
                prevClose = prevClosingPrice,
            ),
        )
    }

    private suspend fun fetchDailyTrades(
        code: String,
        tradeId: String?,
    ) = withContext(dispatcher) {
        try {
            // The request asks for a page of 20, with tradeId as the cursor. It is null for the
            // first page.
            repository.fetchDailyTrades(code, 20, null, tradeId)
        } catch (e: Exception) {
            ErrorReporter.report(e)
            null
        }
    }

    /**
     * Loads the first page, not from lastTradeId, and replaces the whole list with it.
     */
    suspend fun loadTrades(stockInfo: StockInfo) {
        // isLoading is raised before the fetch and cleared on both branches below.
        mutableUiState.update { it.copy(isLoading = true) }
        val dailyTradeListResponse = fetchDailyTrades(
            code = stockInfo.code,
            tradeId = null,
        )
        // The response is looked up by code, so a response without an entry for this code counts
        // as a failure.
        val dailyTrades = dailyTradeListResponse?.get(stockInfo.code)

        if (dailyTrades != null) {
            val isIndex = stockInfo.isIndex
            val list = dailyTrades.map {
                it.toTradeItem(isIndex = isIndex)
            }
            // The cursor becomes the last item's tradeId and feeds the next request; an empty page
            // sets it to null.
            this.lastTradeId = dailyTrades.lastOrNull()?.tradeId
            mutableUiState.update { it.copy(list = list, isLoading = false, isError = false) }
            // The event is emitted only after the new list is in the state, so collectors see the
            // updated rows.
            mutableEvents.emit(Event.TradesLoaded)
        } else {
            // On failure the existing list and lastTradeId are left as they were.
            mutableUiState.update { it.copy(isLoading = false, isError = true) }
        }
    }

    /**
     * No loading flag is set here, and a failed fetch changes nothing, not even isError.
     */
    suspend fun loadMoreTrades(
        stockInfo: StockInfo,
        tradeId: String,
    ) {
        val dailyTradeListResponse = fetchDailyTrades(
            code = stockInfo.code,
            tradeId = tradeId,
        )
        val dailyTrades = dailyTradeListResponse?.get(stockInfo.code)
        if (dailyTrades != null) {
            val isIndex = stockInfo.isIndex
            val list = dailyTrades.map {
                it.toTradeItem(isIndex = isIndex)
            }
            // An empty page sets the cursor to null, which a caller can read as the end of the
            // data.
            this.lastTradeId = dailyTrades.lastOrNull()?.tradeId
            mutableUiState.update { uiState ->
                val newList = uiState.list + list
                uiState.copy(list = newList)
            }
        }
    }
}
