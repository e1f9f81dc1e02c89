package realtime

/** The market label an index row shows beside its price: the index master's market code. */
object IndexMarketLabel {
    fun labelOf(market: String): String = market.uppercase()
}
