package o

/** A related stock as a news row shows it: its logo key and its name. */
data class StockSummary(
    val logo: String,
    val name: String,
)
