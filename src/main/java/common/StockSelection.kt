package common

/**
 * The stock the simple trade is on. A stock is known by its code once selected; it is ready once
 * its price has been applied ([markReady]).
 */
class StockSelection {

    class Stock(private val code: String) {
        @Volatile
        internal var ready = false

        fun code(): String = code

        fun isReady(): Boolean = ready
    }

    private val stocks = HashMap<String, Stock>()
    private var current: Stock? = null

    @Synchronized
    fun currentStock(): Stock? = current

    @Synchronized
    fun selectedCode(): String = current?.code().orEmpty()

    /** The stock of a code; a blank code names no stock. */
    @Synchronized
    fun findStock(code: String?): Stock? =
        if (code.isNullOrBlank()) null else stocks.getOrPut(code) { Stock(code) }

    @Synchronized
    fun select(code: String) {
        current = findStock(code)
    }

    @Synchronized
    fun markReady(code: String) {
        findStock(code)?.ready = true
    }
}
