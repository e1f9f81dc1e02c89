/*
 * Turns an orderbook snapshot into thirty display rows, fifteen asks above fifteen bids, and
 * publishes them through LiveData with sell and buy totals and a spoken summary. A caller first
 * sets the formatter, snapshot, reference price, base price, currency and exchange rate fields,
 * then calls startRefreshing. buildRows pairs each level into an ask row and a bid row, and
 * makeRow formats each one. On passes that recalculate selection, changeByPrice records each row's
 * quantity by price, so the next such pass can show how much a level grew or shrank. Refresh
 * events are sent separately through sharedEvents.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.lifecycle.map
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import o.ExchangeRate
import o.KrwAmountFormatter
import o.OrderbookChange.ChangeState
import o.OrderbookEntry
import o.OrderbookRow
import o.OrderbookSnapshot
import o.PriceFormatter
import o.formatPercent
import o.isFall
import o.isRise

class CrixOrderbookViewModel @Inject constructor() : ViewModel() {
    var priceFormatter: PriceFormatter? = null
    /**
     * False until the first refresh starts. That first pass runs at once, and every later pass
     * waits 100 ms before reading the fields.
     */
    var isDelayed: Boolean = false
    var anchorPriceC: Double? = null
    private var anchorPriceB: Double? = null
    var anchorPriceA: Double? = null
    var snapshot: OrderbookSnapshot? = null
    var label: String? = null
    var referencePrice: Double? = null
    var currency: String? = null
    var unitSuffix: String? = null
    var basePrice: Double? = null
    private var job: Job? = null
    var exchangeRate: ExchangeRate? = null
    var convertedPrice: Double? = null
        set(value) {
            field = value
        }
    private val mutableRows = MutableLiveData<List<OrderbookRow>>(emptyList())

    internal val rows: LiveData<List<OrderbookRow>> = mutableRows

    val levels = MutableLiveData<List<OrderbookEntry>>()
    val selectedIndex = MutableLiveData<Int>()
    val titleText = MutableLiveData<String>()
    val count = MutableLiveData<Int>(0)
    val status = MutableLiveData<String>()
    val totalSellText = MutableLiveData<String>()
    val totalBuyText = MutableLiveData<String>()
    val summaryText = MutableLiveData<String>()
    // The same texts under the names the orderbook layout's binding reads: the sell and buy
    // totals, the status (shown only when there is one) and the summary as content description.
    @JvmField val primaryLabel: MutableLiveData<String> = totalSellText
    @JvmField val secondaryLabel: MutableLiveData<String> = totalBuyText
    @JvmField val statusLabel: MutableLiveData<String> = status
    @JvmField val contentDescription: MutableLiveData<String> = summaryText
    @JvmField val statusVisibility: androidx.lifecycle.LiveData<Int> =
        status.map { if (it.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE }
    private val events = MutableSharedFlow<Event>()
    val sharedEvents: SharedFlow<Event> = events.asSharedFlow()
    /**
     * Quantity per price from the last recalculating pass, used by makeRow to compute quantity
     * changes.
     */
    private val changeByPrice = HashMap<Double, Double>()

    /**
     * Lays out 30 empty rows the same way buildRows does. Ask slots 0 to 14 sit on top, bid slots
     * 15 to 29 below, so slots 14 and 15 meet in the middle.
     */
    fun buildPlaceholderRows() {
        val result = ArrayList<OrderbookRow>()
        // Asks fill the upper half in reverse order, bids the lower half.
        repeat(15) { i ->
            result.add(0, OrderbookRow.empty(1, 14 - i))
            result.add(OrderbookRow.empty(2, i + 15))
        }
        mutableRows.value = result
    }

    internal fun startRefreshing(recalculateSelection: Boolean) {
        // A call made while an earlier pass is still running, including its 100 ms wait, is
        // dropped rather than queued, and its recalculateSelection flag is lost with it.
        if (job?.isActive == true) return
        job = viewModelScope.launch {
            when (isDelayed) {
                false -> {
                    isDelayed = true
                }

                true -> {
                    delay(100L)
                }
            }
            // Without a snapshot, formatter and reference price the pass ends here and publishes
            // nothing.
            val source = snapshot ?: return@launch
            val formatter = priceFormatter ?: return@launch
            val reference = referencePrice ?: return@launch
            val rows = buildRows(source, formatter, reference, recalculateSelection)
            mutableRows.value = rows

            // The converted price is derived once and then kept. For KRW it is the base price;
            // otherwise it is the base price times the rate, so 50 at a rate of 1300 gives 65000.
            // A missing rate gives 0, which leaves it to be derived again on a later pass.
            if (convertedPrice == null || convertedPrice == 0.0) {
                convertedPrice =
                    if (currency == "KRW") {
                        basePrice
                    } else {
                        basePrice?.let { basePrice ->
                            basePrice * (exchangeRate?.rate?.toDouble() ?: 0.0)
                        }
                    }
            }
            totalSellText.value =
                formatter.formatAmount(amount = source.totalAsk, exchangeRate = convertedPrice)
            totalBuyText.value =
                formatter.formatAmount(amount = source.totalBid, exchangeRate = convertedPrice)
            run {
                val totalAsk = totalSellText.value
                val unitSuffix = unitSuffix
                val totalBid = totalBuyText.value
                val unitSuffix1 = unitSuffix
                // Joins both formatted totals, each followed by unitSuffix.
                summaryText.value = "총 매도 잔량: $totalAsk${unitSuffix}총 매수 잔량: $totalBid$unitSuffix1"
            }
            // Selection is only recomputed on recalculating passes.
            if (recalculateSelection) {
                findSelectedIndex(rows)
            }
        }
    }

    /**
     * emit suspends until every current collector has taken the event. This flow has no replay, so
     * an event sent with no collector is lost.
     */
    fun emitRefresh() {
        viewModelScope.launch {
            events.emit(Event.Refresh)
        }
    }

    fun findSelectedIndex(rows: List<OrderbookRow>) {
        // -333 marks that no row matches the base price.
        selectedIndex.value = rows.firstOrNull { (basePrice != 0.0 && it.price == basePrice) }?.anchorIndex ?: -333
    }

    private fun makeRow(
        bucket: Int,
        slot: Int,
        price: Double,
        quantity: Double,
        maxQuantity: Double,
        referencePrice: Double,
        formatter: PriceFormatter,
        recalculateSelection: Boolean,
    ): OrderbookRow {
        // A price equal to anchor A, B or C gets 1, 2 or 3. The anchors are checked in that order,
        // so the first equal anchor wins. A null anchor never matches, and any other price gets 0.
        val anchorIndex =
            when (price) {
                anchorPriceA -> 1
                anchorPriceB -> 2
                anchorPriceC -> 3
                else -> 0
            }
        // Same derivation as in startRefreshing. buildRows runs before that block, so the value is
        // first set here once a non-empty row is built.
        if (convertedPrice == null || convertedPrice == 0.0) {
            convertedPrice =
                if (currency == "KRW") {
                    basePrice
                } else {
                    basePrice?.let { basePrice ->
                        basePrice * (exchangeRate?.rate?.toDouble() ?: 0.0)
                    }
                }
        }
        // Only recalculating passes compare against the recorded quantity at the same price. No
        // record gives EMPTY and an equal quantity gives NOTHING. Otherwise the difference is
        // shown with its direction, so 10 before and 12.5 now gives +2.5.
        val state =
            if (recalculateSelection) {
                when (val previous = changeByPrice[price]) {
                    null -> ChangeState("EMPTY")
                    else -> {
                        val diff = quantity - previous
                        if (diff == 0.0) {
                            ChangeState("NOTHING")
                        } else {
                            ChangeState(formatter.formatAmount(diff, convertedPrice), Change.fromValue(diff))
                        }
                    }
                }
            } else {
                ChangeState("NOTHING")
            }
        // This local value shadows the exchangeRate field: it is the price in won, or 0 when there
        // is no rate. At 0 the won line is hidden.
        val exchangeRate = (price * (exchangeRate?.rate?.toDouble() ?: 0.0))
        val hasExchange = exchangeRate != 0.0
        val rightText = if (hasExchange) KrwAmountFormatter.format(exchangeRate, includeWon = false) else null
        val side = if (bucket == 2) AskBid.BID else AskBid.ASK
        val priceText = formatter.formatPrice(price, includeCurrency = false)
        // With a reference price of 100, a price of 105 counts as a rise and shows 5.00%. A
        // reference price of 0 or less shows a flat 0%.
        val change = Change.fromValue(if (referencePrice > 0.0) price - referencePrice else 0.0)
        val changeText = if (change.isRise()) "상승" else if (change.isFall()) "하락" else "보합"
        val changePercentText =
            "${(if (referencePrice > 0.0) (price / referencePrice - 1.0) * 100.0 else 0.0).formatPercent(decimals = 2)}%"
        val quantityText = formatter.formatAmount(quantity, convertedPrice)
        // progress scales quantity against the largest quantity in the snapshot, so 30 against a
        // maximum of 120 gives 0.25. A maximum of 0 gives 0.
        return OrderbookRow(
            bucket = bucket,
            slot = slot,
            anchorIndex = anchorIndex,
            priceText = priceText,
            changePercentText = changePercentText,
            quantityText = quantityText,
            changeState = state,
            progress = if (maxQuantity == 0.0) 0f else (quantity / maxQuantity).toFloat(),
            krwVisibility = if (hasExchange) View.VISIBLE else View.GONE,
            krwText = "≈$rightText",
            accessibilityText =
                side.koreaName +
                    " 호가 : " +
                    priceText +
                    (if (currency == "KRW") "원" else currency) +
                    "\n" +
                    (if (rightText != null) "원화환산가 " + rightText + "원\n" else "") +
                    "전일대비 " +
                    changePercentText +
                    " " + changeText,
            accessibilityRemainText =
                side.koreaName +
                    " 잔량 : " +
                    quantityText +
                    unitSuffix,
            price = price,
            quantity = quantity,
            change = change,
        )
    }

    private fun buildRows(
        snapshot: OrderbookSnapshot,
        formatter: PriceFormatter,
        referencePrice: Double,
        recalculateSelection: Boolean,
    ): List<OrderbookRow> {
        val rows = ArrayList<OrderbookRow>()
        val levels = snapshot.levels
        // Taken over every level in the snapshot, on both sides, including levels past the
        // fifteenth.
        val maxQuantity =
            levels.map { maxOf(it.askQuantity, it.bidQuantity) }.maxOrNull() ?: 0.0

        repeat(15) { index ->
            val level = levels.getOrNull(index)
            // A level that is missing, or has a price or quantity of 0 or less, becomes an empty
            // row in the same slot. Level 0 takes ask slot 14, next to bid slot 15.
            val askRow =
                level?.takeIf { it.askPrice > 0 && it.askQuantity > 0 }?.let { value ->
                    makeRow(
                        1,
                        14 - index,
                        value.askPrice,
                        value.askQuantity,
                        maxQuantity,
                        referencePrice,
                        formatter,
                        recalculateSelection,
                    )
                }
                    ?: OrderbookRow.empty(
                        1,
                        14 - index,
                    )
            val bidRow =
                level?.takeIf { it.bidPrice > 0 && it.bidQuantity > 0 }?.let { value ->
                    makeRow(
                        2,
                        index + 15,
                        value.bidPrice,
                        value.bidQuantity,
                        maxQuantity,
                        referencePrice,
                        formatter,
                        recalculateSelection,
                    )
                }
                    ?: OrderbookRow.empty(
                        2,
                        index + 15,
                    )
            // Asks go in at the front, so deeper levels stack upward, while bids append downward.
            rows.add(0, askRow)
            rows.add(bidRow)
        }

        // The record is rebuilt from every row in display order, so if an ask and a bid share a
        // price, the bid's quantity is kept.
        if (recalculateSelection) {
            changeByPrice.clear()
            rows.forEach { row ->
                changeByPrice[row.price] = row.quantity
            }
        }
        return rows
    }

    /**
     * Events sent to the screen through sharedEvents.
     */
    sealed interface Event {

        object Refresh : Event
    }
}
