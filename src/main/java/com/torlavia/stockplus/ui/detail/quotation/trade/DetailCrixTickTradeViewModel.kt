package com.torlavia.stockplus.ui.detail.quotation.trade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.lifecycle.asFlow
import common.CrixTick
import common.CrixTrade
import common.Injected as Inject
import common.TradeRepository
import common.ValueFormatter

class DetailCrixTickTradeViewModel @Inject constructor(
    private val repository: TradeRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    val priceLabel: MutableLiveData<String> = MutableLiveData()
    /** The tick list header's price label, under the name the tick trade layout's binding reads. */
    @JvmField val headerText: MutableLiveData<String> = priceLabel
    val volumeLabel: MutableLiveData<String> = MutableLiveData()

    private val mutableTrades: MutableLiveData<List<CrixTrade>> = MutableLiveData(emptyList())
    val trades: LiveData<List<CrixTrade>>
        get() = mutableTrades

    private val pendingTicks = mutableListOf<CrixTick>()
    internal var collectJob: Job? = null
    private var tickerJob: Job? = null
    private var refreshJob: Job? = null
    private var lastSequence: Long? = null
    private var price: String? = null
    private var quantity: String? = null
    private var unitLabel: String? = null
    internal var formatter: ValueFormatter? = null
    private var isAmountMode: Boolean = false

    private fun toTrade(tick: CrixTick, itemFormatter: ValueFormatter): CrixTrade =
        CrixTrade(
            time = tick.time,
            volume = itemFormatter.format(tick.volume, false),
            change = tick.change,
            price = if (isAmountMode) {
                // In amount mode the price column holds price × volume, e.g. 100 × 2.5 = 250.
                itemFormatter.format(tick.price * tick.volume, false)
            } else {
                itemFormatter.format(tick.price)
            },
            side = tick.side,
            sequence = tick.sequence,
            currentPrice = tick.price,
            orderValue = tick.price * tick.volume
        )

    private fun updateLabels() {
        priceLabel.value = "체결가격($price)"
        // Amount mode labels the volume column with the price unit, since it then shows a value,
        // not a quantity.
        volumeLabel.value = if (isAmountMode) {
            "체결액($price)"
        } else {
            "체결량($quantity)"
        }
    }

    internal suspend fun loadTrades(symbol: String, sequence: Long?): List<CrixTrade> =
        withContext(dispatcher) {
            // Without a formatter nothing is fetched, and callers get an empty list instead of
            // unformatted rows.
            val itemFormatter = formatter ?: return@withContext emptyList()
            repository.fetchTrades(symbol, sequence)
                .map { toTrade(it, itemFormatter) }
        }

    private suspend fun refreshTrades(symbol: String) {
        val validSequence: Long? = null
        // lastSequence is reset before the fetch; if the fetch fails it stays null rather than
        // pointing into the old list.
        lastSequence = validSequence

        val trades: List<CrixTrade> = try {
            loadTrades(symbol, validSequence)
        } catch (e: Exception) {
            return
        }

        // An empty response leaves lastSequence null, so the next fetch again starts from the
        // newest trades.
        lastSequence = trades.lastOrNull()?.sequence
        mutableTrades.value = trades
    }

    private suspend fun appendTrades(symbol: String, validSequence: Long) {
        val trades: List<CrixTrade> = try {
            loadTrades(symbol, validSequence)
        } catch (e: Exception) {
            // Keep the requested sequence so the next page starts from the same point.
            lastSequence = validSequence
            return
        }

        lastSequence = trades.lastOrNull()?.sequence
        // If the list is null, the fetched page is dropped, but lastSequence has already advanced
        // past it.
        mutableTrades.value = (mutableTrades.value ?: return) + trades
    }

    private suspend fun flushPendingTrades(itemFormatter: ValueFormatter) {
        // Short pause so ticks arriving together are prepended in a single update.
        delay(100)

        val tradePages = mutableTrades.value ?: return
        // The list is copied before clearing, so the update does not depend on pendingTicks after
        // it is emptied.
        val trades = pendingTicks.map { toTrade(it, itemFormatter) }.toList()
        // Pending ticks are placed ahead of the current list, so newer trades appear first.
        pendingTicks.clear()
        mutableTrades.value = trades + tradePages
    }

    /** The market shown (e.g. "KRW-BTC"), its code as the trade feed names it, and its name. */
    var symbol: String? = null
    var market: String? = null
    var masterName: String? = null

    /** The sequence of the oldest tick shown, from which the next page continues; null when none is left. */
    var pendingCursor: Long? = null

    /** The first page's load and the next page's load, so the screen can tell them apart. */
    var tradeJob: Job? = null
    var loadMoreJob: Job? = null

    /** True while prices show as change rates instead of prices. */
    var isPercentMode: Boolean = false

    /** The ticks received since the last refresh of the list, newest first. */
    val ticks: MutableList<o.CrixTickRow> = mutableListOf()

    /** The rows shown, newest first. */
    val ticksLiveData = MutableLiveData<List<o.CrixTickRow>>(emptyList())
    val ticksFlow: kotlinx.coroutines.flow.Flow<List<o.CrixTickRow>> get() = ticksLiveData.asFlow()

    /** Loads the newest page of [symbol]'s ticks in place of the rows shown. */
    suspend fun loadTrades(symbol: String) {
        pendingCursor = null
        val page = loadTickPage(symbol, null) ?: return
        if (symbol != this.symbol) return
        ticks.clear()
        ticksLiveData.value = page.map { it.first }
        pendingCursor = page.lastOrNull()?.second
    }

    /** Appends the page of ticks before [cursor]; a failed load restores the cursor for a retry. */
    suspend fun loadMoreTrades(symbol: String, cursor: Long) {
        val page = loadTickPage(symbol, cursor)
        if (page == null) {
            pendingCursor = cursor
            return
        }
        if (symbol != this.symbol) return
        ticksLiveData.value = ticksLiveData.value.orEmpty() + page.map { it.first }
        pendingCursor = page.lastOrNull()?.second
    }

    private suspend fun loadTickPage(symbol: String, cursor: Long?): List<Pair<o.CrixTickRow, Long>>? {
        val ticks = try {
            withContext(dispatcher) { repository.fetchTrades(symbol, cursor) }
        } catch (e: Exception) {
            return null
        }
        return ticks.map { tick ->
            o.CrixTickRow(
                o.TickFormatter.normalize(tick.tradeTime),
                formatter?.format(tick.tradePrice, false) ?: tick.tradePrice.toString(),
                tick.change,
                0.0,
                tick.askBid,
                tick.sequentialId,
                tick.tradePrice,
            ) to tick.sequentialId
        }
    }

    /** Puts the ticks received so far on top of the list, formatted by [formatter]. */
    suspend fun refreshTradeStream(formatter: ValueFormatter) {
        // Ticks arriving together go in with one update.
        delay(100)
        if (ticks.isEmpty()) return
        val received = ticks.map { it.copy(price = displayPrice(it, formatter)) }
        ticks.clear()
        ticksLiveData.value = received + ticksLiveData.value.orEmpty()
    }

    /** Updates the column labels for the market and the display mode. */
    fun refreshTicks() {
        val quote = market?.substringBefore('-').orEmpty()
        priceLabel.value = if (isPercentMode) "등락률(%)" else "체결가격($quote)"
    }

    private fun displayPrice(row: o.CrixTickRow, formatter: ValueFormatter): String =
        if (isPercentMode) common.formatDecimal(row.rate * 100.0, 2) + "%" else formatter.format(row.code, false)

    companion object
}

/** The market code the trade feed uses for a crypto master. */
val com.torlavia.stockplus.core.database.asset.model.CrixMaster.market: String get() = code

/** The name a crypto master is shown by. */
val com.torlavia.stockplus.core.database.asset.model.CrixMaster.name: String get() = koreanName

/** A price text shown as a number formatted by this formatter; a text that is no number stays as it is. */
fun ValueFormatter.formatRate(text: String): String = text.toDoubleOrNull()?.let { format(it, false) } ?: text
