/*
 * Shows a futures symbol's daily trade history as a paged, scrollable list and keeps its newest
 * row in step with live quotes. setUp registers this fragment as the shared scrollable view
 * model's data source, and later loads page through loadItems into the daily trade view model.
 * onFutureData rewrites only the first row, and only when that row's market date equals the tick's
 * base date. Resuming with a symbol already set resets the list and reloads it.
 */
package com.torlavia.stockplus.ui.detail.future.daily

import androidx.fragment.app.viewModels
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.core.model.realtime.StreamType
import com.torlavia.stockplus.ui.chart.BaseChart
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem.KoreaDailyTrade as PriceRow
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem.ForeignDailyTrade as TradeRow
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableViewModel
import java.math.RoundingMode
import java.util.Objects
import o.AmplitudeTracker
import java.time.format.DateTimeFormatter as DateFormatter
import kotlinx.coroutines.flow.update
import common.StockKey
import common.DetailScrollableFragment
import common.DetailSymbol as DetailTarget
import common.DimensionUtils as DisplayUnits
import common.FutureSymbol as FutureTarget
import common.Injected
import java.time.LocalDateTime as LocalTimestamp
import common.AssetPriceFormatter
import java.time.ZoneId as TimeZoneId
import common.TrackingParams
import java.time.ZonedDateTime as ZonedTimestamp

/**
 * DetailFutureDailyTradeFragment
 * : 종목상세 시세 - 일자별거래 프레그먼트
 */
class DetailFutureDailyTradeFragment : o.HiltDetailScrollableFragment(), DetailScrollableViewModel.DataSource {

    override val headerLayoutResId: Int = R.layout.list_header_detail_future_daily_trade

    override val titleText: String get() = firstColumnTitle()

    private val tradeViewModel by viewModels<DetailFutureDailyTradeViewModel>()

    @Injected lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Stock, index and load-complete callbacks return the header list unchanged, so only futures
     * data alters rows.
     */
    override fun onRecentStock(header: List<DetailScrollableListItem>, stock: RecentStockData) = header
    override fun onIndexData(header: List<DetailScrollableListItem>, index: IndexData) = header
    override fun onItemsLoaded(header: List<DetailScrollableListItem>) = header
    override fun onStockChanged(key: StockKey) = Unit

    override fun onResume() {
        super.onResume()

        // 상세 뷰모델 데이터 갱신 알림
        if (scrollableViewModel.symbolData != null) {
            // Resetting before load makes the list rebuild from its first page instead of adding
            // to stale rows.
            scrollableViewModel.reset()
            scrollableViewModel.load()
        }
    }

    override suspend fun loadItems(target: StockKey, pageKey: String): List<DetailScrollableListItem> {
        // Only future keys are fetched, and the view model keeps the target for later use in
        // onFutureData.
        if (target is FutureTarget) {
            // 조회 대상 선물을 뷰모델에 저장하고 일자별 거래 목록을 불러옴
            return tradeViewModel.loadDailyTrades(pageKey, target)
        }
        // Any other key type yields an empty page.
        return emptyList()
    }

    override fun loadData(symbol: DetailTarget) {
        // The screen event is logged each time a symbol is loaded, before the base class loads it.
        trackScreen(symbol)
        super.loadData(symbol)
    }

    override fun setUp() {
        val viewModel = scrollableViewModel
        // The data source must be set before load, because loading calls back into loadItems.
        viewModel.dataSource = this
        viewModel.load()
        super.setUp()
    }

    private fun trackScreen(context: DetailTarget) {
        amplitudeTracker.logEvent("화면진입_종목상세_시세_일별", "종목상세_시세_일별", AmplitudeTracker.EventProperties(context.code, chart_category = TrackingParams.categoryOf(context)))
    }

    override fun onFutureData(data: FutureData) {
        // 개장, 장후 단일가에는 재구성 하지 않음
        if (data.streamType == StreamType.SNAPSHOT
                || (data.regularHoursStatus != RegularHoursStatus.CONTINUOUS && data.regularHoursStatus != RegularHoursStatus.CLOSING)) return
        // Nothing is patched until a future has been loaded and the list holds at least one row.
        val future = tradeViewModel.future ?: return
        val list = scrollableViewModel.listState.value?.topItems ?: return
        val mutableList = list.toMutableList()
        if (mutableList.isEmpty()) return
        // The top row is the most recent day and must be one of the two row types.
        val date = (if (mutableList[0] is PriceRow) mutableList[0] as PriceRow else mutableList[0] as TradeRow).dateText()
        // The row's timestamp is read as local time in the future's own zone and then reduced to
        // an eight-digit year-month-day key, the same form as data.baseDate.
        val localDate = ZonedTimestamp.ofLocal(LocalTimestamp.parse(date, BaseChart.dateTimeMillisFormat), TimeZoneId.of(future.zoneId), null)
        val dateFormatter = DateFormatter.ofPattern("yyyyMMdd")
        Objects.requireNonNull(dateFormatter, "formatter")
        val marketDate = dateFormatter.format(localDate)
        val priceFormatter = AssetPriceFormatter.from(future)
        if (data.baseDate == marketDate) {
            mutableList[0] = if (mutableList[0] is PriceRow) {
                val row = mutableList[0] as PriceRow
                val tradePrice = priceFormatter.formatPrice(data.tradePrice, false)
                // changeRate is a fraction, so 0.012345 becomes 1.2345, rounds half-up to 1.23 and
                // shows as "1.23%".
                val changeRate = priceFormatter.formatDouble(data.changeRate * 100.0, 2, RoundingMode.HALF_UP)
                val volume = priceFormatter.format(data.accTradeVolume)
                PriceRow.withQuote(row, tradePrice, data.change, priceFormatter.formatPrice(data.changePrice, false), "$changeRate%", volume)
            } else {
                val row = mutableList[0] as TradeRow
                val tradePrice = priceFormatter.formatPrice(data.tradePrice, false)
                val changeRate = priceFormatter.formatDouble(data.changeRate * 100.0, 2, RoundingMode.HALF_UP)
                val volume = priceFormatter.format(data.accTradeVolume)
                TradeRow.withQuote(row, tradePrice, data.change, priceFormatter.formatPrice(data.changePrice, false), "$changeRate%", volume)
            }

            // isReset is false so the update is applied as an in-place change rather than a fresh
            // list.
            scrollableViewModel.mutableListState.update { it.copy(topItems = mutableList, isReset = false) }
        }
    }

    /**
     * Rows in this list never expand.
     */
    val isExpandable: Boolean
        get() = false

    /**
     * Label for the date column, also used as titleText.
     */
    fun firstColumnTitle(): String {
        return "일자"
    }

    fun headerHeight(): Int {
        // Header height is fixed at 62dp, converted to pixels.
        return DisplayUnits.dpToPx(62f)
    }
}
