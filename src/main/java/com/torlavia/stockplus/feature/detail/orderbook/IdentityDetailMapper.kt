package com.torlavia.stockplus.feature.detail.orderbook

/**
 * 아무런 변화 없이 입력을 그대로 반환하는 항등 매퍼.
 */
object IdentityDetailMapper : Function1<
        OrderbookRightInfoViewModel.OrderbookDetail,
        OrderbookRightInfoViewModel.OrderbookDetail> {

    /**
     * Returns the same instance, so updateState rebuilds the items without changing the detail.
     */
    override fun invoke(
        properties: OrderbookRightInfoViewModel.OrderbookDetail
    ): OrderbookRightInfoViewModel.OrderbookDetail = properties
}
