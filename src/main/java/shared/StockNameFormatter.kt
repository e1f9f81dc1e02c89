package shared

import app.StockMaster

/**
 * The text the stock lists append to a stock's name from its master.
 *
 * Stand-in: which master states get a suffix is not known here, so no suffix is added and the
 * name shows as the server sent it.
 */
object StockNameFormatter {

    @JvmStatic
    fun getSuffix(master: StockMaster): String = ""

    @JvmStatic
    fun nameSuffix(master: StockMaster): String = getSuffix(master)
}
