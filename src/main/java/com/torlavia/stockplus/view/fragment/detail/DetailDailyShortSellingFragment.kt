/*
 * Shows a stock's daily short-selling rows on a detail page. setUp makes the fragment the
 * scrollable view model's data source and starts a load. loadItems fetches the records for the
 * stock's symbol and turns each one into a formatted row. Live stock ticks then update only the
 * first row's price and colour, and only when the tick falls on that row's day; the other
 * data-source hooks pass the list through unchanged.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableViewModel
import java.text.ParseException
import java.util.Date
import javax.inject.Inject
import common.ChangeColors
import common.CrashReporter
import common.DailyShortSelling
import o.DateFormatter
import common.DetailScrollableFragment
import o.NumberFormatter as PriceFormatter
import common.QuotationApiService
import common.StockKey
import common.StockKeys

class DetailDailyShortSellingFragment : o.HiltDetailScrollableFragment(),
    DetailScrollableViewModel.DataSource {
    @Inject
    internal lateinit var quotationApiService: QuotationApiService

    override val titleText: String = "일자"

    @LayoutRes
    override val headerLayoutResId: Int = R.layout.list_header_detail_short_selling

    override fun setUp() {
        // The fragment is set as the data source before load() is called.
        scrollableViewModel.dataSource = this
        scrollableViewModel.load()
        super.setUp()
    }

    override suspend fun loadItems(realtime: StockKey, type: String): List<DetailScrollableListItem> {
        // Any failure while fetching is turned into an empty list, so the page shows no rows
        // instead of throwing.
        val list = runCatching {
            quotationApiService.fetchDailyShortSelling(realtime.symbol(), type)
        }.getOrDefault(emptyList())
        return list.map { it.toItem() }
    }

    override fun onRecentStock(items: List<DetailScrollableListItem>, data: RecentStockData): List<DetailScrollableListItem> {
        // With no rows there is nothing to refresh, and the same list is returned.
        if (items.isEmpty()) return items
        val list = items.toMutableList()

        try {
            // Only the first row is refreshed, and it is read as a ShortSelling item.
            val shortSellingItem = list[0] as DetailScrollableListItem.ShortSelling

            val parsedDate = DateFormatter.parse(shortSellingItem.date)
            val currentDate = Date(data.timestamp)
            // The row is replaced only if the tick is on the same day as the row, for example
            // today's row with a tick from today. If the row is from yesterday, the original list
            // is returned.
            if (DateFormatter.isSameDay(parsedDate, currentDate)) {
                val price = data.tradePrice
                // The country falls back to UNKNOWN when the view model has no stock key.
                val country = scrollableViewModel.stockKey?.let { StockKeys.exchangeCountry(it) } ?: ExchangeCountry.UNKNOWN
                val priceLabel = PriceFormatter.formatPrice(price, country, QuotationType.Stock)
                val c = ChangeColors.colorRes(data.change)
                val requireContext = requireContext()
                list[0] = DetailScrollableListItem.ShortSelling.withPrice(
                    shortSellingItem, priceLabel, ContextCompat.getColor(requireContext, c)
                )
                return list
            }
        } catch (e: ParseException) {
            // If the row's date cannot be parsed, the error is recorded and the items are returned
            // unchanged.
            CrashReporter.instance.record(e)
        }
        return items
    }

    private fun DailyShortSelling.toItem(): DetailScrollableListItem.ShortSelling {
        // The row shows the day as "MM.dd", or the raw date string if it cannot be parsed.
        val dayLabel = try {
            DateFormatter.format(date, "MM.dd")
        } catch (e: ParseException) {
            date
        }

        val country = exchangeCountry ?: ExchangeCountry.UNKNOWN
        val dayPrice = PriceFormatter.formatPrice(dayTrade.price, country, QuotationType.Stock)
        val changeColor =
            ContextCompat.getColor(requireContext(), ChangeColors.colorRes(dayTrade.change))
        val volume = PriceFormatter.formatNumber(tradeVolume, 0)
        // tradeRate is a fraction shown as a percentage with 2 decimals: 0.0123 becomes "1.23",
        // and "%" is added below.
        val rate = PriceFormatter.formatNumber(tradeRate * 100, 2)
        // The amount is shown in thousands: 12,345,000 becomes 12345 with no decimals.
        val amount = PriceFormatter.formatNumber(tradePrice / 1_000.0, 0)
        val avg = PriceFormatter.formatPrice(
            averagePrice,
            exchangeCountry ?: ExchangeCountry.UNKNOWN,
            QuotationType.Stock
        )
        return DetailScrollableListItem.ShortSelling.of(
            date = date,
            dayLabel = dayLabel,
            dayPrice = dayPrice,
            dayPriceColor = changeColor,
            volume = volume,
            rate = "$rate%",
            amount = amount,
            average = avg
        )
    }

    /**
     * These hooks leave the rows unchanged, and a change of stock does nothing here.
     */
    override fun onItemsLoaded(items: List<DetailScrollableListItem>) = items
    override fun onIndexData(items: List<DetailScrollableListItem>, data: IndexData) = items
    override fun onStockChanged(realtime: StockKey) = Unit

    /**
     * Paging is off, so one fetch supplies every row.
     */
    override val isPagingEnabled: Boolean
        get() = false
}
