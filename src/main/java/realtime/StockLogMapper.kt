package realtime

/** The stock type that the detail screen's log events name an item by. */
object StockLogMapper {
    fun stockType(item: StockItem): String = when (item) {
        is OverseasStockItem -> "overseas"
        is ExchangeStockItem -> item.exchangeCountry()?.name?.lowercase() ?: "exchange"
        else -> "domestic"
    }
}
