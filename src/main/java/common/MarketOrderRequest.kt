package common

import java.math.BigDecimal
import o.MarketParams

/**
 * The order request that [OrderDispatcher] sends: the market and stock parameters of the market
 * snapshot, the request id, the message type with its payload, the orderable quantity, the fee and
 * its ratio, and the price normalisation. Its answer's result is an [OrderResult].
 */
class MarketOrderRequest(
    val marketParams: MarketParams?,
    val requestId: String,
    val stockParams: MarketParams?,
    val messageType: String,
    val payload: String,
    val availableQuantity: BigDecimal,
    val fee: BigDecimal,
    val feeRatio: BigDecimal,
    val priceNormalization: MarketParams?,
) : ApiRequest<ApiResult>()
