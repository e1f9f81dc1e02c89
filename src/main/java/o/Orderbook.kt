package o

/** The realtime orderbook of [symbol]: its ask and bid levels, best first. */
data class Orderbook(
  val symbol: String,
  val asks: List<Level> = emptyList(),
  val bids: List<Level> = emptyList(),
) : RealtimeKey {

  /** One orderbook level: the price and the size waiting at it. */
  data class Level(
    val price: Double,
    val size: Double,
  )
}
