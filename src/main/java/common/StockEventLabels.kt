package common

import app.StockMaster

/** The market label a stock click is logged under: domestic or foreign stock. */
object StockEventLabels {
    fun labelOf(stock: StockMaster): String = if (stock.isKoreanStock()) "국내주식" else "해외주식"
}
