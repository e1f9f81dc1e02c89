package common

/** How a stock is named in analytics events: its name followed by its short code, as "삼성전자(005930)". */
object StockFormatter {
    @JvmStatic
    fun analyticsLabel(stock: AssetMaster): String = "${stock.name}(${stock.shortCode})"

    /** The name a stock is listed under: its master's name (the key's position adds nothing to it). */
    @JvmStatic
    fun format(key: o.FormatKey, stock: o.StockDetail): String = stock.name()
}
