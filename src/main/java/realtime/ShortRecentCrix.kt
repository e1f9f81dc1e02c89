/*
 * Builds a reduced crix snapshot that keeps the current, opening, high, low and previous closing
 * prices, plus the 24-hour traded value, the suspension flag, the market state and the warning.
 * Like RecentCrix, it hands frontModelInfo, or a default when it is null, to RealtimeBase. It maps
 * enum numbers with the same UNRECOGNIZED fallback.
 */
package realtime

import com.torlavia.stockplus.realtime.data.CrixMarketState
import com.torlavia.stockplus.realtime.data.CrixMarketWarning
import com.torlavia.stockplus.realtime.model.proto.EnumProto

class ShortRecentCrix(metric: ShortRecentCrixProto) : RealtimeBase(
    frontModelInfo = metric.frontModelInfo_ ?: FrontModelInfo.defaultInstance()
) {
    private val tradePrice: Double = metric.tradePrice_

    private val openingPrice: Double = metric.openingPrice_

    private val highPrice: Double = metric.highPrice_

    private val lowPrice: Double = metric.lowPrice_

    private val prevClosingPrice: Double = metric.prevClosingPrice_

    private val accTradePrice24h: Double = metric.accTradePrice24H_

    private val isTradingSuspended: Boolean = metric.isTradingSuspended_

    private val marketState: CrixMarketState = EnumConverter.toMarketState(
        data = EnumProto.CrixMarketState.forNumber(metric.marketState_) ?: EnumProto.CrixMarketState.UNRECOGNIZED
    )

    private val marketWarning: CrixMarketWarning = EnumConverter.toMarketWarning(
        data = EnumProto.CrixMarketWarning.forNumber(metric.marketWarning_) ?: EnumProto.CrixMarketWarning.UNRECOGNIZED
    )

    /**
     * Every field is private, and tradePrice is the only one this toString reads.
     */
    override fun toString(): String {
        return "ShortRecentCrix : $iconSize $streamType $tradePrice"
    }
}
