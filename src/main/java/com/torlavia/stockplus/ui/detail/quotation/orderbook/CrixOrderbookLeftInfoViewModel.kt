/*
 * Loads recent trade ticks for a stock code, turns each into a display row with formatted price
 * and volume, and publishes the rows through trades. loadTrades fetches on the injected
 * dispatcher, records the first row's price as lastPrice, builds rows, then reformats their
 * volumes against a KRW price that toDisplayItems derives once and caches in lastPriceKrw.
 * refreshAfterDelay merges buffered realtime trades that are newer than the current head into the
 * front of the list. Both paths cap the list at TRADE_COUNT.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.CrixTradesTicks
import java.io.EOFException
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.ErrorReporter
import o.ExchangeRate
import javax.inject.Inject as InjectConstructor
import o.PriceFormatter as NumberFormatter
import o.CrixTickTradeItem as RealtimeTrade
import o.ToastPresenter
import app.CrixApi as TradeApi
import o.TradeTickItem

class CrixOrderbookLeftInfoViewModel @InjectConstructor constructor(
	private val tradeApi: TradeApi,
	private val dispatcher: CoroutineDispatcher
) : ViewModel() {

	val headerText = MutableLiveData<String>()
	val statusText = MutableLiveData<String>()
	// The same texts under the names the left info layout's binding reads: the strength text and
	// the content description.
	@JvmField val displayText: MutableLiveData<String> = statusText
	@JvmField val description: MutableLiveData<String> = headerText

	private val mutableTrades = MutableLiveData<List<TradeTickItem>>(emptyList())
	val trades: LiveData<List<TradeTickItem>> = mutableTrades

	private val pendingRealtimeTrades = ArrayList<RealtimeTrade>()

	private var formatter: NumberFormatter? = NumberFormatter
	private var exchangeRate: ExchangeRate? = null
	private var lastPrice: Double? = null
	private var lastPriceKrw: Double? = null
	private var volumeUnit: String? = null
	private var priceUnit: String? = null
	internal var marketCode: String? = null
	private var tradesJob: Job? = null
	private var refreshJob: Job? = null

	fun loadTrades(stockCode: String) {
		// Cancelling the earlier job keeps a slower older request from overwriting the rows of a
		// newer one.
		tradesJob?.cancel()
		tradesJob = viewModelScope.launch {
			// Without a formatter the job ends and the current rows stay as they are.
			val numberFormatter = formatter ?: return@launch
			val result = fetchTrades(stockCode = stockCode)
			// Row 0 supplies lastPrice; an empty result leaves the previous lastPrice in place but
			// still publishes an empty list.
			if (result.isNotEmpty()) {
				lastPrice = result[0].tradePrice
			}
			mutableTrades.value = result.map { tradeItemOf(it, numberFormatter) }.toDisplayItems(numberFormatter)
		}
	}

	/**
	 * Every failure yields an empty list. EOFException is dropped silently, IOException shows a
	 * network toast, and any other exception goes to ErrorReporter.
	 */
	private suspend fun fetchTrades(stockCode: String): List<CrixTradesTicks> {
		return withContext(dispatcher) {
			try {
				tradeApi.getCrixTradesTicks(stockCode, TRADE_COUNT)
			} catch (e: EOFException) {
				emptyList()
			} catch (e: IOException) {
				ToastPresenter.showMessage(R.string.common_network_error)
				emptyList()
			} catch (e: Exception) {
				ErrorReporter.report(e)
				emptyList()
			}
		}
	}

	/**
	 * Keeps each row's price and reformats only its volume against the KRW price.
	 */
	private fun List<TradeTickItem>.toDisplayItems(formatter: NumberFormatter): List<TradeTickItem> {
		return map { item ->
			val rawVolume = item.rawVolume
			// A cached non-zero lastPriceKrw is reused for every row, so the conversion runs once
			// per list.
			val lastKrwPrice = if (lastPriceKrw != null && lastPriceKrw != 0.0) {
				lastPriceKrw
			} else {
				val price = lastPrice
				// Non-KRW prices are converted with the exchange rate
				val needsConversion = priceUnit != "KRW"
				run {
					val krwPrice = if (needsConversion) {
						// Example: unit other than KRW, lastPrice 2.0 and rate 1300 give
						// lastPriceKrw 2600.0. With no rate the factor is 0.0, so the result is
						// 0.0 and the conversion runs again on the next row.
						price?.times(exchangeRate?.rate?.toDouble() ?: 0.0)
					} else {
						price
					}
					lastPriceKrw = krwPrice
					krwPrice
				}
			}
			val formattedVolume = formatter.formatAmount(rawVolume, lastKrwPrice)
			// The unit is shown only for prices not quoted in KRW.
			val showUnit = priceUnit != "KRW"
			TradeTickItem.copyFor(item, item.price, formattedVolume, showUnit)
		}
	}

	private suspend fun refreshAfterDelay() {
		delay(REFRESH_DELAY_MS)
		val numberFormatter = formatter ?: return
		// Because trades starts as an empty list, this return happens only if the value was set to
		// null.
		val current = mutableTrades.value ?: return
		// An empty list accepts every pending trade; otherwise only sequentialId values above the
		// head row's id pass.
		val newer = pendingRealtimeTrades.filter { trade ->
			current.isEmpty() || trade.sequentialId > current[0].sequentialId
		}.map { realtimeItemOf(it, numberFormatter) }
		// The buffer is emptied even when nothing passes, so stale trades are not checked again.
		pendingRealtimeTrades.clear()
		if (newer.isEmpty()) return
		val rawSublist = ArrayList<TradeTickItem>(newer + current)
		// Example: 3 newer rows plus 15 current rows make 18, and indices 15 to 17 are removed,
		// which leaves 15.
		if (rawSublist.size > TRADE_COUNT) {
			rawSublist.subList(TRADE_COUNT, minOf(rawSublist.size + TRADE_COUNT, rawSublist.size)).clear()
		}
		mutableTrades.value = rawSublist.toDisplayItems(numberFormatter)
	}

	private fun tradeItemOf(trade: CrixTradesTicks, formatter: NumberFormatter): TradeTickItem {
		val formattedPrice = formatter.formatPrice(trade.tradePrice, false)
		// At this point lastPriceKrw may still be unset; toDisplayItems formats the volume again
		// once the price is known.
		val formattedVolume = formatter.formatAmount(trade.tradeVolume, lastPriceKrw)
		return TradeTickItem(
			sequentialId = trade.sequentialId,
			fullText = "${trade.askBid.koreaName} 체결 $formattedPrice ${if (priceUnit == "KRW") "원" else priceUnit} $formattedVolume $volumeUnit",
			price = formattedPrice,
			volume = formattedVolume,
			rawPrice = trade.tradePrice,
			rawVolume = trade.tradeVolume,
			change = trade.change ?: Change.UNKNOWN,
			askBid = trade.askBid
		)
	}

	private fun realtimeItemOf(trade: RealtimeTrade, formatter: NumberFormatter): TradeTickItem {
		val formattedPrice = formatter.formatPrice(trade.price, false)
		val formattedVolume = formatter.formatAmount(trade.volume, lastPriceKrw)
		return TradeTickItem(
			sequentialId = trade.sequentialId,
			fullText = "${trade.askBid.koreaName} 체결 $formattedPrice ${if (priceUnit == "KRW") "원" else priceUnit} $formattedVolume $volumeUnit",
			price = formattedPrice,
			volume = formattedVolume,
			rawPrice = trade.price,
			rawVolume = trade.volume,
			change = trade.change,
			askBid = trade.askBid
		)
	}

	companion object {
		/**
		 * Used both as the number of ticks requested and as the cap on the merged list.
		 */
		private const val TRADE_COUNT = 15
		private const val REFRESH_DELAY_MS = 100L
	}
}
