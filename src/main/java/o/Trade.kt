package o

/** One realtime trade of [symbol]: its price and volume. */
data class Trade(
  val symbol: String,
  val price: Double,
  val volume: Double,
) : RealtimeKey
