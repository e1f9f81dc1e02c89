package app

import com.google.protobuf.DoubleValue
import o.OrderBookProto.OrderBookLevel

/**
 * Holds the four quote numbers as plain doubles, so a missing wrapper reads as 0.0 rather than
 * null.
 */
class QuoteValues(
    message: OrderBookLevel
) {
    // Unset protobuf wrappers fall back to the default instance, i.e. 0.0
    val askPrice = (message.askPrice_ ?: DoubleValue.getDefaultInstance()).value
    val bidPrice = (message.bidPrice_ ?: DoubleValue.getDefaultInstance()).value
    val askSize = (message.askSize_ ?: DoubleValue.getDefaultInstance()).value
    val bidSize = (message.bidSize_ ?: DoubleValue.getDefaultInstance()).value
}
