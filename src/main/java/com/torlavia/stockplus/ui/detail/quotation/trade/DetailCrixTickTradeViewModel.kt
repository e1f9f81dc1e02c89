package com.torlavia.stockplus.ui.detail.quotation.trade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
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

    companion object
}
