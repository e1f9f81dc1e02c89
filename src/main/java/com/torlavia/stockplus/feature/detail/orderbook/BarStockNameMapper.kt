/*
 * Replaces the bar of an OrderbookDetail with Bar.withName applied to it and the view model's
 * current stockName, and leaves every other field unchanged.
 */
package com.torlavia.stockplus.feature.detail.orderbook

import common.OrderbookUi.Bar

class BarStockNameMapper(
    private val model: OrderbookRightInfoViewModel
) : Function1<OrderbookRightInfoViewModel.OrderbookDetail, OrderbookRightInfoViewModel.OrderbookDetail> {

    override fun invoke(
        properties: OrderbookRightInfoViewModel.OrderbookDetail
    ): OrderbookRightInfoViewModel.OrderbookDetail {
        val bar = properties.bar
        // A null bar stays null, so a missing bar unit is never created here.
        val newBar = if (bar != null) Bar.withName(bar, model.stockName) else null

        return properties.copy(bar = newBar)
    }
}
