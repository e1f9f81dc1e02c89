/*
 * Adapts an orderbook protobuf message into a RealtimeMessage, copying its units and its total
 * sizes and prices. When front-model info is missing, the default proto instance is used instead.
 */
package app

class Orderbook(orderbook: OrderbookProto.Property) : RealtimeMessage(orderbook.frontModelInfo_ ?: FrontModelInfoProto.FrontModelInfo.getDefaultInstance()) {
    /**
     * Each proto unit becomes one OrderbookUnitItem, keeping the proto's order.
     */
    val units: List<OrderbookUnitItem> = orderbook.orderbookUnits_.map(::OrderbookUnitItem)

    val totalAskSize: Double = orderbook.totalAskSize_

    val totalBidSize: Double = orderbook.totalBidSize_

    private val totalAskPrice: Double = orderbook.totalAskPrice_

    private val totalBidPrice: Double = orderbook.totalBidPrice_

    override fun toString(): String = "Orderbook : ${this.code} ${this.streamType}"
}
