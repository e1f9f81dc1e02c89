package com.torlavia.stockplus.feature.detail.orderbook

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.quot.realtime.front.model.QuoteSize
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.core.model.realtime.TradeData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.BoardSettings
import common.TradeRepository
import common.DateUtils
import o.EmptyQuoteSizeRule
import common.ErrorLogger
import common.ForexRateProvider
import common.Injected as Injectable
import o.NumberFormatter as NumberFormats
import common.OrderbookItem
import common.QuoteSizeRule
import common.SessionChecker
import realtime.SingleLiveEvent as SingleEvent
import common.StockCountries
import common.StockSession
import java.math.BigDecimal
import java.util.Date

class OrderbookViewModel @Injectable constructor(
    private val repository: TradeRepository,
    private val sessionChecker: SessionChecker
) : ViewModel() {

    sealed interface PriceEvent {
        data class UpdatePriceForUSA(val price: BigDecimal) : PriceEvent
        data class UpdatePriceForKorea(val price: Double) : PriceEvent
    }

    data class OrderbookUiState(
        val items: List<OrderbookItem> = List(20) { index ->
            OrderbookItem(type = if (index < 10) 0 else 1, index = index, country = ExchangeCountry.UNKNOWN)
        },
        val isLoading: Boolean = false,
        val isRealtime: Boolean = false,
        val isSuspended: Boolean = false,
        val selectedIndex: Int = -1,
        val askTotal: String = "",
        val askDiff: String = "",
        val askDiffChange: Change? = null,
        val bidTotal: String = "",
        val bidDiff: String = "",
        val bidDiffChange: Change? = null
    )

    data class GBoardUiState(
        val status: String = "",
        val statusEnabled: Boolean = false,
        val isStatusArrowVisible: Boolean = false
    )

    private val _orderbook = MutableStateFlow(OrderbookUiState())
    val orderbook: StateFlow<OrderbookUiState> = _orderbook.asStateFlow()

    private val _gboardState = MutableStateFlow(GBoardUiState())
    val gboardState: StateFlow<GBoardUiState> = _gboardState.asStateFlow()

    val mutex = SingleEvent<Unit>()

    val priceText = MutableLiveData<String>()
    val amountText = MutableLiveData<String>()
    val colorPair = MutableLiveData<Pair<String, GBoard>>()
    val changeText = MutableLiveData<String>()
    val changeRateText = MutableLiveData<String>()
    val priceView = MutableLiveData<Pair<View, Double>>()

    private var basePrice = 0.0
    private var openPrice = 0.0
    private var highPrice = 0.0
    private var lowPrice = 0.0
    private var lastPrice = 0.0
    private var wasSuspended = false
    private var vi1Price = 0.0
    private var vi2Price = 0.0

    var isBidAskVisible = false
    var isReady = false

    var currencyLabel: String? = null
    var hasExpectedPrice = false
    var priceFormatter: ForexRateProvider? = null
    var krwRate = 0.0
    lateinit var unusedLabel: String
    lateinit var priceLabel: String
    lateinit var extraLabel: String
    var exchangeCountry: ExchangeCountry? = null
    var session: StockSession? = null

    private var tradeData: TradeData? = null
    private var recentStock: RecentStockData? = null
    private var quoteSize: QuoteSizeData? = null

    val boardSettings = BoardSettings()
    var sizeRule: QuoteSizeRule = EmptyQuoteSizeRule
    var timestamp = 0L
    private var latestTrade: TradeData? = null
    private var updateJob: Job? = null
    private var hasSnapshot = false
    private var isLiveLoaded = false
    private val askSizeByPrice = HashMap<Double, Long>()
    private val bidSizeByPrice = HashMap<Double, Long>()
    private var prevAskTotal = 0L
    private var prevBidTotal = 0L
    private val _priceEvents = MutableSharedFlow<PriceEvent>()
    val priceEvents: SharedFlow<PriceEvent> = _priceEvents.asSharedFlow()

    /**
     * A partial reset keeps display settings and the forex setup but drops all market data, so the
     * next updates rebuild the book from scratch.
     */
    fun resetState(isFullReset: Boolean) {
        if (isFullReset) {
            isReady = false
            isBidAskVisible = false
            currencyLabel = null
            hasExpectedPrice = false
            krwRate = 0.0
            priceFormatter = null
        }
        basePrice = 0.0
        openPrice = 0.0
        highPrice = 0.0
        lowPrice = 0.0
        lastPrice = 0.0
        wasSuspended = false
        vi1Price = 0.0
        vi2Price = 0.0
        tradeData = null
        recentStock = null
        quoteSize = null
        latestTrade = null
        hasSnapshot = false
        isLiveLoaded = false
        askSizeByPrice.clear()
        bidSizeByPrice.clear()
        prevAskTotal = 0
        prevBidTotal = 0
    }

    fun loadTrade(country: ExchangeCountry, symbol: String, board: GBoard) {
        // A newer load cancels the previous one, so a late response for an old symbol or board
        // cannot overwrite the current state.
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            val trades = try {
                repository.getTrades(symbol, board.name)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                return@launch
            }
            if (trades.isNotEmpty()) {
                latestTrade = trades[0]
            }
            hasSnapshot = true
            // Only KOREA recomputes the base price here, since the snapshot's latestTrade feeds
            // getBasePrice.
            if (country == ExchangeCountry.KOREA) refreshBasePrice()
            val items = buildItems(_orderbook.value.items.toMutableList())
            publish(items, forcePublish = false)
        }
    }

    fun updateTradeData(trade: TradeData) {
        viewModelScope.launch {
            tradeData = trade
            refreshPrices(false)
            val selectedIndex = indexOfLastPrice(_orderbook.value.items)
            _orderbook.update { it.copy(isLoading = false, isSuspended = wasSuspended, selectedIndex = selectedIndex) }
        }
    }

    fun updateQuoteSize(data: QuoteSizeData) {
        viewModelScope.launch {
            val lastTimestamp = quoteSize?.timestamp ?: 0L
            val lastDate = Date(lastTimestamp)
            // Ignore quotes that are not newer than the current one
            if (data.timestamp <= lastTimestamp) return@launch
            // For KOREA, quotes from a board other than the one currently selected in
            // boardSettings are dropped before they replace the stored quote.
            if (exchangeCountry == ExchangeCountry.KOREA && boardSettings.current.board != data.gBoard) {
                return@launch
            }
            quoteSize = data
            if (basePrice != 0.0) {
                if (exchangeCountry == ExchangeCountry.KOREA) {
                    // For KOREA, the base price is recomputed only when the new quote falls on a
                    // different calendar date from the previous one. lastDate was captured before
                    // quoteSize was overwritten.
                    if (!DateUtils.isSameDate(lastDate, Date(data.timestamp))) {
                        refreshBasePrice()
                    }
                }
            } else {
                // With no base price yet, every accepted quote tries again. refreshBasePrice keeps
                // basePrice at 0 until both quoteSize and recentStock are present.
                refreshBasePrice()
            }
            val items = buildItems(_orderbook.value.items.toMutableList())
            publish(items, forcePublish = true)
            // Runs after publish, so the totals and their diffs update separately from the rows.
            // The previous totals are replaced only here.
            applyQuoteSize(data)
        }
    }

    fun selectPrice(item: OrderbookItem) {
        viewModelScope.launch {
            val country = exchangeCountry ?: return@launch
            when (country) {
                ExchangeCountry.KOREA -> _priceEvents.emit(PriceEvent.UpdatePriceForKorea(item.price))
                // The price goes through its decimal string, so BigDecimal gets the short form,
                // such as 12.34, instead of the exact binary value of the double.
                ExchangeCountry.USA -> _priceEvents.emit(PriceEvent.UpdatePriceForUSA(BigDecimal(item.price.toString())))
                else -> Unit
            }
        }
    }

    fun updateRecentStock(data: RecentStockData) {
        viewModelScope.launch {
            val lastTimestamp = recentStock?.timestamp ?: 0L
            val lastBoard = recentStock?.gBoard
            val lastStatus = recentStock?.regularHoursStatus
            if (data.timestamp <= lastTimestamp) return@launch
            recentStock = data
            openPrice = data.openingPrice
            highPrice = data.highPrice
            lowPrice = data.lowPrice
            vi1Price = data.riseViTriggerPrice
            vi2Price = data.fallViTriggerPrice
            if (exchangeCountry == ExchangeCountry.USA) {
                applyRegularHoursStatus(data.regularHoursStatus)
            }
            // The base price is recomputed when it is still unset, when the KOREA board changes,
            // or when the USA regular-hours status changes. Other updates keep the existing base.
            if (basePrice == 0.0 ||
                exchangeCountry == ExchangeCountry.KOREA && data.gBoard != lastBoard ||
                exchangeCountry == ExchangeCountry.USA && data.regularHoursStatus != lastStatus
            ) {
                refreshBasePrice()
            }
            val items = buildItems(_orderbook.value.items.toMutableList())
            publish(items, forcePublish = false)
        }
    }

    fun updateForex(data: ForexData) {
        viewModelScope.launch {
            if (hasExpectedPrice) {
                // When priceFormatter is null, the rate becomes 0.0, and buildKrwItem then hides
                // the KRW conversion.
                krwRate = priceFormatter?.getRate(data) ?: 0.0
                val items = _orderbook.value.items.toMutableList().map { buildKrwItem(it) }
                _orderbook.update { it.copy(items = items, isLoading = false) }
            }
        }
    }

    private fun refreshPrices(forcePublish: Boolean): Boolean {
        val boardData = quoteSize ?: return false
        val trade = recentStock ?: return false

        // Rules that need a trade snapshot do nothing until loadTrade has completed. Before that,
        // the price and suspension state stay as they were.
        if (sizeRule.needsTradeSnapshot() && !hasSnapshot) {
            return false
        }

        val mode = boardSettings.current.board
        val newPrice = sizeRule.getCurrentPrice(mode, tradeData, trade, boardData, latestTrade)
        val newSuspended = sizeRule.isSuspended(boardData)

        // Returns false and leaves state alone when nothing changed, unless forcePublish is set.
        // Either way the caller reads lastPrice and wasSuspended afterwards.
        if (!forcePublish && newPrice == lastPrice && newSuspended == wasSuspended) {
            return false
        }
        lastPrice = newPrice
        wasSuspended = newSuspended
        return true
    }

    private fun refreshBasePrice(): Boolean {
        val boardData = quoteSize ?: return false
        val trade = recentStock ?: return false

        if (sizeRule.needsTradeSnapshot() && !hasSnapshot) {
            return false
        }

        val mode = boardSettings.current.board
        val newBase = sizeRule.getBasePrice(mode, trade, boardData, latestTrade)
        // Returns false when the new base equals the current one, so callers can tell whether it
        // moved.
        if (newBase == basePrice) return false

        basePrice = newBase
        return true
    }

    private fun buildItems(items: List<OrderbookItem>): List<OrderbookItem> {
        val boardData = quoteSize ?: return items

        val mode = boardSettings.current.board
        val unitLines = sizeRule.getQuoteUnits(mode, boardData, recentStock, latestTrade)
        val country = session?.let { StockCountries.exchangeCountryOf(it) } ?: ExchangeCountry.UNKNOWN

        // The largest ask or bid size among the first ten levels scales every row's ratio bar. If
        // it stays 0, buildQuoteItem sets each ratio to 0f rather than dividing by zero.
        val bookLimit = 10.coerceAtMost(unitLines.size)
        var maxSize = 0L
        for (i in 0 until bookLimit) {
            val u = unitLines[i]
            maxSize = maxSize.coerceAtLeast(u.askSize).coerceAtLeast(u.bidSize)
        }

        val updatedItems = items.toMutableList()
        // Ask rows fill slots 9 down to 0 and bid rows fill slots 10 up to 19, so level 0 of each
        // side sits next to the spread. With three levels, asks land in 9, 8, 7 and bids in 10,
        // 11, 12; every other slot is cleared.
        for (i in 0 until 10) {
            val askIdx = 10 - 1 - i
            updatedItems[askIdx] = if (i < unitLines.size) {
                buildKrwItem(buildPriceItem(buildSummaryItem(buildQuoteItem(updatedItems[askIdx], country, AskBid.ASK, unitLines[i], maxSize))))
            } else {
                updatedItems[askIdx].cleared()
            }

            val bidIdx = 10 + i
            updatedItems[bidIdx] = if (i < unitLines.size) {
                buildKrwItem(buildPriceItem(buildSummaryItem(buildQuoteItem(updatedItems[bidIdx], country, AskBid.BID, unitLines[i], maxSize))))
            } else {
                updatedItems[bidIdx].cleared()
            }
        }

        // These maps are refilled only after every row has been built, so buildQuoteItem compares
        // each size with the previous snapshot at the same price. A price absent last time yields
        // no diff and Change.UNKNOWN.
        isLiveLoaded = true
        askSizeByPrice.clear()
        // If two levels share a price, the later level's size wins.
        for (u in unitLines) askSizeByPrice[u.askPrice] = u.askSize
        bidSizeByPrice.clear()
        for (u in unitLines) bidSizeByPrice[u.bidPrice] = u.bidSize

        return updatedItems
    }

    private fun buildQuoteItem(
        item: OrderbookItem, country: ExchangeCountry,
        askBid: AskBid, unitLine: QuoteSize.QuoteSizeUnit, maxSize: Long
    ): OrderbookItem {
        val price = if (askBid == AskBid.ASK) unitLine.askPrice else unitLine.bidPrice
        val size = if (askBid == AskBid.ASK) unitLine.askSize else unitLine.bidSize
        val isRestricted = isBidAskVisible && price > 0.0
        val formattedPrice = if (price > 0.0) NumberFormats.formatPrice(price, country) else null
        val formattedSize = if (size > 0L) NumberFormats.formatCount(size, 0) else null
        val max = if (maxSize != 0L) (size.toFloat() / maxSize) else 0f
        val previousSet = if (askBid == AskBid.ASK) askSizeByPrice else bidSizeByPrice
        val prevSize = previousSet[price]
        val diff = prevSize?.let { size - it }
        val formattedDiff = if (diff != null && diff != 0L) NumberFormats.formatSignedCount(diff) else null
        val change = if (diff != null && diff != 0L) Change.fromDiff(diff) else Change.UNKNOWN
        return item.copy(
            askBid = askBid,
            price = price,
            isRestricted = isRestricted,
            formattedPrice = formattedPrice,
            formattedSize = formattedSize,
            formattedDiff = formattedDiff,
            diffChange = change,
            ratio = max
        )
    }

    private fun buildSummaryItem(item: OrderbookItem): OrderbookItem {
        // Percent change from the base price. For example, price 10,500 against base 10,000 gives
        // (1.05 − 1) × 100 = 5.00%. An empty or zero price, or no base yet, leaves the text null
        // and the change UNKNOWN.
        val change = if (item.price > 0 && basePrice > 0.0) {
            ((item.price / basePrice) - 1.0) * 100.0
        } else null
        val changeText = change?.let { "${NumberFormats.formatDecimal(it, 2)}%" }
        val gap = if (item.price > 0 && basePrice > 0.0) {
            Change.fromPriceDiff(item.price - basePrice)
        } else Change.UNKNOWN
        return item.copy(formattedChange = changeText, change = gap)
    }

    private fun publish(items: List<OrderbookItem>, forcePublish: Boolean) {
        // The current price is refreshed before selectedIndex is computed, so the highlighted row
        // follows the latest trade price.
        refreshPrices(forcePublish)
        val selectedIndex = indexOfLastPrice(items)
        _orderbook.update { it.copy(items = items, isLoading = false, isSuspended = wasSuspended, selectedIndex = selectedIndex) }
    }

    private fun buildPriceItem(item: OrderbookItem): OrderbookItem {
        val isTradePrice = session?.let {
            sessionChecker.isActive(it.key())
        } ?: false
        // 1: open, 2: high, 3: low, 0: none
        val rateStatus = if (isTradePrice) {
            // A price equal to more than one of open, high and low is tagged by the first match,
            // in that order. Open wins over high, which wins over low.
            when (item.price) {
                openPrice -> 1
                highPrice -> 2
                lowPrice -> 3
                else -> 0
            }
        } else 0

        val boardTypeValue = quoteSize?.gBoard
        val isVixActive = recentStock?.isVi ?: false
        val isImpliedSet = quoteSize?.isExpected ?: false
        // The rise and fall VI markers show only while the session is active on the regular-hours
        // board, with no VI currently in effect and no expected-price quote.
        val viBase = session?.let {
            sessionChecker.isActive(it.key()) && item.price == vi1Price &&
                boardTypeValue == GBoard.REGULAR_HOURS && !isVixActive && !isImpliedSet
        } ?: false
        val viAdd = session?.let {
            sessionChecker.isActive(it.key()) && item.price == vi2Price &&
                boardTypeValue == GBoard.REGULAR_HOURS && !isVixActive && !isImpliedSet
        } ?: false

        return item.copy(anchor = rateStatus, isRiseVi = viBase, isFallVi = viAdd)
    }

    private fun buildKrwItem(item: OrderbookItem): OrderbookItem {
        // The converted text is built even for zero-priced rows, but krwApplicable is true only
        // for positive prices. When conversion is off, text is null and krwText still receives the
        // "≈" prefix.
        val isApplicable = hasExpectedPrice && krwRate > 0.0 && item.price > 0
        val text = if (hasExpectedPrice && krwRate > 0.0) {
            NumberFormats.formatDecimal(item.price * krwRate, 0)
        } else null
        val unit = if (hasExpectedPrice && krwRate > 0.0) "KRW" else null
        return item.copy(krwApplicable = isApplicable, krwText = "≈$text", krwUnit = unit)
    }

    private fun indexOfLastPrice(items: List<OrderbookItem>): Int {
        for (index in items.indices) {
            // Returns the first row whose non-zero price equals lastPrice, or -1 when none match
            // or lastPrice is 0.
            if (items[index].price != 0.0 && items[index].price == lastPrice) {
                return index
            }
        }
        return -1
    }

    private fun applyQuoteSize(boardData: QuoteSizeData) {
        val askSizeDiff = boardData.totalAskSize
        // The first update, or any update while the previous total was 0, shows no diff. An
        // unchanged total also shows no diff.
        val diffAsk = if (prevAskTotal != 0L && askSizeDiff != prevAskTotal) askSizeDiff - prevAskTotal else null
        val bidSizeDiff = boardData.totalBidSize
        val diffBid = if (prevBidTotal != 0L && bidSizeDiff != prevBidTotal) bidSizeDiff - prevBidTotal else null
        _orderbook.update {
            it.copy(
                isLoading = false,
                askTotal = NumberFormats.formatCount(askSizeDiff, 0),
                askDiff = diffAsk?.let { NumberFormats.formatSignedCount(it) } ?: "",
                askDiffChange = diffAsk?.let { Change.fromDiff(it) },
                bidTotal = NumberFormats.formatCount(bidSizeDiff, 0),
                bidDiff = diffBid?.let { NumberFormats.formatSignedCount(it) } ?: "",
                bidDiffChange = diffBid?.let { Change.fromDiff(it) }
            )
        }
        prevAskTotal = askSizeDiff
        prevBidTotal = bidSizeDiff
    }

    private fun applyRegularHoursStatus(status: RegularHoursStatus) {
        val label = when (status) {
            RegularHoursStatus.BEFORE -> "장전"
            RegularHoursStatus.CLOSING -> "장후"
            else -> "정규장"
        }
        _gboardState.update { it.copy(status = label) }
    }

    companion object {
        const val BOOK_DEPTH_LIMIT = 8
    }
}
