package o

/** One realtime trade of [symbol]: its price and volume. */
data class Trade(
  val symbol: String,
  val price: Double,
  val volume: Double,
  /** When the trade happened, in epoch milliseconds; 0 when the feed sent none. */
  val timestamp: Long = 0L,
  /** The trade's time as shown in a tick list: its date part and its time part. */
  val prefix: String = "",
  val suffix: String = "",
  val change: com.torlavia.stockplus.core.model.quotation.Change = com.torlavia.stockplus.core.model.quotation.Change.UNKNOWN,
  /** The change rate against the previous close, as a fraction. */
  val rate: Double = 0.0,
  val askBid: com.torlavia.stockplus.core.model.realtime.AskBid? = null,
) : RealtimeKey
