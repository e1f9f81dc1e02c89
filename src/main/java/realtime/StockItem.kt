package realtime

/** An asset as the detail screen's alarm and trade actions see it: its code. */
interface StockItem {
    fun stockCode(): String
}
