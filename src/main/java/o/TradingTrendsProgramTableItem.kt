package o

/**
 * A single row in the trading trends program table.
 */
data class TradingTrendsProgramTableItem(
        val timestamp: Long,
        val timestampString: String,
        val showPrice: Boolean,
        val total: Double,
        val totalVolume: Long,
        val profit: Double,
        val profitVolume: Long,
        val nonProfit: Double,
        val nonProfitVolume: Long,
) {
    companion object {
        /**
         * Creates a copy of the given item with [showPrice] replaced.
         * @param item the item to copy
         * @param showPrice the new value for showPrice
         * @return the newly created TradingTrendsProgramTableItem
         */
        @JvmStatic
        fun copyWithShowPrice(item: TradingTrendsProgramTableItem, showPrice: Boolean) = item.copy(showPrice = showPrice)
    }
}
