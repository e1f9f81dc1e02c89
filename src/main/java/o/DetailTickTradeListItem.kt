package o

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid

/**
 * A model object representing a single Tick trade item.
 */
data class DetailTickTradeListItem(
  val time: String,
  val tradeTime: String,
  val tradePrice: String,
  val change: Change,
  val changePrice: String,
  // 체결량.
  var volume: String,
  // 체결량, 거래량
  val tradeVolume: Long,
  // 누적 거래량
  val accTradeVolume: Long,
  // 매수/매도/None
  val askBid: AskBid?,
  val timestamp: Long,
)
