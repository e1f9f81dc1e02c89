package realtime

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket

/**
 * Korean display name of the given market.
 */
fun label(market: TradingTrendsProgramMarket): String {
    // Exhaustive over the enum, so a new market fails compilation until labelled.
    return when (market) {
        TradingTrendsProgramMarket.KOSPI -> "코스피"
        TradingTrendsProgramMarket.KOSDAQ -> "코스닥"
    }
}
