package common

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import realtime.label as programMarketLabel

/** Display names of the program trend markets (the labels realtime.label gives each market). */
object ProgramMarketNames {
    @JvmStatic
    fun of(market: TradingTrendsProgramMarket): String = programMarketLabel(market)
}
