package com.torlavia.stockplus.ui.detail.quotation.trade

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.core.model.quotation.Change
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import realtime.FenvoZa
import realtime.LiveSession
import o.PriceFormatter
import realtime.QuoteRecord
import realtime.QuoteRepository
import o.StockQuote
import realtime.TradeFormatter
import common.formatDecimal

class DetailCrixDailyTradeViewModel @Inject constructor(
    private val repository: QuoteRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    val codeLive = MutableLiveData<String>()

    val nameLive = MutableLiveData<String>()
    /** The coin's name as the daily trade layout's title (its binding reads titleText). */
    @JvmField val titleText: MutableLiveData<String> = nameLive

    private val mutableTrades = MutableLiveData<List<StockQuote>>(emptyList())
    val trades: LiveData<List<StockQuote>> = mutableTrades

    val chartSettings = MutableLiveData<List<FenvoZa>>()

    private var formatter: TradeFormatter? = null

    private var liveSession: LiveSession? = null
    private var isCollect: Boolean? = null

    private var tradeJob: Job? = null
    private var refreshJob: Job? = null

    private var lastTime: String? = null
    private var lastName: String? = null
    private var lastMarket: String? = null

    // Cursor for paging: the code of the last loaded entry
    private var currentCode: String? = null

    private suspend fun loadTrades(market: String?, code: String?): List<StockQuote> {
        // The repository call runs on the injected dispatcher. Callers assign LiveData.value
        // afterwards, which must happen on the main thread.
        return withContext(dispatcher) {
            repository.loadQuotes(market, code).map { record ->
                toStockQuote(record, null)
            }
        }
    }

    private fun toStockQuote(record: QuoteRecord, price: Double?): StockQuote {
        // With a live session the record's converted price takes precedence
        val displayPrice = if (liveSession != null && record.convertedPrice != null) {
            record.convertedPrice
        } else {
            price
        }
        // The formatter must be set before any load; otherwise these non-null assertions throw.
        val priceText = formatter!!.formatPrice(record.tradePrice, false)
        val convertedVisibility = if (liveSession != null) View.VISIBLE else View.GONE
        val convertedText = if (liveSession != null && displayPrice != null) {
            PriceFormatter.format(displayPrice, true)
        } else {
            null
        }
        val change: Change = record.change
        // The rate is a fraction, so 0.0123 becomes "1.23%".
        val rateText = formatDecimal(record.changeRate * 100.0, 2) + "%"
        // A null isCollect counts as false, which hides the change column.
        val changeVisibility = if (isCollect == true) View.VISIBLE else View.GONE
        val changeText = if (isCollect == true) {
            formatter!!.formatChange(record.changePrice, record.tradePrice, record.prevClosingPrice)
        } else {
            null
        }
        val volumeText = formatter!!.formatVolume(record.accTradeVolume)
        return StockQuote(
            record.dateTime,
            priceText,
            convertedVisibility,
            convertedText,
            change,
            rateText,
            changeVisibility,
            changeText,
            volumeText,
            record.openingPrice,
            record.highPrice,
            record.lowPrice,
            record.tradePrice,
            record.prevClosingPrice,
            displayPrice,
            record.unit
        )
    }

    private suspend fun reloadTrades(
        market: String?
    ) {
        // The cursor is cleared before loading so the first page is requested. If that load fails,
        // the cursor stays null and the old list is kept.
        currentCode = null
        val list = try {
            loadTrades(market, currentCode)
        } catch (e: Exception) {
            return
        }
        // An empty page sets the cursor to null, so the next append is requested with a null code,
        // the same as a first page.
        currentCode = list.lastOrNull()?.code
        mutableTrades.value = list
    }

    private suspend fun appendTrades(
        market: String?,
        code: String?
    ) {
        val list = try {
            loadTrades(market, code)
        } catch (e: Exception) {
            // On failure the cursor goes back to the requested code, so a retry asks for the same
            // page again and the entries already shown stay as they are.
            currentCode = code
            return
        }
        currentCode = list.lastOrNull()?.code
        // If there is no list yet, the new page is dropped even though the cursor has already
        // moved past it.
        val acc = mutableTrades.value ?: return
        mutableTrades.value = acc + list
    }

    /** The market shown (e.g. "KRW-BTC"); null before the screen names one. */
    var code: String? = null
    var quoteCurrency: String? = null
    var baseCurrency: String? = null
    var priceFormatter: common.AssetPriceFormatter? = null
    var currencyConverter: common.CurrencyConverter? = null
    var isKrwMarket: Boolean = false

    /** The date of the oldest row shown, from which the next page continues; null when none is left. */
    var nextCursor: String? = null

    /** The first page's load and the next page's load, so the screen can tell them apart. */
    var loadJob: Job? = null
    var loadMoreJob: Job? = null

    /** The realtime subscriptions the screen keeps while it is shown. */
    val subscriptions = MutableLiveData<List<app.CrixSubscription>>()

    /** The daily rows shown, newest first. */
    val dailyTrades = MutableLiveData<List<CrixDailyTrade>>(emptyList())

    // The code whose newest page [dailyTrades] was last loaded for
    private var dailyTradesCode: String? = null

    val closingPriceTitle = MutableLiveData<String>()
    val volumeTitle = MutableLiveData<String>()

    /** Loads the newest page of [code]'s days in place of the rows shown. */
    suspend fun loadDailyTrades(code: String) {
        nextCursor = null
        val page = loadDailyPage(code, null)
        if (page == null) {
            if (code == this.code && dailyTradesCode != code) dailyTrades.value = emptyList()
            return
        }
        if (code != this.code) return
        dailyTrades.value = page
        dailyTradesCode = code
        nextCursor = page.lastOrNull()?.date?.takeIf { page.isNotEmpty() }
    }

    /** Appends the page of days before [cursor]; a failed load restores the cursor for a retry. */
    suspend fun loadMoreDailyTrades(code: String, cursor: String) {
        val page = loadDailyPage(code, cursor)
        if (page == null) {
            nextCursor = cursor
            return
        }
        if (code != this.code) return
        dailyTrades.value = dailyTrades.value.orEmpty() + page
        nextCursor = page.lastOrNull()?.date
    }

    private suspend fun loadDailyPage(code: String, cursor: String?): List<CrixDailyTrade>? {
        val records = try {
            withContext(dispatcher) { repository.loadQuotes(code, cursor) }
        } catch (e: Exception) {
            return null
        }
        return records.map { record ->
            toDailyTrade(
                common.DailyTicker(
                    common.TradeDates.normalize(record.dateTime) ?: record.dateTime,
                    record.openingPrice,
                    record.highPrice,
                    record.lowPrice,
                    record.tradePrice,
                    record.prevClosingPrice,
                    record.convertedPrice,
                    record.change,
                    record.changePrice,
                    record.changeRate,
                    record.accTradeVolume,
                    record.unit
                ),
                null
            )
        }
    }

    /**
     * The row of [ticker]'s day. Its change is against [referencePrice] when given (the close of
     * the day before it in the list), else against the ticker's previous close.
     */
    fun toDailyTrade(ticker: common.DailyTicker, referencePrice: Double?): CrixDailyTrade {
        val reference = referencePrice?.takeIf { it > 0.0 } ?: ticker.prevClosingPrice
        val changePrice = if (reference > 0.0) ticker.tradePrice - reference else ticker.changePrice
        val changeRate = if (reference > 0.0) changePrice / reference else ticker.changeRate
        return CrixDailyTrade(
            date = ticker.date,
            openingPrice = ticker.openingPrice,
            highPrice = ticker.highPrice,
            lowPrice = ticker.lowPrice,
            closingPrice = ticker.convertedPrice ?: ticker.tradePrice,
            referencePrice = reference,
            change = if (reference > 0.0) Change.fromPriceDiff(changePrice) else ticker.change,
            changePrice = changePrice,
            changeRate = changeRate,
            volume = ticker.accTradeVolume,
        )
    }

    companion object
}

/** The screen's layout declares no variables, so there is nothing to bind the view model to. */
internal fun binding.FragmentDetailCrixDailyTradeBinding.setViewModel(viewModel: DetailCrixDailyTradeViewModel) {
    setVariable(0, viewModel)
}
