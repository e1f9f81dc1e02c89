/*
 * Holds the orderbook side panel's state for one stock. loadAll fetches pivot quotes and a session
 * summary concurrently, and each result is folded into one private OrderbookDetail through
 * updateState. updateState is the only writer of that detail and of state: it applies a transform,
 * such as one of the mapper classes, to the current detail, then flattens the result into
 * OrderbookUi units separated by Dividers for the layout chosen by kind. loadSummary also stores
 * baseVolume and the bid and ask values, so later transforms can read them.
 */
package com.torlavia.stockplus.feature.detail.orderbook

import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.core.model.quotation.Change
import common.CrashReporter
import common.DateFormats
import common.OrderbookRepository
import common.OrderbookUi
import common.OrderbookUi.Bar
import common.OrderbookUi.Delta
import common.OrderbookUi.Detail
import common.OrderbookUi.Divider
import common.OrderbookUi.Labels
import common.OrderbookUi.Note
import common.OrderbookUi.Price
import common.OrderbookUi.Range
import common.OrderbookUi.Summary
import common.OrderbookUi.Title
import common.Stock
import common.formatValue
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class OrderbookRightInfoViewModel @Inject constructor(
    private val repository: OrderbookRepository
) : ViewModel() {

    /**
     * kind records which layout updateState last built, and items is that flattened list;
     * columnCount keeps its default because updateState copies only kind and items.
     */
    data class ViewState(
        val columnCount: Int = 2,
        val kind: Int = 0,
        val items: List<OrderbookUi> = emptyList()
    )

    val state = MutableStateFlow(ViewState())

    /**
     * Read-only view of the same flow as state, so it sees every updateState result.
     */
    val uiState: StateFlow<ViewState> = state.asStateFlow()

    /**
     * Read by updateState to decide which layout shows the labels unit; loadAll takes its own
     * stock argument and does not assign this field.
     */
    var stock: Stock? = null
    var loadJob: Job? = null

    var stockName: String? = null
    var isReady = false

    private var bidPrice = 0.0
    private var askPrice = 0.0
    private var bidText: String? = null
    private var askText: String? = null
    /**
     * Internal so QuoteRowMapper can read it when it builds diff3; it stays null until loadSummary
     * succeeds, and readers fall back to 0.0.
     */
    internal var baseVolume: Double? = null
    private var prevClose = 0.0
    private var basePrice = 0.0

    /**
     * Formats today's date for the fallback labels in priceWithDate and priceWithDateReversed,
     * using the same yyyy.MM.dd pattern that loadSummary uses for its dates.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)

    // 화면에 표시될 모든 유니트의 상태를 담는 데이터 클래스
    data class OrderbookDetail(
        val title: Title? = null,
        val price: Price = Price(),
        val labels: Labels = Labels(),
        val range: Range? = null,
        val bar: Bar? = null,
        val detail: Detail? = null,
        val note: Note? = null,
        val summary: Summary = Summary(),
        val delta: Delta = Delta()
    )

    /**
     * The only copy of every unit's data; updateState replaces it on each call, and nothing else
     * writes it.
     */
    private var detail = OrderbookDetail()

    /**
     * coroutineScope returns only after both loaders finish; each loader catches its own
     * repository failure, reports it and returns, so one failed request leaves the other's update
     * intact.
     */
    suspend fun loadAll(stock: Stock) {
        coroutineScope {
            val code = stock.code

            // pivot, summary 요청을 동시에 호출
            awaitAll(
                async { loadPivots(code) },
                async { loadSummary(code) }
            )
        }
    }

    // 어제의 Quote를 기반으로 3분할 피벗(Pivot) 정보 계산
    private suspend fun loadPivots(code: String) {
        // Asks for two quotes so that the previous session sits at index 1.
        val yesterdayQuotes = try {
            repository.getQuotesByCode(code, 2)
        } catch (e: Exception) {
            CrashReporter.report(e)
            return
        }
        // A missing code or fewer than two quotes ends the load with no state change.
        val yesterday = yesterdayQuotes[code]?.getOrNull(1) ?: return

        // Pivot levels from the previous high, low and close, e.g. high 110, low 90, close 100
        // gives p 100, r1 120, r2 110, s2 90, s1 80.
        val p = (yesterday.high + yesterday.low + yesterday.close) / 3
        val r1 = p + yesterday.high - yesterday.low
        val r2 = p * 2 - yesterday.low
        val s2 = p * 2 - yesterday.high
        val s1 = p - yesterday.high + yesterday.low

        // Delta is filled in the order r2, r1, p, s2, s1, each with its change against the
        // previous close; the price text is the open formatted with 0 decimals, not by market.
        updateState {
            val market = yesterday.market ?: ExchangeCountry.UNKNOWN
            it.copy(
                price = it.price.copy(priceText = formatValue(yesterday.open, 0)),
                delta = Delta(
                    formatValue(r2, market), Change.fromBase(r2 - yesterday.close),
                    formatValue(r1, market), Change.fromBase(r1 - yesterday.close),
                    formatValue(p, market), Change.fromBase(p - yesterday.close),
                    formatValue(s2, market), Change.fromBase(s2 - yesterday.close),
                    formatValue(s1, market), Change.fromBase(s1 - yesterday.close)
                )
            )
        }
    }

    // 현재 세션의 요약 정보를 로드하여 UI 갱신
    private suspend fun loadSummary(code: String) {
        val results = try {
            repository.getQuoteSummaries(code)
        } catch (e: Exception) {
            CrashReporter.report(e)
            return
        }

        // An empty result list changes neither the stored fields nor the state.
        if (results.isNotEmpty()) {
            val result = results[0]
            val market = result.market ?: ExchangeCountry.UNKNOWN
            val high = result.high
            val low = result.low
            // The range unit exists only when both high and low are positive; otherwise it is
            // null, and updateState drops its row and divider.
            val range = if (high > 0 && low > 0) Range(formatValue(high, market), formatValue(low, market)) else null

            val bidPrice = result.bid
            // A date that fails to parse is reported and becomes an empty string, which
            // priceWithDate still wraps, giving "()".
            val bidText = try {
                DateFormats.stringDateTime(result.date1, "yyyy.MM.dd")
            } catch (e: ParseException) {
                CrashReporter.report(e)
                ""
            }
            val askPrice = result.ask
            val askText = try {
                DateFormats.stringDateTime(result.date2, "yyyy.MM.dd")
            } catch (e: ParseException) {
                CrashReporter.report(e)
                ""
            }

            // Stored before use; pair2 reads the ask values back from these fields, so this order
            // matters.
            this.bidPrice = bidPrice
            this.bidText = bidText
            this.askPrice = askPrice
            this.askText = askText

            val pair1 = priceWithDate(bidPrice, bidText, this.prevClose, market)
            val pair2 = priceWithDateReversed(this.askPrice, this.askText, this.basePrice, market)

            // Set before the transform below runs, so both this update and later QuoteRowMapper
            // updates use this session's volume.
            this.baseVolume = result.volume

            updateState {
                val labels = Labels(label1 = pair1.first, label2 = pair1.second, label3 = pair2.first, label4 = pair2.second)
                // diff3 is refreshed only when a detail unit already exists, which
                // StockDetailMapper creates only for ETFs.
                val detail = it.detail?.let { current ->
                    Detail.withDiff3(current, "${formatValue(this.baseVolume ?: 0.0, 2)}%")
                }
                // The note is replaced only if one exists, with the ratio at 0 decimals followed
                // by "배".
                val note = if (it.note != null) Note.of("${formatValue(result.ratio, 0)}배") else null
                it.copy(labels = labels, range = range, detail = detail, note = note)
            }
        }
    }

    /**
     * Falls back to comparedTo with today's date when value is NaN, zero or not above comparedTo;
     * e.g. value 105 against 100 keeps 105 and the given date, while 95 shows 100 with today. A
     * null date yields a null second element.
     */
    fun priceWithDate(value: Double, date: String?, comparedTo: Double, market: ExchangeCountry): Pair<String?, String?> {
        return if (value.isNaN() || value == .0 || comparedTo >= value) {
            formatValue(comparedTo, market) to "(${dateFormat.format(Calendar.getInstance().time)})"
        } else {
            formatValue(value, market) to date?.let { "($date)" }
        }
    }

    /**
     * Mirror of priceWithDate: the fallback applies when value is not below comparedTo, so 95
     * against 100 keeps 95, while 105 shows 100 with today's date.
     */
    fun priceWithDateReversed(value: Double, date: String?, comparedTo: Double, market: ExchangeCountry): Pair<String?, String?> {
        return if (value.isNaN() || value == .0 || comparedTo <= value) {
            formatValue(comparedTo, market) to "(${dateFormat.format(Calendar.getInstance().time)})"
        } else {
            formatValue(value, market) to date?.let { "($date)" }
        }
    }

    // 각 유니트 관련 정보를 함께 갖고 있는 객체 OrderbookDetail과 뷰에서 관리되는 List인 state
    // (뷰에 제공하려는 정보)를 동기화
    fun updateState(kind: Int = state.value.kind, transform: (OrderbookDetail) -> OrderbookDetail) {
        // kind defaults to the current layout; the transform always receives the stored detail,
        // whatever kind is requested.
        val updated = transform(detail)

        // Stored before the list is built, so the summary read further down is this same updated
        // value.
        detail = updated
        val items = mutableListOf<OrderbookUi>()
        // Layout 0 order: title, price, labels (non-ETF only), range, bar, detail, summary. Each
        // unit except summary is followed by a Divider.
        if (kind == 0) {
            updated.title?.let {
                items.add(it)
                items.add(Divider)
            }

            items.add(updated.price)
            items.add(Divider)

            // A null stock counts as non-ETF here and fails the ETF check in the other layout, so
            // labels appear in exactly one layout.
            if (stock?.securityGroup() != SecurityGroup.ETF) {
                items.add(updated.labels)
                items.add(Divider)
            }

            updated.range?.let {
                items.add(it)
                items.add(Divider)
            }

            updated.bar?.let {
                items.add(it)
                items.add(Divider)
            }

            updated.detail?.let {
                items.add(it)
                items.add(Divider)
            }

            items.add(updated.summary)
        } else {
            // Layout for any other kind: note, labels (ETF only), delta, then the summary passed
            // through Summary.fromRange.
            updated.note?.let {
                items.add(it)
                items.add(Divider)
            }

            if (stock?.securityGroup() == SecurityGroup.ETF) {
                items.add(updated.labels)
                items.add(Divider)
            }

            items.add(updated.delta)
            items.add(Divider)
            items.add(Summary.fromRange(detail.summary))
        }

        // Replaces only kind and items, keeping columnCount.
        state.update { it.copy(kind = kind, items = items.toList()) }
    }
}
