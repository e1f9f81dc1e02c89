package realtime

/**
 * One chart setting (a market's ticker) keyed by its market code.
 */
data class FenvoZa(val key: String, val tradePrice: Double)
