package o

/** One realtime price update of [symbol]. */
data class Quote(
  val symbol: String,
  val price: Double,
) : RealtimeKey
