package common

import app.StockMaster

/** The stock list screens' reading of a stock master. */
object StockItemHelper {
    /** The name the screens show: the Korean name, else the master's name. */
    @JvmStatic
    fun getDisplayName(stock: StockMaster): String = stock.koreanName?.takeIf { it.isNotEmpty() } ?: stock.name

    /** The keyed calls of this helper are not known: each call fails, naming itself. */
    @JvmStatic
    fun dispatch(args: Array<Any>, key1: Int, key2: Int, time: Int): Any =
        throw UnsupportedOperationException("StockItemHelper.dispatch($key1, $key2)")
}
