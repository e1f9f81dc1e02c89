package com.torlavia.stockplus.feature.detail.orderbook

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.SecurityGroup
import common.OrderbookUi.Bar
import common.OrderbookUi.Detail
import common.OrderbookUi.Note
import common.OrderbookUi.Title
import common.Stock

/**
 * Builds a fresh OrderbookDetail from the stock and ignores the input, so price, labels, summary
 * and delta return to their defaults. Korean-market stocks get an empty Bar and no Title; others
 * get a Title with the name, empty when it is null. ETFs also get an empty Detail and Note for
 * later updates to fill.
 */
class StockDetailMapper(
    private val stock: Stock
) : Function1<OrderbookRightInfoViewModel.OrderbookDetail, OrderbookRightInfoViewModel.OrderbookDetail> {

    override fun invoke(
        properties: OrderbookRightInfoViewModel.OrderbookDetail
    ): OrderbookRightInfoViewModel.OrderbookDetail {
        val stockName = stock.name ?: ""

        val title = if (ExchangeCountry.KOREA == stock.market()) null else Title(stockName)
        val bar = if (ExchangeCountry.KOREA == stock.market()) Bar() else null
        val isEtf = SecurityGroup.ETF == stock.securityGroup()

        return OrderbookRightInfoViewModel.OrderbookDetail(
            title = title,
            bar = bar,
            detail = if (isEtf) Detail() else null,
            note = if (isEtf) Note() else null
        )
    }
}
