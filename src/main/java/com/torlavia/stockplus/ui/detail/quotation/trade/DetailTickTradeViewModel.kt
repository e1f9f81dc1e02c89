/*
 * Keeps the tick-trade list for a quotation detail screen and publishes it through LiveData, with
 * an error flag and a one-off update event. loadTicks replaces the whole list and stores the last
 * tick's raw time as a paging cursor. appendTicks fetches from a given time and adds the results
 * after the current list. addTick batches live ticks and puts them at the front. Fetches run on
 * the injected dispatcher and map each raw tick to display text using marketParams and isIndex, so
 * those should be set before loading.
 */
package com.torlavia.stockplus.ui.detail.quotation.trade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.model.master.ExchangeCountry

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import javax.inject.Inject
import o.MarketParams
import o.RawTick
import o.TickRequest
import o.TickTrade
import o.TickTradeRepository
import o.countryOf
import o.formatPrice
import o.formatVolume

class DetailTickTradeViewModel @Inject constructor(
    private val repository: TickTradeRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    companion object

    sealed interface Event {
        object TicksUpdated : Event
    }

    var stockCode: String? = null
    var tickJob: Job? = null
    private var refreshJob: Job? = null
    var isIndex = false
    var marketParams: MarketParams? = null
    var lastTickTime: String? = null
    var syncJob: Job? = null

    private val mutableTicks = MutableLiveData<List<TickTrade>>(emptyList())
    val ticks: LiveData<List<TickTrade>> = mutableTicks

    // true when the most recent full tick load failed
    private val mutableError = MutableLiveData(false)
    val error: LiveData<Boolean> = mutableError

    private val mutableEvents = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = mutableEvents.asSharedFlow()

    val pendingTicks = mutableListOf<TickTrade>()

    private fun RawTick.toTickTrade(): TickTrade {
        // Splits a raw time of six or more characters into hours, minutes and seconds, so "093015"
        // becomes "09:30:15"; shorter values are kept as they are.
        val formattedTime = if (time.length >= 6) "${time.substring(0, 2)}:${time.substring(2, 4)}:${time.substring(4, 6)}" else time
        return TickTrade(
            time = formattedTime,
            rawTime = time,
            price = formatPrice(price, marketParams?.let { countryOf(it) } ?: ExchangeCountry.UNKNOWN, if(isIndex) QuotationType.Index else QuotationType.Stock),
            change = change,
            changeRate = formatPrice(changeRate, marketParams?.let { countryOf(it) } ?: ExchangeCountry.UNKNOWN, if(isIndex) QuotationType.Index else QuotationType.Stock),
            volumeCount = formatVolume(volume, 0),
            volumeRaw = volume,
            amountRaw = amount,
            askBid = askBid,
            sequence = sequence
        )
    }

    fun addTick(tick: TickTrade) {
        // Each new tick goes to index 0, so the batch is in newest-first order.
        pendingTicks.add(0, tick)
        // Only one refresh job runs at a time; ticks that arrive during its 50 ms delay join the
        // same batch.
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch {
            delay(50L)
            // If the list value is null, the job returns without clearing pendingTicks, so those
            // ticks stay queued for a later batch.
            val currentList = mutableTicks.value ?: return@launch
            val updatedTicks = pendingTicks.toList()
            pendingTicks.clear()
            mutableTicks.value = updatedTicks + currentList
        }
    }

    private suspend fun fetchTicks(code: String, isIndex: Boolean, from: String?): List<TickTrade> {
        return withContext(dispatcher) {
            repository.fetchRawTicks(code, isIndex, from)
                .map { it.toTickTrade() }
        }
    }

    suspend fun loadTicks(request: TickRequest) {
        // Clearing the cursor means fetchTicks gets null as its starting point, so a full load
        // starts from the beginning.
        lastTickTime = null
        val ticks = try {
            fetchTicks(request.code, isIndex, lastTickTime)
        } catch (e: Exception) {
            // On failure, only the error flag changes: the current list stays, and no event is
            // emitted.
            mutableError.value = true
            return
        }
        // Keeps the raw time of the last tick, which is passed back as the starting point
        // for the next page.
        lastTickTime = ticks.lastOrNull()?.rawTime
        mutableTicks.value = ticks
        mutableError.value = false
        mutableEvents.emit(Event.TicksUpdated)
    }

    suspend fun appendTicks(code: String, time: String) {
        val ticks = try {
            fetchTicks(code, isIndex, time)
        } catch (e: Exception) {
            // On failure, the cursor keeps the requested time, so the next append asks for the
            // same page again.
            lastTickTime = time
            return
        }
        // An empty page sets the cursor to null.
        lastTickTime = ticks.lastOrNull()?.rawTime
        val currentList = mutableTicks.value ?: return
        mutableTicks.value = currentList + ticks
    }
}
