package common

/** How a stock is named in analytics events: its name followed by its short code, as "삼성전자(005930)". */
object StockFormatter {
    @JvmStatic
    fun analyticsLabel(stock: AssetMaster): String = "${stock.name}(${stock.shortCode})"
}
