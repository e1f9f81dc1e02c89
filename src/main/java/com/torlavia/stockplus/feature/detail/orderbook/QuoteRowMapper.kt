/*
 * Applies a live quote snapshot, together with labels, a bar and session prices fixed at
 * construction, to an OrderbookDetail. It replaces the price's volume and amount texts, plus
 * labels, bar, detail and summary, and keeps title, range, note and delta. Passed to updateState,
 * it reads the view model's baseVolume at call time rather than at construction.
 */
package com.torlavia.stockplus.feature.detail.orderbook

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import common.OrderbookUi.Bar
import common.OrderbookUi.Detail
import common.OrderbookUi.Labels
import common.OrderbookUi.Summary
import common.formatValue

class QuoteRowMapper(
    private val data: RecentStockData,
    private val label1: String,
    private val label2: String,
    private val label3: String,
    private val label4: String,
    private val bar: Bar,
    private val model: OrderbookRightInfoViewModel,
    private val open: Double,
    private val market: ExchangeCountry,
    private val high: Double,
    private val low: Double,
    private val prevClose: Double
) : Function1<OrderbookRightInfoViewModel.OrderbookDetail, OrderbookRightInfoViewModel.OrderbookDetail> {

    override fun invoke(
        properties: OrderbookRightInfoViewModel.OrderbookDetail
    ): OrderbookRightInfoViewModel.OrderbookDetail {
        // The amount is shown in millions, e.g. 2,500,000,000 becomes 2500 before formatting.
        val price = properties.price.copy(
            volumeText = formatValue(data.globalAccTradeVolume, 0),
            amountText = "${formatValue(data.globalAccTradePrice / 1_000_000.0, 0)}백만"
        )

        val labels = Labels(
            label1 = label1,
            label2 = label2,
            label3 = label3,
            label4 = label4
        )

        // Only rebuilt when a detail unit already exists; a null nav or disparateRate is shown as
        // 0.
        val detail = if (properties.detail != null) {
            Detail.of(
                diff1 = formatValue(data.nav?.toDouble() ?: 0.0, 2),
                diff2 = "${formatValue(data.disparateRate?.toDouble() ?: 0.0, 2)}%",
                diff3 = "${formatValue(model.baseVolume ?: 0.0, 2)}%"
            )
        } else {
            null
        }

        // Percentages are taken against prevClose, e.g. open 102 and prevClose 100 give 2; a
        // prevClose of 0 makes the Double division infinite or NaN rather than throwing.
        val summary = Summary(
            valueOpen = formatValue(open, market),
            valueHigh = formatValue(high, market),
            valueLow = formatValue(low, market),
            textOpen = "${formatValue((open / prevClose - 1) * 100, 2)}%",
            textHigh = "${formatValue((high / prevClose - 1) * 100, 2)}%",
            textLow = "${formatValue((low / prevClose - 1) * 100, 2)}%",
            changeOpen = Change.fromBase(open - prevClose),
            changeHigh = Change.fromBase(high - prevClose),
            changeLow = Change.fromBase(low - prevClose)
        )

        return properties.copy(
            price = price,
            labels = labels,
            bar = bar,
            detail = detail,
            summary = summary
        )
    }
}
