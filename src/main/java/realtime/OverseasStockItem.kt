package realtime

/** A stock listed abroad, with the name the alarm check looks it up by. */
interface OverseasStockItem : StockItem {
    val stockName: String
}
