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
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem.PriceRow
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem.TradeRow
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableViewModel
import java.math.RoundingMode
import java.util.Objects
import o.AmplitudeTracker
import common.DateFormatter
import common.DetailScrollableFragment
import common.DetailTarget
import common.DimensionUtils as DisplayUnits
import common.FutureTarget
import common.Injected
import common.LocalTimestamp
import common.AssetPriceFormatter
import common.TimeZoneId
import common.TrackingParams
import common.ZonedTimestamp

/**
 * DetailFutureDailyTradeFragment
 * : 종목상세 시세 - 일자별거래 프레그먼트
 */
class DetailFutureDailyTradeFragment : DetailScrollableFragment(), DetailScrollableViewModel.Listener {

    override val layoutResId: Int = R.layout.list_header_detail_future_daily_trade

    private val tradeViewModel by viewModels<DetailFutureDailyTradeViewModel>()

    @Injected lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Stock and index updates leave the header unchanged.
     */
    override fun applyStockData(header: List<DetailScrollableListItem>, stock: RecentStockData) = header
    override fun applyIndexData(header: List<DetailScrollableListItem>, index: IndexData) = header
    override fun applyItems(header: List<DetailScrollableListItem>) = header

    override fun onResume() {
        super.onResume()

        // 상세 뷰모델 데이터 갱신 알림
        if (detailViewModel.lastLoaded != null) {
            // When data was already loaded, the header is cleared and the list reloaded on every
            // resume, so rows missed while paused are refreshed.
            clearHeader()
            detailViewModel.reload(false)
        }
    }

    override suspend fun loadItems(target: DetailTarget, pageKey: String): List<DetailScrollableListItem> {
        if (target is FutureTarget) {
            // 조회 대상 선물을 뷰모델에 저장하고 일자별 거래 목록을 불러옴
            return tradeViewModel.loadDailyTrades(pageKey, target)
        }
        // Non-future targets have no daily trades here and show an empty list.
        return emptyList()
    }

    override fun bindViewModel() {
        val viewModel = detailViewModel
        viewModel.listener = this
        // The listener is set before loading starts so that onFutureData can receive ticks during
        // the first load.
        DetailScrollableViewModel.startLoading(viewModel)
        super.bindViewModel()
    }

    override fun trackScreen(context: DetailTarget) {
        amplitudeTracker.logEvent("화면진입_종목상세_시세_일별", "종목상세_시세_일별", AmplitudeTracker.EventProperties(context.code, chart_category = TrackingParams.categoryOf(context)))
    }

    override fun onFutureData(data: FutureData) {
        // 개장, 장후 단일가에는 재구성 하지 않음
        if (data.streamType == StreamType.SNAPSHOT
                || (data.regularHoursStatus != RegularHoursStatus.CONTINUOUS && data.regularHoursStatus != RegularHoursStatus.CLOSING)) return
        // Ticks that arrive before loadDailyTrades has stored the future are dropped.
        val future = tradeViewModel.future ?: return
        val list = detailViewModel.state.value?.items ?: return
        val mutableList = list.toMutableList()
        // An empty list has no row to update.
        if (mutableList.isEmpty()) return
        // Only the first (newest) row is rebuilt; it must be a PriceRow or a TradeRow, and any
        // other item type fails the cast.
        val date = (if (mutableList[0] is PriceRow) mutableList[0] as PriceRow else mutableList[0] as TradeRow).dateText()
        // The row's date is read in the future's own zone so the trading day is compared in market
        // time, not device time.
        val localDate = ZonedTimestamp.of(LocalTimestamp.parse(date, BaseChart.dateTimeFormatter), TimeZoneId.of(future.zoneId), null)
        val dateFormatter = DateFormatter.ofPattern("yyyyMMdd")
        Objects.requireNonNull(dateFormatter, "formatter")
        val marketDate = dateFormatter.format(localDate)
        val priceFormatter = AssetPriceFormatter.from(future)
        // A tick only updates the row for the same trading day; a tick for a day not yet in the
        // list is ignored until the list reloads.
        if (data.baseDate == marketDate) {
            mutableList[0] = if (mutableList[0] is PriceRow) {
                val row = mutableList[0] as PriceRow
                val tradePrice = priceFormatter.formatPrice(data.tradePrice, false)
                // changeRate arrives as a fraction, so 0.01234 becomes 1.234 and is shown as
                // "1.23%" with half-up rounding.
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

            // A new list is passed to setItems rather than the state list being edited in place.
            detailViewModel.setItems(mutableList)
        }
    }

    override val isExpandable: Boolean
        get() = false

    override fun firstColumnTitle(): String {
        return "일자"
    }

    override fun headerHeight(): Int {
        return DisplayUnits.dpToPx(62f)
    }
}
