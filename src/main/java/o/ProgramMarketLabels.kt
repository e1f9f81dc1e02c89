package o

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import realtime.label

/** The market's Korean name (코스피, 코스닥), as the program chips and chart types show it. */
fun TradingTrendsProgramMarket.marketLabel(): String = label(this)
