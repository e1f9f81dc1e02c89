package common

/** Small helpers over [StockInfo] for screen titles and the recent-stock list. */
object StockInfoUtils {
    /** The name to show for the stock: its name, else its symbol, else its code. */
    @JvmStatic
    fun getDisplayName(stock: StockInfo): String =
        stock.name.ifEmpty { stock.symbol.ifEmpty { stock.code } }

    /** The recent-stock kind of the stock: 1 for an index, 0 for any other stock. */
    @JvmStatic
    fun recentType(stock: StockInfo?): Int = if (stock?.isIndex == true) 1 else 0

    /**
     * Call-site form of [recentType]: args hold the stock; the keys and salt pick nothing else
     * here.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, keyA: Int, keyB: Int, salt: Int): Any? = recentType(args.getOrNull(0) as? StockInfo)
}
